/*
 * Shows a help window whose HTML text comes from files in a help folder resolved against the
 * working directory. The constructor builds the component tree through lazy getters. Each getter
 * creates its widget once and caches it in a field, and getJContentPane joins the text pane in its
 * scroll pane, the close button row and the chapter links. Releasing the mouse on one of the three
 * chapter labels at the top reloads the text pane with another file, always through loadfile. Both
 * the Close button and the window's close box end in exit, which hides and disposes the dialog.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLEditorKit;

	public class JHelpDialog extends JDialog {

		private JPanel jContentPane = null;

		private JScrollPane jScrollPane = null;

		private JPanel jButtonPanel = null;

		private JButton jCloseButton = null;

		/**
		 * Shared by the first load in getJHelpTextPane and by the three chapter listeners, which
		 * call setText on this field directly rather than through the getter.
		 */
		private JTextPane jHelpTextPane = null;
		
		private JPanel jTopPanel = null;
		
		private JLabel jKapitel1Label = null;
		
		private JLabel jKapitel2Label = null;
		
		private JLabel jKapitel3Label = null;

		public JHelpDialog() {
			initialize();
		}

		/**
		 * This method initializes this.
		 */
		private void initialize() {
			setSize(640, 480);
			setTitle("DNA-Crypt Help");
			// The default close action is switched off so that the close box goes only through the
			// listener below, the same exit path as the Close button.
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// Centers the dialog using the size set above. On a 1920x1080 screen this gives x =
			// (1920-640)/2 = 640 and y = (1080-480)/2 = 300. It must come after setSize, or
			// getWidth and getHeight would still be zero.
			setLocation((int)((screenSize.getWidth()-this.getWidth())/2.0),(int)((screenSize.getHeight()-this.getHeight())/2.0));
			this.setContentPane(getJContentPane());
			
			this
					.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
							exit();
						}
					});
			
		}
		
		private void exit(){
			this.setVisible(false);
			this.dispose();
		}

		/**
		 * This method initializes jContentPane
		 * 
		 * @return javax.swing.JPanel
		 */
		private JPanel getJContentPane() {
			if (jContentPane == null) {
				jContentPane = new JPanel();
				jContentPane.setLayout(new BorderLayout());
				// Building the scroll pane here also creates jHelpTextPane and loads chapter 1.
				// The label listeners made in getJTopPanel use that field directly, so it exists
				// before any label can be clicked.
				jContentPane.add(getJScrollPane(), BorderLayout.CENTER);
				jContentPane.add(getJButtonPanel(), BorderLayout.SOUTH);
				jContentPane.add(getJTopPanel(), BorderLayout.NORTH);
			}
			return jContentPane;
		}

		/**
		 * This method initializes jScrollPane
		 * 
		 * @return javax.swing.JScrollPane
		 */
		private JScrollPane getJScrollPane() {
			if (jScrollPane == null) {
				jScrollPane = new JScrollPane();
				jScrollPane.setViewportView(getJHelpTextPane());
			}
			return jScrollPane;
		}

		/**
		 * This method initializes jButtonPanel
		 * 
		 * @return javax.swing.JPanel
		 */
		private JPanel getJButtonPanel() {
			if (jButtonPanel == null) {
				jButtonPanel = new JPanel();
				// Null constraints leave placement to the panel's default FlowLayout, which
				// centers the single button.
				jButtonPanel.add(getJCloseButton(), null);
			}
			return jButtonPanel;
		}

		/**
		 * This method initializes jCloseButton
		 * 
		 * @return javax.swing.JButton
		 */
		private JButton getJCloseButton() {
			if (jCloseButton == null) {
				jCloseButton = new JButton();
				jCloseButton.setText("Close");
				jCloseButton
						.addActionListener(new java.awt.event.ActionListener() {
							public void actionPerformed(java.awt.event.ActionEvent e) {
								exit();
							}
						});
			}
			return jCloseButton;
		}
		
		/**
		 * Reads the file line by line with the platform default charset and ends every line with
		 * "\n", so a file holding "a\r\nb" comes back as "a\nb\n". If the file cannot be opened,
		 * FileReader throws before text changes. The empty initial string is then returned, the
		 * pane ends up blank, and the error goes only to standard output.
		 */
		public String loadfile(File file) {
			StringBuffer lesepuffer = new StringBuffer();
			String text = "";
			try {
				FileReader freader = new FileReader(file);
				BufferedReader in = new BufferedReader(freader);

				while ((text = in.readLine()) != null) {
					lesepuffer.append(text + "\n");

				}
				freader.close();
				// Reached only after readLine returned null, so text is replaced here by the
				// buffered contents instead of being returned as null.
				text = new String(lesepuffer);
			} catch (IOException e) {

				System.out.println("Fehler beim Lesen der Datei: " + e);
			}
			return text;
			
		}

		/**
		 * This method initializes jHelpTextPane
		 * 
		 * @return javax.swing.JTextPane
		 */
		private JTextPane getJHelpTextPane() {
			if (jHelpTextPane == null) {
				jHelpTextPane = new JTextPane();
				// The HTML kit has to be installed before setText, so that the loaded markup is
				// parsed and rendered rather than shown as raw tags.
				jHelpTextPane.setEditorKit(new HTMLEditorKit());
				jHelpTextPane.setFont(new Font("Adobe Sans MM", Font.PLAIN, 12));
				File file = new File("./help/help1.html");
				String ausgabe = loadfile(file);
				jHelpTextPane.setText(ausgabe);
				jHelpTextPane.setBackground(Color.white);
				// Read-only, so the user can change the shown chapter only through the labels in
				// the top panel.
				jHelpTextPane.setEditable(false);
			}
			return jHelpTextPane;
		}
		
		/**
		 * This method initializes jTopPanel	
		 * 	
		 * @return javax.swing.JPanel	
		 */
		private JPanel getJTopPanel() {
			if (jTopPanel == null) {
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				// Chapter 1's constraints leave gridx and gridy at their RELATIVE defaults.
				// Because that label is added first, it lands in row 0, above chapter 2 at gridy 1
				// and chapter 3 at gridy 2.
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				// A 5-pixel top inset, 12-pixel side insets and WEST anchoring keep the three
				// labels left-aligned in one column.
				gridBagConstraints.insets = new Insets(5, 12, 0, 12);
				GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
				gridBagConstraints3.gridx = 0;
				gridBagConstraints3.anchor = GridBagConstraints.WEST;
				gridBagConstraints3.insets = new Insets(5, 12, 0, 12);
				gridBagConstraints3.gridy = 2;
				jKapitel3Label = new JLabel();
				jKapitel3Label.addMouseListener(new java.awt.event.MouseListener() {
					// Each release reads the file from disk again, so edits to the help files show
					// up without a restart. The other four handlers are empty only because
					// MouseListener requires them.
					public void mouseReleased(MouseEvent e) {
						File file = new File("./help/help3.html");
						String ausgabe = loadfile(file);
						jHelpTextPane.setText(ausgabe);
						}
					public void mouseClicked(MouseEvent e){}
					public void mousePressed(MouseEvent e) {}
					public void mouseEntered(MouseEvent e) {}
					public void mouseExited(MouseEvent e) {}
					});
				jKapitel3Label.setText("3. The menus");
				GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
				gridBagConstraints2.gridx = 0;
				gridBagConstraints2.anchor = GridBagConstraints.WEST;
				gridBagConstraints2.insets = new Insets(5, 12, 0, 12);
				gridBagConstraints2.gridy = 1;
				jKapitel2Label = new JLabel();
				jKapitel2Label.setText("2. First steps");
				jKapitel2Label.addMouseListener(new java.awt.event.MouseListener() {
					public void mouseReleased(MouseEvent e) {
						File file = new File("./help/help2.html");
						String ausgabe = loadfile(file);
						jHelpTextPane.setText(ausgabe);
						}
					public void mouseClicked(MouseEvent e){}
					public void mousePressed(MouseEvent e) {}
					public void mouseEntered(MouseEvent e) {}
					public void mouseExited(MouseEvent e) {}
					});
				jKapitel1Label = new JLabel();
				jKapitel1Label.setText("1. Introduction");
				jKapitel1Label.addMouseListener(new java.awt.event.MouseListener() {
					public void mouseReleased(MouseEvent e) {
						File file = new File("./help/help1.html");
						String ausgabe = loadfile(file);
						jHelpTextPane.setText(ausgabe);
						}
					public void mouseClicked(MouseEvent e){}
					public void mousePressed(MouseEvent e) {}
					public void mouseEntered(MouseEvent e) {}
					public void mouseExited(MouseEvent e) {}
					});
				jTopPanel = new JPanel();
				jTopPanel.setLayout(new GridBagLayout());
				jTopPanel.add(jKapitel1Label, gridBagConstraints);
				jTopPanel.add(jKapitel2Label, gridBagConstraints2);
				jTopPanel.add(jKapitel3Label, gridBagConstraints3);
			}
			return jTopPanel;
		}

	}
