/*
 * Collects name, surname, login and a password typed twice in a modal, borderless dialog, and
 * hands them to the DNACrypt instance given at construction. The constructor stores that instance
 * and calls initialize, which sizes, centres and configures the window and then builds the whole
 * component tree through lazily created getters. Every input field therefore exists before any
 * button can be pressed. The OK button runs register, which checks the login against dnacrypt,
 * checks that login and password are filled and that both password entries match, and only then
 * calls newUser and closes. Cancel closes without registering.
 */
package gui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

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

public class JRegDialog extends JDialog {

	private static final long serialVersionUID = -1768377112743692525L;
	private JPanel jContentPane = null;
	private JLabel jNameLabel = null;
	private JLabel jVornameLabel = null;
	private JLabel jLoginLabel = null;
	private JLabel jPasswordLabel = null;
	private JTextField jNameTextField = null;
	private JTextField jSurnameTextField = null;
	private JTextField jLoginTextField = null;
	private JPasswordField jPasswordField = null;
	private JPanel jButtonPanel = null;
	private JButton jOKButton = null;
	private JButton jCancelButton = null;
	private JLabel jPassAgainLabel = null;
	private JPasswordField jPasswordAgainField = null;
	/**
	 * Receives the registration through existUser and newUser; it is assigned once in the
	 * constructor, before any button handler can run.
	 */
	protected DNACrypt dnacrypt;
	/**
	 * Points at this dialog so it can serve as the parent component of each message box shown by
	 * register.
	 */
	protected JRegDialog self;

