/*
 * Modal dialog that lets the user pick an encryption key and an error-correction code. It then
 * encrypts the current input file through the shared DNACrypt object and puts the result in the
 * parent frame's output pane. Components are built lazily by getter methods, and building the key
 * list reads dnacrypt, so the constructor must store dnacrypt before it calls initialize. The OK
 * button runs crypt, which does any work only when dnacrypt's binary flag is set. Every path
 * through crypt ends by disposing the dialog, as do Cancel and the close box.
 */
package gui;

import foreignKeys.ForeignKey;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import main.DNACrypt;

public class JCryptDialog extends JDialog {

	/**
	 * Generated Serial version UID
	 */
	private static final long serialVersionUID = -5795657473538366618L;
	private JPanel jContentPane = null;

	private JComboBox jKeyComboBox = null;

	private JPanel jButtonPanel = null;

	private JButton jOKButton = null;

	private JButton jCancelButton = null;

	private JLabel jKeyLabel = null;

	protected DNACrypt dnacrypt;

	protected JMainFrame parent;

	/**
	 * Reference to this dialog, used as the parent of the message boxes that crypt shows.
	 */
	protected JCryptDialog self;

	private JComboBox jComboBox_Correction = null;

	private JLabel jCorrectionLabel = null;

	/**
	 * Creates the encryption dialog
	 */
	public JCryptDialog(DNACrypt dnacrypt, JMainFrame parent) {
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
		this.setSize(380, 249);
		this.setTitle("Binary Encryption");
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		// Center on screen
		Dimension screenSize = Toolkit.getDefaultToolkit()
				.getScreenSize();
		// Centers the dialog using the size set just above. For example, a 1920-pixel-wide screen
		// gives x = (1920 - 380) / 2 = 770.
		this.setLocation((int) ((screenSize.getWidth() - this.getWidth()) / 2),
				(int) ((screenSize.getHeight() - this.getHeight()) / 2));
		this.setAlwaysOnTop(true);
		// Because the dialog is modal, showing it blocks the caller until exit hides it.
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
		// Rows come from gridy, not from the order of the add calls: key label 0, key box 1,
		// correction label 2, correction box 3, buttons 4, all in column 0.
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(12, 0, 0, 0);
			gridBagConstraints2.gridy = 2;
			jCorrectionLabel = new JLabel();
			jCorrectionLabel.setText("Choose the correction code");
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.gridy = 3;
			gridBagConstraints12.weightx = 1.0D;
			gridBagConstraints12.insets = new Insets(12, 12, 12, 12);
			gridBagConstraints12.gridx = 0;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 0;
			jKeyLabel = new JLabel();
			jKeyLabel.setText("Choose the encryption key");
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.insets = new Insets(17, 0, 0, 0);
			gridBagConstraints1.gridy = 4;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(12, 12, 0, 12);
			gridBagConstraints.gridx = 0;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJKeyComboBox(), gridBagConstraints);
			jContentPane.add(getJButtonPanel(), gridBagConstraints1);
			jContentPane.add(jKeyLabel, gridBagConstraints11);
			jContentPane.add(getJComboBox_Correction(), gridBagConstraints12);
			jContentPane.add(jCorrectionLabel, gridBagConstraints2);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jKeyComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJKeyComboBox() {
		if (jKeyComboBox == null) {
			jKeyComboBox = new JComboBox();
			jKeyComboBox.setEditable(false);
			jKeyComboBox.setToolTipText("Choose the encryption key");
			// These two fixed entries come first and are matched by their exact text in crypt.
			// Stored keys follow them.
			jKeyComboBox.addItem("none");
			jKeyComboBox.addItem("One Time Pad");
			initializejKeyComboBox();

		}
		return jKeyComboBox;
	}

