package gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import main.DNACrypt;

/**
 * Modal dialog that encrypts the text of the main frame with the Clelland code, into the current
 * genome if one is set, and puts the result into the main frame's output pane.
 */
public class JClellandCryptDialog extends JDialog {

	/**
	 * Generated Serial version UID
	 */
	private static final long serialVersionUID = 2730960315208170513L;
	private JPanel jContentPane = null;

	private JLabel jLabel = null;

	private JPanel jButtonPanel = null;

	private JButton jOKButton = null;

	private JButton jCancelButton = null;

	protected DNACrypt dnacrypt;

	protected JMainFrame parent;

	/**
	 * Owner for the message boxes shown from crypt().
	 */
	protected JClellandCryptDialog self;

	/**
	 * Creates the Clelland encryption dialog
	 */
	public JClellandCryptDialog(DNACrypt dnacrypt, JMainFrame parent) {
		super();
		this.parent = parent;
		this.dnacrypt = dnacrypt;
		self = this;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(380, 150);
		this.setTitle("Clelland Encryption");
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		// Center on screen
		Dimension screenSize = Toolkit.getDefaultToolkit()
				.getScreenSize();
		this.setLocation((int) ((screenSize.getWidth() - this.getWidth()) / 2),
				(int) ((screenSize.getHeight() - this.getHeight()) / 2));
		this.setAlwaysOnTop(true);
		this.setModal(true);
		this.setContentPane(getJContentPane());
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				exit();
			}
		});
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.insets = new Insets(17, 0, 0, 0);
			gridBagConstraints1.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			jLabel = new JLabel();
			jLabel.setText("Encrypt the text with the Clelland code?");
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(jLabel, gridBagConstraints);
			jContentPane.add(getJButtonPanel(), gridBagConstraints1);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jButtonPanel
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
	 * This method initializes jOKButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJOKButton() {
		if (jOKButton == null) {
			jOKButton = new JButton();
			jOKButton.setText("OK");
			jOKButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					crypt();
				}
			});
		}
		return jOKButton;
	}

	/**
	 * Encrypts the text and closes the window
	 */
	private void crypt() {
		try {
			parent.setjOutputTextPane(new String(dnacrypt.clellandCrypt(parent.getText().toCharArray())));
			JOptionPane.showMessageDialog(self, "Text has been encrypted.",
					"Encryption finished", JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(self, e.getMessage(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
		exit();
	}

	/**
	 * This method initializes jCancelButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJCancelButton() {
		if (jCancelButton == null) {
			jCancelButton = new JButton();
			jCancelButton.setText("Cancel");
			jCancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					exit();
				}
			});
		}
		return jCancelButton;
	}

	/**
	 * Closes the window
	 */
	private void exit() {
		setVisible(false);
		dispose();
	}
}
