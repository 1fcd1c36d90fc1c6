/*
 * Shows the current user's details taken from dnacrypt.getUser() in a modal dialog and lets the
 * user change name, surname and password. The constructor stores the DNACrypt instance and calls
 * initialize, which builds the form through lazily created getters. Each input getter copies its
 * value from getUser() once, when it is created, so the user object must be available before
 * construction. Save passes the edited name, surname and password to setUser when both password
 * entries match, then closes; the login is shown read-only and is not passed on. Cancel or the
 * window's close button ends the dialog without saving.
 */
package gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import main.DNACrypt;

public class JUserDetailsDialog extends JDialog {

	private static final long serialVersionUID = 7454250240184233104L;
	private JPanel jContentPane = null;
	private JLabel jNameLabel = null;
	private JLabel jVornameLabel = null;
	private JLabel jLoginLabel = null;
	private JLabel jPassLabel = null;
	private JTextField jNameTextField = null;
	private JTextField jVornameTextField = null;
	private JTextField jLoginTextField = null;
	private JPanel jButtonPanel = null;
	private JButton jSaveButton = null;
	private JButton jCancelButton = null;
	protected DNACrypt dnacrypt;
	protected String name, vorname, login, passwort;
	private JPasswordField jPasswordAgainField = null;
	private JLabel jPasswordAgainLabel = null;
	private JPasswordField jPasswordField = null;
	/**
	 * This dialog, used as the parent of the message boxes shown from the Save listener, where
	 * this would refer to the anonymous listener instead.
	 */
	protected JUserDetailsDialog self;

	/**
	 * Creates the dialog showing the current user's details.
	 */
	public JUserDetailsDialog(DNACrypt dnacrypt) {
		// No owner is given, so Swing attaches the dialog to its shared hidden frame.
		super();
		// Must be set before initialize, because the field getters call dnacrypt.getUser() while
		// the content pane is built.
		this.dnacrypt = dnacrypt;
		self = this;
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(300, 240);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres using the size set just above: a 300x240 dialog on a 1280x1024 screen goes to
		// ((1280-300)/2, (1024-240)/2) = (490, 392).
		setLocation((int)((screenSize.getWidth()-this.getWidth())/2), (int)((screenSize.getHeight()-this.getHeight())/2));
		this.setAlwaysOnTop(true);
		this.setModal(true);
		// Closing the window disposes it, the same end state as Cancel, so edits not yet saved are
		// dropped.
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setTitle("User Details");
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once. Column 0 holds labels and column 1 inputs in rows 0 to 4 (name, surname,
		// login, password, repeated password), with the buttons in row 5 under column 1.
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.gridy = 3;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints11.gridx = 1;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.gridy = 4;
			jPasswordAgainLabel = new JLabel();
			jPasswordAgainLabel.setText("Password:");
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints5.gridx = 1;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 1;
			// The 17-pixel top inset separates the buttons from the inputs; without fill the
			// button panel keeps its preferred width.
			gridBagConstraints4.insets = new Insets(17, 0, 0, 0);
			gridBagConstraints4.gridy = 5;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints3.gridx = 1;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints2.gridx = 1;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints1.gridx = 1;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.gridy = 3;
			jPassLabel = new JLabel();
			jPassLabel.setText("Password:");
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.gridy = 2;
			jLoginLabel = new JLabel();
			jLoginLabel.setText("Login:");
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.gridy = 1;
			jVornameLabel = new JLabel();
			jVornameLabel.setText("Surname:");
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.gridy = 0;
			jNameLabel = new JLabel();
			jNameLabel.setText("Name:");
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(jNameLabel, gridBagConstraints6);
			jContentPane.add(jVornameLabel, gridBagConstraints7);
			jContentPane.add(jLoginLabel, gridBagConstraints8);
			jContentPane.add(jPassLabel, gridBagConstraints9);
			jContentPane.add(getJNameTextField(), gridBagConstraints1);
			jContentPane.add(getJVornameTextField(), gridBagConstraints2);
			jContentPane.add(getJLoginTextField(), gridBagConstraints3);
			jContentPane.add(getJButtonPanel(), gridBagConstraints4);
			jContentPane.add(getJPasswordAgainField(), gridBagConstraints5);
			jContentPane.add(jPasswordAgainLabel, gridBagConstraints10);
			// Placement follows the constraints, so adding the password field last still puts it
			// in row 3, above the repeated field in row 4.
			jContentPane.add(getJPasswordField(), gridBagConstraints11);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jNameTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJNameTextField() {
		if (jNameTextField == null) {
			jNameTextField = new JTextField();
			// Copies the stored name once, so later changes to the user object do not show up in
			// this field while the dialog is open.
			jNameTextField.setText(dnacrypt.getUser().getName());
			jNameTextField.setToolTipText("Your Name");
		}
		return jNameTextField;
	}

	/**
	 * This method initializes jVornameTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJVornameTextField() {
		if (jVornameTextField == null) {
			jVornameTextField = new JTextField();
			jVornameTextField.setText(dnacrypt.getUser().getVorname());
			jVornameTextField.setToolTipText("Your Surname");
		}
		return jVornameTextField;
	}

	/**
	 * This method initializes jLoginTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJLoginTextField() {
		if (jLoginTextField == null) {
			jLoginTextField = new JTextField();
			jLoginTextField.setText(dnacrypt.getUser().getLogin());
			jLoginTextField.setToolTipText("Your Login");
			// Read-only because Save never sends the login to setUser; the field is shown for
			// reference only.
			jLoginTextField.setEditable(false);
		}
		return jLoginTextField;
	}

	/**
	 * This method initializes jButtonPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJButtonPanel() {
		if (jButtonPanel == null) {
			jButtonPanel = new JPanel();
			jButtonPanel.add(getJSaveButton(), null);
			jButtonPanel.add(getJCancelButton(), null);
		}
		return jButtonPanel;
	}

	/**
	 * This method initializes jSaveButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJSaveButton() {
		if (jSaveButton == null) {
			jSaveButton = new JButton();
			jSaveButton.setText("Save");
			jSaveButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Both password fields start with the stored password, so pressing Save
					// without touching them passes this check and sends the current values again.
					if(jPasswordField.getText().equals(jPasswordAgainField.getText())) {
						// Only name, surname and password are passed on; the login in the
						// read-only field is not.
						dnacrypt.setUser(jNameTextField.getText(), jVornameTextField.getText(), jPasswordField.getText());
						JOptionPane.showMessageDialog(self, "User account updated.", "Update", JOptionPane.INFORMATION_MESSAGE);
						// The dialog closes only after a successful update and after the
						// confirmation box is dismissed; on a mismatch it stays open so the user
						// can retype.
						setVisible(false);
						dispose();
					}
					else {
						JOptionPane.showMessageDialog(self, "The retyped password is wrong.", "ERROR", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jSaveButton;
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
	 * The same hide-then-dispose sequence as the Save branch, reached only through Cancel.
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
			// Preloaded with the same stored value as the first password field, so an unchanged
			// form matches on Save.
			jPasswordAgainField.setText(dnacrypt.getUser().getPasswort());
			jPasswordAgainField.setToolTipText("Please retype your password");
		}
		return jPasswordAgainField;
	}

	/**
	 * This method initializes jPasswordField
	 * 
	 * @return javax.swing.JPasswordField
	 */
	private JPasswordField getJPasswordField() {
		if (jPasswordField == null) {
			jPasswordField = new JPasswordField();
			jPasswordField.setText(dnacrypt.getUser().getPasswort());
			jPasswordField.setToolTipText("Please type in your password");
		}
		return jPasswordField;
	}

}
