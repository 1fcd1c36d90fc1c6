/*
 * Lets the user pick one of three key kinds and asks the shared DNACrypt instance to create a key
 * of that kind. The dialog is modal and always on top, so a caller that shows it waits until it
 * closes. Three radio buttons, kept mutually exclusive by their own listeners, sit above an
 * OK/Cancel row. OK runs generate, which maps the selected button to an int code, calls newKey,
 * reports the result and closes the dialog. Cancel only closes it.
 */
package gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import main.DNACrypt;

	public class JKeyGeneratorDialog extends JDialog {

		private static final long serialVersionUID = 3154771330106579693L;

		private JPanel jContentPane = null;

		/**
		 * Received in the constructor and used only by generate; this dialog creates no key
		 * material itself.
		 */
		protected DNACrypt dnacrypt;

		/**
		 * These codes are passed unchanged to DNACrypt.newKey, which decides what each number
		 * means, so changing a value here changes which key is requested.
		 */
		protected final int AESKey = 1;

		protected final int RSAKey = 2;
		
		protected final int BlowfishKey = 3;
		
		/**
		 * The dialog itself, used as the parent of the confirmation message shown after
		 * generation.
		 */
		protected JKeyGeneratorDialog self;

		private JRadioButton jAESRadioButton = null;

		private JRadioButton jRSARadioButton = null;
		
		private JRadioButton jBlowfishRadioButton = null;

		private JPanel jButtonPanel = null;

		private JButton jOKButton = null;

		private JButton jCancelButton = null;

		public JKeyGeneratorDialog(DNACrypt dnacrypt) {
			this.dnacrypt = dnacrypt;
			this.self = this;
			initialize();
			
		}

		/**
		 * This method initializes this
		 */

		private void initialize() {
			this.setSize(300, 200);
			// Closing through the window frame disposes the dialog without generating anything,
			// the same outcome as Cancel.
			this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			this.setTitle("KeyGenerator");
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation(
					(int) ((screenSize.getWidth() - this.getWidth()) / 2.0),
					(int) ((screenSize.getHeight() - this.getHeight()) / 2.0));
			this.setAlwaysOnTop(true);
			// Because the dialog is modal, a caller's setVisible(true) blocks until exit or the
			// close box disposes it.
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
				GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
				gridBagConstraints3.gridx = 0;
				// The button row is placed in row 3, below the three radio rows, and pushed down
				// by a 17-pixel top inset. The radio rows use WEST anchoring so their labels line
				// up on the left.
				gridBagConstraints3.insets = new Insets(17, 0, 0, 0);
				gridBagConstraints3.gridy = 3;
				GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
				gridBagConstraints2.gridx = 0;
				gridBagConstraints2.anchor = GridBagConstraints.WEST;
				gridBagConstraints2.gridy = 2;
				GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
				gridBagConstraints1.gridx = 0;
				gridBagConstraints1.anchor = GridBagConstraints.WEST;
				gridBagConstraints1.gridy = 1;
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.gridy = 0;
				jContentPane = new JPanel();
				jContentPane.setLayout(new GridBagLayout());
				jContentPane.add(getJAESRadioButton(), gridBagConstraints);
				jContentPane.add(getJRSARadioButton(), gridBagConstraints1);
				jContentPane.add(getJBlowfishRadioButton(), gridBagConstraints2);
				jContentPane.add(getJButtonPanel(), gridBagConstraints3);
			}
			return jContentPane;
		}

		/**
		 * This method initializes jAESRadioButton
		 * 
		 * @return javax.swing.JRadioButton
		 */
		private JRadioButton getJAESRadioButton() {
			if (jAESRadioButton == null) {
				jAESRadioButton = new JRadioButton();
				// AES starts selected, and each listener selects its own button again even when a
				// click has toggled it off. Exactly one button is therefore selected at all times,
				// which generate relies on.
				jAESRadioButton.setSelected(true);
				jAESRadioButton.setToolTipText("Create a new AES, RSA or Blowfish key");
				jAESRadioButton.setText("AES");
				// The buttons share no ButtonGroup. Each listener keeps its own button selected and
				// clears the other two so that the choice stays exclusive.
				jAESRadioButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jAESRadioButton.setSelected(true);
						jRSARadioButton.setSelected(false);
						jBlowfishRadioButton.setSelected(false);
					}
				});
			}
			return jAESRadioButton;
		}

		/**
		 * This method initializes jRSARadioButton
		 * 
		 * @return javax.swing.JRadioButton
		 */
		private JRadioButton getJRSARadioButton() {
			if (jRSARadioButton == null) {
				jRSARadioButton = new JRadioButton();
				jRSARadioButton.setText("RSA");
				jRSARadioButton.setToolTipText("Create a new AES, RSA or Blowfish key");
				jRSARadioButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jRSARadioButton.setSelected(true);
						jAESRadioButton.setSelected(false);
						jBlowfishRadioButton.setSelected(false);
					}
				});
			}
			return jRSARadioButton;
		}
		
		/**
		 * This method initializes jBlowfishRadioButton
		 * 
		 * @return javax.swing.JRadioButton
		 */
		private JRadioButton getJBlowfishRadioButton() {
			if (jBlowfishRadioButton == null) {
				jBlowfishRadioButton = new JRadioButton();
				jBlowfishRadioButton.setText("Blowfish");
				jBlowfishRadioButton.setToolTipText("Create a new AES, RSA or Blowfish key");
				jBlowfishRadioButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jBlowfishRadioButton.setSelected(true);
						jRSARadioButton.setSelected(false);
						jAESRadioButton.setSelected(false);
					}
				});
			}
			return jBlowfishRadioButton;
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
						generate();
					}
				});
			}
			return jOKButton;
		}

		/**
		 * Tests the three buttons in order and calls newKey for each selected one. With the
		 * exclusive selection this is a single call: with Blowfish chosen, newKey(3) runs and the
		 * message reads "Blowfish Key has been created.".
		 */
		private void generate() {
			String msg = "";
			if (jAESRadioButton.isSelected()) {
				dnacrypt.newKey(AESKey);
				msg = "AES";
			}
			if (jRSARadioButton.isSelected()) {
				dnacrypt.newKey(RSAKey);
				msg = "RSA";
			}
			if (jBlowfishRadioButton.isSelected()) {
				dnacrypt.newKey(BlowfishKey);
				msg = "Blowfish";
			}
			// The message box is modal over this dialog, so the dialog closes only after the user
			// dismisses it.
			JOptionPane.showMessageDialog(self,
					msg + " Key has been created.", "Key created",
					JOptionPane.INFORMATION_MESSAGE);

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
		 * Hides and then disposes the dialog; OK reaches it after generating and Cancel reaches it
		 * directly.
		 */
		private void exit() {
			this.setVisible(false);
			this.dispose();
		}

	}