	/**
	 * Initializes the JComboBox
	 */
	private void initializejKeyComboBox() {
		ForeignKey foreignKey;
		Iterator<ForeignKey> it;
		ArrayList<ForeignKey> liste;

		// Each stored key is listed as "type,name,date", the form that crypt splits back apart at
		// its first and last comma.
		liste = dnacrypt.getKeyListe();
		it = liste.iterator();
		while (it.hasNext()) {
			foreignKey = it.next();
			jKeyComboBox.addItem(foreignKey.getType() + "," + foreignKey.getName()
					+ "," + foreignKey.getDate());
		}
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
	 * This method initializes jButton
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
	 * Encrypts the file and close the windows
	 */
	private void crypt() {
		// When the binary flag is not set, nothing is encrypted and the dialog simply closes at
		// the final exit.
		if (dnacrypt.getBinaryFlag() == true) {
			char[] temp;
			String out;
			ForeignKey foreignKey;
			String selectedKey;
			String name, type, date;
			int korrekturcode = DNACrypt.NONE_CORRECTION;
			char[] otpreturn;
			int komma1, komma2;

			// The strings must match the items of jComboBox_Correction.
			if (jComboBox_Correction.getSelectedItem().equals("Hamming Code"))
				korrekturcode = DNACrypt.HAMMING_CORRECTION;
			if (jComboBox_Correction.getSelectedItem().equals("WDH-Code"))
				korrekturcode = DNACrypt.WDH_CORRECTION;

			// The no-key path shows its result without a success message. Any exception is
			// reported as a genome that is too short, and the dialog then closes at the final
			// exit.
			if (jKeyComboBox.getSelectedItem().equals("none")) {
				try {
					temp = dnacrypt.binaryCrypt(dnacrypt.getInputfile(), null,
							korrekturcode);
					parent.setjOutputTextPane(new String(temp));
				} catch (Exception e) {
					JOptionPane.showMessageDialog(self,
							"Genome is too short", "ERROR",
							JOptionPane.ERROR_MESSAGE);
				}
			}// none

			if (jKeyComboBox.getSelectedItem().equals("One Time Pad")) {
				try {
					// A null result shows nothing, and the final exit closes the dialog.
					otpreturn = dnacrypt.otpCrypt(korrekturcode);

					if (otpreturn != null) {
						out = new String(otpreturn);
						parent.setjOutputTextPane(out);
						JOptionPane.showMessageDialog(self,
								"File has been encrypted.",
								"Encrytption finished",
								JOptionPane.INFORMATION_MESSAGE);
						exit();
					}
				} catch (UncheckedIOException e) {
					// Without its saved pad the output could never be decrypted, so none is shown.
					JOptionPane.showMessageDialog(self,
							"One Time Pad could not be saved.", "ERROR",
							JOptionPane.ERROR_MESSAGE);
					exit();
				} catch (Exception e) {
					// Any other failure is reported as a genome that is too short.
					JOptionPane.showMessageDialog(self,
							"Genome is too short", "ERROR",
							JOptionPane.ERROR_MESSAGE);
					exit();
				}

			}

			// Any entry other than the two fixed ones is a stored key in "type,name,date" form.
			if (!jKeyComboBox.getSelectedItem().equals("none")
					&& !jKeyComboBox.getSelectedItem().equals("One Time Pad")) {
				try {
					selectedKey = (String) jKeyComboBox.getSelectedItem();

					// The first comma ends the type and the last comma starts the date, so commas
					// inside the name are kept. For example, "T,a,b,D" gives type "T", name "a,b"
					// and date "D".
					komma1 = selectedKey.indexOf(",");
					komma2 = selectedKey.lastIndexOf(",");

					type = selectedKey.substring(0, komma1);
					name = selectedKey.substring(komma1 + 1, komma2);
					date = selectedKey.substring(komma2 + 1, selectedKey
							.length());

					// The three parts are looked up again to get the ForeignKey object itself.
					foreignKey = dnacrypt.getKey(name, type, date);
					temp = dnacrypt.binaryCrypt(dnacrypt.getInputfile(),
							foreignKey, korrekturcode);

					// A null result from binaryCrypt is reported as an invalid key.
					if (temp != null) {
						parent.setjOutputTextPane(new String(temp));
						JOptionPane.showMessageDialog(self,
								"File has been encrypted.",
								"Encrytption finished",
								JOptionPane.INFORMATION_MESSAGE);
						exit();
					} else {
						JOptionPane.showMessageDialog(self, "Invalid Key",
								"ERROR", JOptionPane.ERROR_MESSAGE);
						exit();
					}

				} catch (Exception e) {
					// This catch does not close the dialog itself; the final exit below does.
					JOptionPane.showMessageDialog(self,
							"Genome is too short", "ERROR",
							JOptionPane.ERROR_MESSAGE);
				}
			}
		}

		// Reached on every path, even after a branch has already closed the dialog, so the dialog
		// never stays open after OK.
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
	 * Close the the windows
	 */
	private void exit() {
		// Hiding the dialog releases a caller blocked on this modal dialog, and dispose then frees
		// its window resources.
		setVisible(false);
		dispose();
	}

	/**
	 * This method initializes jComboBox_Correction
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJComboBox_Correction() {
		if (jComboBox_Correction == null) {
			jComboBox_Correction = new JComboBox();
			// These texts must equal the ones tested in crypt. "none" matches neither test, so it
			// keeps NONE_CORRECTION.
			jComboBox_Correction.addItem("none");
			jComboBox_Correction.addItem("Hamming Code");
			jComboBox_Correction.addItem("WDH-Code");
		}
		return jComboBox_Correction;
	}

}
