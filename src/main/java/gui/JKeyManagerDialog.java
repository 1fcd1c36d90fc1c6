/*
 * Lists the keys held by a DNACrypt instance and lets the user import, export or delete them in a
 * modal dialog. Each key appears in the combo box as one string joining type, name and date with
 * commas. Export and delete split that string back into its three parts and hand them to DNACrypt,
 * which does the actual key handling. After an import or a delete, the combo box is rebuilt from
 * getKeyListe so it matches the current list. Import and export pick files through a new
 * JFileChooser that shows only .key files and folders.
 */
package gui;

import foreignKeys.ForeignKey;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.File;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

import main.DNACrypt;

public class JKeyManagerDialog extends JDialog {

	private static final long serialVersionUID = -2714822387678881037L;

	private JPanel jContentPane = null;

	protected DNACrypt dnacrypt;

	/**
	 * Raw-typed combo whose items are the "type,name,date" strings built in
	 * initializejKeyComboBox; the selected string is the only link from the interface back to a
	 * key.
	 */
	private JComboBox jKeyComboBox = null;

	private JPanel jButtonPanel = null;

	private JButton jImportButton = null;

	private JButton jExportButton = null;

	private JButton jDeleteButton = null;
	
	/**
	 * Replaced with a new chooser on each import or export, so neither the folder nor the
	 * selection carries over between calls.
	 */
	protected JFileChooser fileChooser;
	
	/**
	 * The dialog itself, used as the parent of message boxes opened from inside the listeners.
	 */
	protected JKeyManagerDialog self;

	private JButton jCancelButton = null;