	/**
	 * Creates the registration dialog.
	 */
	public JRegDialog(DNACrypt verwaltung, Frame owner) {
		super(owner);
		dnacrypt = verwaltung;
		self = this;
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The size is set first because the centring below reads getWidth and getHeight; with a
		// zero size the dialog's corner, not its middle, would land at the screen centre.
		this.setSize(300, 250);
		// Ignoring the window close request leaves a successful OK and Cancel as the only ways
		// this dialog closes.
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		this.setTitle("Registration");
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog: on a 1920x1080 screen a 300x250 dialog lands at ((1920-300)/2,
		// (1080-250)/2) = (810, 415).
		setLocation((int)((screenSize.getWidth()-this.getWidth())/2), (int)((screenSize.getHeight()-this.getHeight())/2));
		this.setAlwaysOnTop(true);
		// Removes the title bar and frame; Swing accepts this only while the dialog is not yet
		// displayable, so it has to stay before the dialog is shown.
		this.setUndecorated(true);
		// Being modal, the caller's setVisible(true) blocks until exit hides and disposes the
		// dialog.
		this.setModal(true);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		// Built once; later calls return the same panel. Column 0 holds labels and column 1
		// inputs, rows 1 to 5 carry name, surname, login, password and repeated password, and row
		// 6 holds the buttons, so row 0 stays empty.
		if (jContentPane == null) {
			jPassAgainLabel = new JLabel();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.gridy = 5;
			// weightx 1.0 with HORIZONTAL fill lets the input column take the spare width while
			// the labels keep their preferred size.
			gridBagConstraints14.weightx = 1.0D;
			gridBagConstraints14.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.gridx = 1;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.gridy = 5;
			jPassAgainLabel.setText("Password:");
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 1;
			// The 17-pixel top inset sets the button row apart from the inputs; with no fill the
			// button panel keeps its natural width inside column 1.
			gridBagConstraints11.insets = new Insets(17, 0, 0, 0);
			gridBagConstraints11.gridy = 6;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints4.gridx = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints3.gridx = 1;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints2.gridx = 1;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints1.gridx = 1;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints5.gridy = 4;
			jPasswordLabel = new JLabel();
			jPasswordLabel.setText("Password:");
			GridBagConstraints gridBagConstraints5a = new GridBagConstraints();
			gridBagConstraints5a.gridx = 0;
			gridBagConstraints5a.anchor = GridBagConstraints.WEST;
			gridBagConstraints5a.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints5a.gridy = 3;
			jLoginLabel = new JLabel();
			jLoginLabel.setText("Login:");
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints6.gridy = 2;
			jVornameLabel = new JLabel();
			jVornameLabel.setText("Surname:");
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints7.gridy = 1;
			jNameLabel = new JLabel();
			jNameLabel.setText("Name:");
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			// A compound border with a null outer part leaves the titled "Register" border as the
			// panel's only visible frame, which matters since the dialog itself has no
			// decorations.
			jContentPane.setBorder(BorderFactory.createCompoundBorder(null, BorderFactory.createTitledBorder(
					null, "Register", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
			jContentPane.add(jNameLabel, gridBagConstraints7);
			jContentPane.add(jVornameLabel, gridBagConstraints6);
			jContentPane.add(jLoginLabel, gridBagConstraints5a);
			jContentPane.add(jPasswordLabel, gridBagConstraints5);
			jContentPane.add(getJNameField(), gridBagConstraints1);
			jContentPane.add(getJSurnameField(), gridBagConstraints2);
			jContentPane.add(getJLoginField(), gridBagConstraints3);
			jContentPane.add(getJPasswordField(), gridBagConstraints4);
			// Components are placed by their constraints, not by add order, so adding the buttons
			// before the row 5 pair does not change what appears on screen.
			jContentPane.add(getJButtonPanel(), gridBagConstraints11);
			jContentPane.add(jPassAgainLabel, gridBagConstraints13);
			jContentPane.add(getJPasswordAgainField(), gridBagConstraints14);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jNameTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJNameField() {
		// Like every getter here, it creates the component on the first call only; register reads
		// the fields directly and relies on getJContentPane having created them during
		// construction.
		if (jNameTextField == null) {
			jNameTextField = new JTextField();
			jNameTextField.setToolTipText("Your Name");
		}
		return jNameTextField;
	}

	/**
	 * This method initializes jSurnameTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJSurnameField() {
		if (jSurnameTextField == null) {
			jSurnameTextField = new JTextField();
			jSurnameTextField.setToolTipText("Your Surname");
		}
		return jSurnameTextField;
	}

	/**
	 * This method initializes jLoginTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJLoginField() {
		if (jLoginTextField == null) {
			jLoginTextField = new JTextField();
			jLoginTextField.setToolTipText("Please choose a login");
		}
		return jLoginTextField;
	}

	/**
	 * This method initializes jPasswordField	
	 * 	
	 * @return javax.swing.JPasswordField	
	 */
	private JPasswordField getJPasswordField() {
		if (jPasswordField == null) {
			jPasswordField = new JPasswordField();
			jPasswordField.setToolTipText("Please choose a password");
		}
		return jPasswordField;
	}

	/**
	 * This method initializes jButtonPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJButtonPanel() {
		if (jButtonPanel == null) {
			jButtonPanel = new JPanel();
			// OK is added before Cancel, and the panel's default FlowLayout shows them left to
			// right in that order.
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
			jOKButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {  
					register();
				}
			});
		}
		return jOKButton;
	}

	/**
	 * Checks run in a fixed order and only the first failing one is reported: a taken login is
	 * reported even when the password is empty, and an empty login is still passed to existUser
	 * before the emptiness check.
	 */
	private void register() {
		if(dnacrypt.existUser(jLoginTextField.getText())) {
			JOptionPane.showMessageDialog(self, "User already exists!", "Failure", JOptionPane.ERROR_MESSAGE);
		}
		else if(jLoginTextField.getText().length() == 0 || jPasswordField.getText().length() == 0) {
			JOptionPane.showMessageDialog(self, "Please fill in at least a login and a password!", "ERROR", JOptionPane.ERROR_MESSAGE);
		}
		else if(jPasswordField.getText().equals(jPasswordAgainField.getText())) {
			dnacrypt.newUser(jNameTextField.getText(), jSurnameTextField.getText(), jLoginTextField.getText(), jPasswordField.getText());
			JOptionPane.showMessageDialog(self, "Your are registered as "+jLoginTextField.getText(), "Registration complete", JOptionPane.INFORMATION_MESSAGE);
			// Runs only after the confirmation box is dismissed, because showMessageDialog blocks
			// until then.
			exit();
		}
		else {
			JOptionPane.showMessageDialog(self, "Password is not correct.", "ERROR", JOptionPane.ERROR_MESSAGE);
		}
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
			jCancelButton.addActionListener(new java.awt.event.ActionListener() {  
				public void actionPerformed(java.awt.event.ActionEvent e) {  
					exit();
				}
			});
		}
		return jCancelButton;
	}

	/**
	 * Hiding and then disposing releases the native window and lets a caller blocked in
	 * setVisible(true) continue.
	 */
	private void exit() {
		setVisible(false);
		dispose();
	}

	/**
	 * This method initializes jPasswordAgainField	
	 * 	
	 * @return javax.swing.JPasswordField	
	 */
	private JPasswordField getJPasswordAgainField() {
		if (jPasswordAgainField == null) {
			jPasswordAgainField = new JPasswordField();
			jPasswordAgainField.setToolTipText("Please retype your password again");
		}
		return jPasswordAgainField;
	}

}
