/*
 * Shows a modal, always-on-top login box without a title bar, centered on the screen, where the
 * user types a login and a password. The constructor stores the DNACrypt instance and the main
 * frame, then initialize builds the content pane, whose lazy getters create the fields and
 * buttons. OK runs login, which asks DNACrypt whether the login exists and whether the password
 * matches, then logs the user in, has the main frame show the new status and refresh its menu, and
 * closes the dialog. Cancel closes it without logging in, and window-close requests are ignored.
 */
package gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import main.DNACrypt;

/**
 * Frame der Loginmaske
 * 
 *
 */
public class JLoginDialog extends JDialog {

	private static final long serialVersionUID = -3591260127634392310L;

	//Attribute der GUI
	private JPanel jContentPane = null;
	private JLabel jLoginLabel = null;
	private JLabel jPasswordLabel = null;
	private JTextField jLoginTextField = null;
	private JPasswordField jPasswordField = null;
	private JPanel jButtonPanel = null;
	private JButton jOKButton = null;
	private JButton jCancelButton = null;
	/**
	 * Shared application object used to look up users and to record the login.
	 */
	protected DNACrypt dnacrypt;
	
	//Referenz auf sich Selbst
	protected JLoginDialog self;
	/**
	 * Main frame that owns this dialog; its status text and menu are refreshed after a successful
	 * login.
	 */
	protected JMainFrame parent;

	/**
	 * Konstruktor
	 * 
	 * @param verwaltung
	 * @param parent
	 */
	public JLoginDialog(DNACrypt verwaltung, JMainFrame parent) {
		// Passing the main frame as owner ties the dialog to that window.
		super(parent);
		dnacrypt = verwaltung;
		// Same object as this; login passes it as the parent of its message boxes so they appear
		// over the dialog.
		self = this;
		this.parent = parent;
		initialize();
	}

	/**
	 * Initialisiert die GUI
	 * 
	 */
	private void initialize() {
		this.setSize(300, 200);
		// Close requests are ignored and no window listener is added, so the dialog has no close
		// path besides its two buttons.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.setTitle("Login");
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    // Must follow setSize, since it centers using the dialog's own width and height; for a
	    // 1920x1080 screen and this 300x200 dialog the corner lands at (810, 440).
	    setLocation((int)((screenSize.getWidth() - getWidth())/2d), (int)((screenSize.getHeight() - getHeight())/2d));
		this.setAlwaysOnTop(true);
		// A dialog can only be made undecorated while it is not yet displayable, which holds here
		// because this runs inside the constructor before the dialog is shown.
		this.setUndecorated(true);
		// Being modal, the caller's setVisible(true) blocks until exit hides the dialog.
		this.setModal(true);
		this.setContentPane(getJContentPane());
	}

	/**
	 * Initialisiert und zeigt contentPane der GUI an
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// Labels go in column 0 and fields in column 1 on rows 1 and 2, with the button panel
			// in column 1 on row 3 and extra space above it; only the field constraints get
			// weightx, so the fields take up any extra width.
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.insets = new Insets(17, 0, 0, 0);
			gridBagConstraints4.gridy = 3;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints3.gridx = 1;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints2.gridx = 1;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints1.gridy = 2;
			jPasswordLabel = new JLabel();
			jPasswordLabel.setText("Password:");
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints.gridy = 1;
			jLoginLabel = new JLabel();
			jLoginLabel.setText("Login:");
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.setBorder(BorderFactory.createCompoundBorder(null,
					BorderFactory.createTitledBorder(null, "Login",
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, null, null)));
			jContentPane.add(jLoginLabel, gridBagConstraints);
			jContentPane.add(jPasswordLabel, gridBagConstraints1);
			// These getter calls create the fields that login reads directly, so login relies on
			// the content pane having been built in the constructor.
			jContentPane.add(getJLoginField(), gridBagConstraints2);
			jContentPane.add(getJPasswordField(), gridBagConstraints3);
			jContentPane.add(getJButtonPanel(), gridBagConstraints4);
		}
		return jContentPane;
	}

	/**
	 * Initialisiert und gibt das Login-Textfeld zurück
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJLoginField() {
		if (jLoginTextField == null) {
			jLoginTextField = new JTextField();
			jLoginTextField.setToolTipText("Your login");
		}
		return jLoginTextField;
	}

	/**
	 * Initialisiert und gibt das Password-Textfeld zurück
	 * 
	 * @return javax.swing.JPasswordField
	 */
	private JPasswordField getJPasswordField() {
		if (jPasswordField == null) {
			jPasswordField = new JPasswordField();
			jPasswordField.setToolTipText("Your password");
		}
		return jPasswordField;
	}

	/**
	 * Initialisiert und gibt die Buttons zurück
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJButtonPanel() {
		if (jButtonPanel == null) {
			jButtonPanel = new JPanel();
			jButtonPanel.add(getJOKButton(), null);
			jButtonPanel.add(getJCancelButton(), null);
		}
		return jButtonPanel;
	}

	/**
	 * Initialisiert und gibt OK-Button zurück
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJOKButton() {
		if (jOKButton == null) {
			jOKButton = new JButton();
			jOKButton.setText("OK");
			jOKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					login();
				}
			});
		}
		return jOKButton;
	}

	/**
	 * Loggt zu einem angegebenen Benutzernamen/Passwort ein
	 * 
	 */
	private void login() {
		// Checks run in order: the login exists, the password matches, then the user is logged in.
		// Each failure shows its own error and leaves the dialog open with the typed values kept.
		if (dnacrypt.existUser(jLoginTextField.getText())) {
			if (dnacrypt.findUser(jLoginTextField.getText())
					.checkPasswort(jPasswordField.getText())) {
				dnacrypt.loginUser(dnacrypt.findUser(jLoginTextField.getText()));
				JOptionPane.showMessageDialog(self,
						"You are logged in as " + jLoginTextField.getText(),
						"Login", JOptionPane.INFORMATION_MESSAGE);
				// Runs only after the user dismisses the confirmation, because that message box is
				// modal.
				parent.setjTextField("Logged in as " + jLoginTextField.getText());
				parent.updateMenu();
				exit();
			} else {
				JOptionPane.showMessageDialog(self,
						"Password invalid.",
						"ERROR", JOptionPane.ERROR_MESSAGE);
			}
		} else {
			JOptionPane.showMessageDialog(self,
					"Login does not exist.",
					"ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Initialisiert und gibt Cancel-Button zurück
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJCancelButton() {
		if (jCancelButton == null) {
			jCancelButton = new JButton();
			jCancelButton.setText("Cancel");
			jCancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Closes without touching DNACrypt or the main frame.
					exit();
				}
			});
		}
		return jCancelButton;
	}
	
	/**
	 * Schließt das Fenster
	 * 
	 */
	private void exit() {
		// Hiding ends the caller's modal wait; dispose then frees the window's native resources.
		setVisible(false);
		dispose();
	}

}