	public JKeyManagerDialog(DNACrypt dnacrypt) {
		this.dnacrypt = dnacrypt;
		this.self = this;
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(380, 180);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setTitle("KeyManager");
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((int) ((screenSize.getWidth() - this.getWidth()) / 2.0),
				(int) ((screenSize.getHeight() - this.getHeight()) / 2.0));
		this.setAlwaysOnTop(true);
		// Modal, so the caller's setVisible(true) returns only after Cancel or the close box
		// disposes the dialog.
		this.setModal(true);
		this.setContentPane(getJContentPane());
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
			gridBagConstraints1.insets = new Insets(17, 12, 0, 12);
			gridBagConstraints1.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			// The combo box stretches across the full width (HORIZONTAL fill with weightx 1.0)
			// inside 12-pixel side margins, and the button row sits below it in row 1.
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(0, 12, 12, 12);
			gridBagConstraints.gridx = 0;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJKeyComboBox(), gridBagConstraints);
			jContentPane.add(getJButtonPanel(), gridBagConstraints1);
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
			jKeyComboBox = new JComboBox<>();
			initializejKeyComboBox();
		}
		return jKeyComboBox;
	}

	/**
	 * Clears the box before refilling it, so calling it again after an import or a delete leaves
	 * no stale or doubled entries. Type "T", name "a" and date "D" give the entry "T,a,D". With an
	 * empty key list the box stays empty and getSelectedItem returns null, which export and delete
	 * check for.
	 */
	private void initializejKeyComboBox() {
		jKeyComboBox.removeAllItems();
		ArrayList<ForeignKey> keyListe = dnacrypt.getKeyListe();
		Iterator<ForeignKey> it = keyListe.iterator();
		while(it.hasNext()){
			ForeignKey foreignKey = it.next();
			jKeyComboBox.addItem(foreignKey.getType() + "," + foreignKey.getName() + "," + foreignKey.getDate());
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
			jButtonPanel.add(getJImportButton(), null);
			jButtonPanel.add(getJExportButton(), null);
			jButtonPanel.add(getJDeleteButton(), null);
			jButtonPanel.add(getJCancelButton(), null);
		}
		return jButtonPanel;
	}

	/**
	 * This method initializes jImportButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJImportButton() {
		if (jImportButton == null) {
			jImportButton = new JButton();
			jImportButton.setText("Import");
			jImportButton.setToolTipText("Import a key from filesystem");
			jImportButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							importKey();
						}
					});
		}
		return jImportButton;
	}

	private void importKey() {
		FileFilter f = new FileFilter() {
			// Folders are accepted so the user can still navigate. Other files pass only when the
			// lowercased name ends in ".key", so "A.KEY" is listed as well.
			public boolean accept(File f) {
				if (!f.isDirectory()
						&& !f.getName().toLowerCase().endsWith(".key")) {
					return false;
				} else {
					return true;
				}
			}

			public String getDescription() {
				return "*.key - DNA-Crypt Key";
			}
		};
		fileChooser = new JFileChooser();
		fileChooser.setFileFilter(f);
		fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		fileChooser.setDialogTitle("Import Key");
		int ret = fileChooser.showOpenDialog(this);
		if (ret == JFileChooser.APPROVE_OPTION) {
			File target = fileChooser.getSelectedFile();
			// A typed file name that does not exist is rejected here, before DNACrypt is called.
			if(!target.exists()){
				JOptionPane.showMessageDialog(self,
						"File does not exists!", "ERROR",
						JOptionPane.ERROR_MESSAGE);
			} else {
				// An exception from importKey is reported with its message, e.g. an existing
				// key or a file that holds no key. The list is reloaded only after a successful
				// import.
				try{
					dnacrypt.importKey(target);
					JOptionPane.showMessageDialog(self, "Key imported.",
							"Key imported", JOptionPane.INFORMATION_MESSAGE);	
					initializejKeyComboBox();
				}catch(Exception e){
					JOptionPane.showMessageDialog(self,
							e.getMessage(), "ERROR",
							JOptionPane.ERROR_MESSAGE);					
				}
			}
		}
	}
	
	/**
	 * This method initializes jExportButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJExportButton() {
		if (jExportButton == null) {
			jExportButton = new JButton();
			jExportButton.setText("Export");
			jExportButton.setToolTipText("Export a key to filesystem");
			jExportButton.addActionListener(
							new java.awt.event.ActionListener() {
								public void actionPerformed(java.awt.event.ActionEvent e) {
									// An UncheckedIOException from exportKey, including one coming
									// out of DNACrypt.exportKey, becomes an error box here; other
									// exception types are not caught.
									try {
										exportKey();
									} catch (UncheckedIOException ex) {
										JOptionPane.showMessageDialog(self, "Key could not be saved.",
												"ERROR", JOptionPane.ERROR_MESSAGE);
									}
								}
							});
		}
		return jExportButton;
	}

	private void exportKey() {
		// With no key left in the list there is nothing to export.
		if (jKeyComboBox.getSelectedItem() == null) {
			JOptionPane.showMessageDialog(self, "No key selected.",
					"ERROR", JOptionPane.ERROR_MESSAGE);
			return;
		}
		FileFilter f = new FileFilter() {
			public boolean accept(File f) {
				if (!f.isDirectory()
						&& !f.getName().toLowerCase().endsWith(".key")) {
					return false;
				} else {
					return true;
				}
			}

			public String getDescription() {
				return "*.key - DNA-Crypt Key";
			}
		};
		fileChooser = new JFileChooser();
		fileChooser.setFileFilter(f);
		fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		fileChooser.setDialogTitle("Save Key");
		int ret = fileChooser.showSaveDialog(this);
		if (ret == JFileChooser.APPROVE_OPTION) {
			File target = fileChooser.getSelectedFile();
			// Adds the extension when it is missing: "backup" becomes "backup.key", while
			// "backup.KEY" stays as it is. The existence check below then tests the final name.
			if (!target.toString().toLowerCase().endsWith(".key")) {
				target = new File(target.toString() + ".key");
			}
			// An existing file is replaced only after a Yes; choosing No ends the export without
			// any message.
			if (target.exists()) {
				String msg = target.getAbsolutePath() + " already exists.\n"
						+ "Do you want to replace it?";
				int ret2 = JOptionPane.showConfirmDialog(this, msg,
						"Save Key", JOptionPane.YES_NO_OPTION);
				if (ret2 == JOptionPane.YES_OPTION) {
					String selectedKey = (String) jKeyComboBox.getSelectedItem();
					// The combo string is split at its first and last comma, so a name may contain
					// commas but type and date must not. For example, "T,a,b,D" yields type "T",
					// name "a,b" and date "D".
					int komma1 = selectedKey.indexOf(",");
					int komma2 = selectedKey.lastIndexOf(",");
					String type = selectedKey.substring(0, komma1);
					String name = selectedKey.substring(komma1 + 1, komma2);
					String date = selectedKey.substring(komma2 + 1, selectedKey.length());
					dnacrypt.exportKey(name,type,date,target);
					JOptionPane.showMessageDialog(self, "Key exported.",
							"Key exported", JOptionPane.INFORMATION_MESSAGE);	
				}
			} else {
				// The same split as in the replace branch, used when the target file does not
				// exist yet.
				String selectedKey = (String) jKeyComboBox.getSelectedItem();
				int komma1 = selectedKey.indexOf(",");
				int komma2 = selectedKey.lastIndexOf(",");
				String type = selectedKey.substring(0, komma1);
				String name = selectedKey.substring(komma1 + 1, komma2);
				String date = selectedKey.substring(komma2 + 1, selectedKey.length());
				dnacrypt.exportKey(name,type,date,target);
				JOptionPane.showMessageDialog(self, "Key exported.",
						"Key exported", JOptionPane.INFORMATION_MESSAGE);	
			}
		}
	}

	/**
	 * This method initializes jDeleteButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJDeleteButton() {
		if (jDeleteButton == null) {
			jDeleteButton = new JButton();
			jDeleteButton.setText("Delete");
			jDeleteButton.setToolTipText("Delete a key");
			jDeleteButton.addActionListener(
							new java.awt.event.ActionListener() {
								public void actionPerformed(
										java.awt.event.ActionEvent e) {
									deleteKey();
								}
							});
		}
		return jDeleteButton;
	}

	private void deleteKey() {
		// With no key left in the list there is nothing to delete.
		if (jKeyComboBox.getSelectedItem() == null) {
			JOptionPane.showMessageDialog(self, "No key selected.",
					"ERROR", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The confirmation guards the deletion; answering No leaves both DNACrypt and the list
		// unchanged.
		int ret = JOptionPane.showConfirmDialog(this,
						"Do you really want to delete key?", 
						"Delete Key", JOptionPane.YES_NO_OPTION);
		if (ret == JOptionPane.YES_OPTION) {
			String selectedKey = (String) jKeyComboBox.getSelectedItem();
			int komma1 = selectedKey.indexOf(",");
			int komma2 = selectedKey.lastIndexOf(",");
			String type = selectedKey.substring(0, komma1);
			String name = selectedKey.substring(komma1 + 1, komma2);
			String date = selectedKey.substring(komma2 + 1, selectedKey.length());
			dnacrypt.deleteKey(name,type,date);
			// Reloads from DNACrypt after deleting, so the removed key disappears and the first
			// remaining entry, if any, becomes selected.
			initializejKeyComboBox();
			repaint();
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
			jCancelButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Cancel only closes the dialog; imports, exports and deletions done
							// earlier remain in effect.
							setVisible(false);
							dispose();
						}
					});
		}
		return jCancelButton;
	}

}
