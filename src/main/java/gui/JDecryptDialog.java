/*
 * Modal dialog that decrypts the genome text currently shown in the parent frame. It uses either
 * Clelland decryption or binary decryption with no key, a One Time Pad file or a stored key, the
 * binary cases with an optional error-correction code. Clelland output goes back to the parent as
 * text. Binary output is stored as dnacrypt's output file, the pane shows a placeholder, and the
 * binary flag is set, which the encryption dialog checks before it will encrypt. The two radio
 * buttons turn the key and correction boxes on and off by hand. Components are built lazily, and
 * the key list reads dnacrypt, so the constructor stores dnacrypt before calling initialize.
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
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.filechooser.FileFilter;

import main.DNACrypt;

import symmetric.OneTimePad;

public class JDecryptDialog extends JDialog {


	/**
	 * Generated Serial version UID
	 */
	private static final long serialVersionUID = -6605147537521174842L;
	private JPanel jContentPane = null;

	private JPanel jButtonPanel = null;

	private JButton jOKButton = null;

	private JButton jCancelButton = null;

	protected DNACrypt dnacrypt;

	protected JMainFrame parent;

	private JCheckBox jInGenomeCheckBox = null;

	private JRadioButton jClellandRadioButton = null;

	private JRadioButton jBinaryRadioButton = null;

	private JComboBox jKeyComboBox = null;

	/**
	 * Reference to this dialog, used as the parent of the message boxes that decrypt shows.
	 */
	protected JDecryptDialog self;

	private JComboBox jComboBox_Correction = null;

	/**
	 * Creates the decryption dialog
	 */
	public JDecryptDialog(DNACrypt dnacrypt, JMainFrame parent) {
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
		this.setSize(343, 287);
		this.setTitle("Decryption");
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		// Center on screen
		Dimension screenSize = Toolkit.getDefaultToolkit()
				.getScreenSize();
		// Centers the dialog using the size set above. For example, a 1920-pixel-wide screen gives
		// (1920 - 343) / 2 = 788.5, which the int cast truncates to 788.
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
		// Rows come from gridy, not from the order of the add calls: Clelland radio 0, Binary
		// radio 1, in-genome checkbox 2, key box 3, correction box 4, buttons 5.
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.insets = new Insets(12, 12, 12, 12);
			gridBagConstraints.gridx = 0;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.insets = new Insets(12, 12, 0, 12);
			gridBagConstraints7.gridx = 0;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(0, 12, 0, 0);
			gridBagConstraints6.gridy = 1;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(0, 12, 0, 0);
			gridBagConstraints5.gridy = 0;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.insets = new Insets(12, 0, 0, 0);
			gridBagConstraints11.gridy = 2;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.insets = new Insets(17, 12, 0, 12);
			gridBagConstraints1.gridy = 5;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJButtonPanel(), gridBagConstraints1);
			jContentPane.add(getJInGenomeCheckBox(), gridBagConstraints11);
			jContentPane.add(getJClellandRadioButton(), gridBagConstraints5);
			jContentPane.add(getJBinaryRadioButton(), gridBagConstraints6);
			jContentPane.add(getJKeyComboBox(), gridBagConstraints7);
			jContentPane.add(getJComboBox_Correction(), gridBagConstraints);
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
					decrypt();
				}
			});
		}
		return jOKButton;
	}

	/**
	 * Initializes the JComboBox
	 */
	private void initializejKeyComboBox() {
		ForeignKey foreignKey;
		Iterator<ForeignKey> it;
		ArrayList<ForeignKey> liste;

		// These two fixed entries are matched by their exact text in decrypt. Stored keys follow
		// them as "type,name,date".
		jKeyComboBox.addItem("none");
		jKeyComboBox.addItem("One Time Pad");

		liste = dnacrypt.getKeyListe();
		it = liste.iterator();

		while (it.hasNext()) {
			foreignKey = it.next();
			jKeyComboBox.addItem(foreignKey.getType() + "," + foreignKey.getName()
					+ "," + foreignKey.getDate());
		}

	}

	/**
	 * The radio listeners keep exactly one button selected, so exactly one of the Clelland and
	 * binary branches runs. Within the binary branch, the selected key entry picks one of three
	 * mutually exclusive paths.
	 */
	private void decrypt() {
		char temp[] = null;
		String name, type, date;
		int komma1, komma2;
		ForeignKey foreignKey;
		int korrekturcode=DNACrypt.NONE_CORRECTION;

		// The correction code is read even for Clelland, which does not use it.
		if (jComboBox_Correction.getSelectedItem().equals("Hamming Code"))
			korrekturcode = DNACrypt.HAMMING_CORRECTION;
		if (jComboBox_Correction.getSelectedItem().equals("WDH-Code"))
			korrekturcode = DNACrypt.WDH_CORRECTION;

		// ##### Clelland ######
		if (jClellandRadioButton.isSelected()) {
			try {
				// The parent pane's text is the genome, and the checkbox tells clellandDecrypt
				// whether the message is hidden inside a genome. A null result makes new String
				// throw, and that is reported as a defect genome.
				temp = dnacrypt.clellandDecrypt(parent.getText().toCharArray(),
						getJInGenomeCheckBox().isSelected());
				parent.setjOutputTextPane(new String(temp));
				JOptionPane.showMessageDialog(self,
						"Genome has been decrypted.", "Decryption finished",
						JOptionPane.INFORMATION_MESSAGE);
				exit();
			} catch (Exception e) {
				JOptionPane.showMessageDialog(self, "Defect Genome",
						"ERROR", JOptionPane.ERROR_MESSAGE);
				exit();
			}
		}

		// ##### Binary ######
		if (jBinaryRadioButton.isSelected()) {

			if (jKeyComboBox.getSelectedItem().equals("One Time Pad")) {
				OneTimePad one;
				// Filter for One Time Pad
				FileFilter f = new FileFilter() {
					// Directories are accepted so the user can browse into folders. Files match on
					// ".otp" ignoring case, so "KEY.OTP" is accepted as well.
					public boolean accept(File f) {
						if (f.isDirectory())
							return true;
						if (f.getName().toLowerCase().endsWith(".otp"))
							return true;
						return false;
					}

					public String getDescription() {
						return "*.otp - One Time Pad";
					}
				};

				JFileChooser fileChooser = new JFileChooser();
				fileChooser.setFileFilter(f);
				fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
				fileChooser.setDialogTitle("Open One Time Pad");
				int ret = fileChooser.showOpenDialog(this);
				// If the chooser is cancelled or the chosen file is missing, the dialog stays open
				// so that another choice can be made.
				if (ret == JFileChooser.APPROVE_OPTION) {
					File target = fileChooser.getSelectedFile();
					if (!target.exists()) {
						JOptionPane.showMessageDialog(self,
								"File does not exists!", "ERROR",
								JOptionPane.ERROR_MESSAGE);
					} else {
						// Neues File laden und Output erzeugen
						try {
							// Loading the pad and decrypting share one try block, so an unreadable
							// pad and a damaged genome both report "Corrupted Genome".
							one = dnacrypt.loadOneTimePad(target);
							dnacrypt.setOutputfile(dnacrypt.otpDecrypt(one,
									parent.getText().toCharArray(), getJInGenomeCheckBox().isSelected(), korrekturcode));
							// The decrypted bytes are kept as dnacrypt's output file, and the pane
							// shows only a placeholder text.
							parent.setjOutputTextPaneBinary("Binary File...");
							// Marks the current output as binary, which the encryption dialog
							// requires before it will encrypt.
							dnacrypt.setBinaryFlag(true);
							JOptionPane.showMessageDialog(self, "Genome has been decrypted.",
									"Decryption finished", JOptionPane.INFORMATION_MESSAGE);
							exit();
						} catch (Exception e) {
							JOptionPane.showMessageDialog(self, "Corrupted Genome",
									"ERROR", JOptionPane.ERROR_MESSAGE);
							exit();
						}
					}

				}

			}

			// No key
			if (jKeyComboBox.getSelectedItem().equals("none")) {
				try {
					// A null key means decryption without a key. A null result is reported as an
					// invalid key rather than as a damaged genome.
					byte[] out= dnacrypt.binaryDecrypt(parent.getText().toCharArray(), null, jInGenomeCheckBox.isSelected(), korrekturcode);
					if( out!= null ) {
						dnacrypt.setOutputfile(out);						
						// Binary output
						parent.setjOutputTextPaneBinary("Binary File...");
						dnacrypt.setBinaryFlag(true);
						JOptionPane.showMessageDialog(self,
								"Genome has been decrypted.", "Decryption finished",
								JOptionPane.INFORMATION_MESSAGE);
						exit();
					} else {
						JOptionPane.showMessageDialog(self, "Invalid Key",
								"ERROR", JOptionPane.ERROR_MESSAGE);
						exit();
					}
				} catch (Exception e) {
					JOptionPane.showMessageDialog(self, "Defect Genome",
							"ERROR", JOptionPane.ERROR_MESSAGE);
					exit();
				}
			} // none
			

			// foreign Key
			if (!jKeyComboBox.getSelectedItem().equals("none")
					&& !jKeyComboBox.getSelectedItem().equals("One Time Pad")) {
				try {
					String selectedKey = (String) jKeyComboBox.getSelectedItem();
					// The entry is split at its first and last comma, so commas inside the name
					// are kept. For example, "T,a,b,D" gives type "T", name "a,b" and date "D".
					komma1 = selectedKey.indexOf(",");
					komma2 = selectedKey.lastIndexOf(",");
					type = selectedKey.substring(0, komma1);
					name = selectedKey.substring(komma1 + 1, komma2);
					date = selectedKey.substring(komma2 + 1, selectedKey
							.length());
					// The three parts are looked up again to get the ForeignKey object itself.
					foreignKey = dnacrypt.getKey(name, type, date);
					byte[] out = dnacrypt.binaryDecrypt(parent.getText()
							.toCharArray(), foreignKey, jInGenomeCheckBox.isSelected(),
							korrekturcode);
					// A key that can't decrypt gives null, reported as on the no-key path.
					if (out == null) {
						JOptionPane.showMessageDialog(self, "Invalid Key",
								"ERROR", JOptionPane.ERROR_MESSAGE);
						exit();
						return;
					}
					dnacrypt.setOutputfile(out);
					parent.setjOutputTextPaneBinary("Binary File...");
					dnacrypt.setBinaryFlag(true);
					JOptionPane.showMessageDialog(self,
							"Genome has been decrypted.",
							"Decryption finished",
							JOptionPane.INFORMATION_MESSAGE);
					exit();}
					catch (Exception e) {
						// A parse, lookup or decryption failure is reported as a corrupt genome,
						// and the dialog closes.
						JOptionPane.showMessageDialog(self, "Corrupt Genome", "ERROR",
								JOptionPane.ERROR_MESSAGE);
					exit();
				}
			}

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
	 * This method initializes jInGenomeCheckBox
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJInGenomeCheckBox() {
		if (jInGenomeCheckBox == null) {
			jInGenomeCheckBox = new JCheckBox();
			jInGenomeCheckBox.setText("in Genome");
			jInGenomeCheckBox.setToolTipText("Is the file crypted in a genome?");
			// Checked by default, so the genome is read as embedded unless the user clears it.
			jInGenomeCheckBox.setSelected(true);
		}
		return jInGenomeCheckBox;
	}

	/**
	 * This method initializes jClellandRadioButton
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJClellandRadioButton() {
		if (jClellandRadioButton == null) {
			jClellandRadioButton = new JRadioButton();
			jClellandRadioButton.setText("Clelland Decryption");
			jClellandRadioButton
					.setToolTipText("Choose Clelland or Binary Decryption");
			// Clelland starts selected, matching the key and correction boxes, which start
			// disabled.
			jClellandRadioButton.setSelected(true);
			jClellandRadioButton
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// The radio buttons share no ButtonGroup. Each listener keeps its own
							// button selected, clears the other by hand and switches the combo
							// boxes with it.
							jClellandRadioButton.setSelected(true);
							// Clicking a selected radio button would otherwise clear it; setting
							// it again above keeps one choice selected.
							jBinaryRadioButton.setSelected(false);
							// Clelland decryption takes neither a key nor a correction code, so
							// both boxes are disabled.
							jKeyComboBox.setEnabled(false);
							jComboBox_Correction.setEnabled(false);
						}
					});
		}
		return jClellandRadioButton;
	}

	/**
	 * This method initializes jBinaryRadioButton
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJBinaryRadioButton() {
		if (jBinaryRadioButton == null) {
			jBinaryRadioButton = new JRadioButton();
			jBinaryRadioButton.setText("Binary Decryption");
			jBinaryRadioButton
					.setToolTipText("Choose Clelland or Binary Decryption");
			jBinaryRadioButton
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							jBinaryRadioButton.setSelected(true);
							jClellandRadioButton.setSelected(false);
							// Binary decryption uses both the key and the correction choice, so
							// both boxes are enabled again.
							jKeyComboBox.setEnabled(true);
							jComboBox_Correction.setEnabled(true);
						}
					});
		}
		return jBinaryRadioButton;
	}

	/**
	 * This method initializes jKeyComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJKeyComboBox() {
		if (jKeyComboBox == null) {
			jKeyComboBox = new JComboBox();
			// Starts disabled because Clelland is the default choice.
			jKeyComboBox.setEnabled(false);
			jKeyComboBox.setToolTipText("Choose the decryption key");
			initializejKeyComboBox();
		}
		return jKeyComboBox;
	}

	/**
	 * This method initializes jComboBox_Correction
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJComboBox_Correction() {
		if (jComboBox_Correction == null) {
			jComboBox_Correction = new JComboBox();
			jComboBox_Correction.addItem("none");
			jComboBox_Correction.addItem("Hamming Code");
			jComboBox_Correction.addItem("WDH-Code");
			// Starts disabled for the same reason; the binary radio listener enables it.
			jComboBox_Correction.setEnabled(false);
		}
		return jComboBox_Correction;
	}

}
