/*
 * Lets the user view and change DNACrypt's properties: which character stands for each bit pair
 * 00, 01, 10 and 11, a maximum file size and a maximum genome size in bytes, and a WDH constant.
 * initialize builds the layout through lazy getters, then fills the seven fields from
 * dnacrypt.getProperties(), so the content pane must exist before those fields are touched. OK
 * validates every field in setProperties and hands all seven strings to updateProperties, closing
 * only on success. Default has DNACrypt restore its defaults and reloads the fields, while Cancel
 * and the window's close button close the dialog without saving.
 */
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
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import main.DNACrypt;

/**
 * Frame des Properties DIalogs
 * 
 *
 */
public class JPropertiesDialog extends JDialog {

	private static final long serialVersionUID = 3268592799609651400L;

	//Attribute der GUI
	private JPanel jContentPane = null;
	/**
	 * Labels and inputs for the four bit pairs, one row each.
	 */
	private JLabel j00Label = null;
	private JLabel j01Label = null;
	private JLabel j10Label = null;
	private JLabel j11Label = null;
	private JTextField j00TextField = null;
	private JTextField j01TextField = null;
	private JTextField j10TextField = null;
	private JTextField j11TextField = null;
	private JPanel jButtonPanel = null;
	private JButton jOKButton = null;
	private JButton jCancelButton = null;
	protected DNACrypt dnacrypt;

	//Referenz auf sich Selbst
	protected JPropertiesDialog self;
	
	/**
	 * Labels and inputs for the two size limits in bytes.
	 */
	private JLabel jMAXIMUM_FILE_SIZELabel = null;
	private JLabel jMAXIMUM_GENOME_SIZELabel = null;
	private JTextField jMAXIMUM_FILE_SIZETextField = null;
	private JTextField jMAXIMUM_GENOME_SIZETextField = null;
	private JButton jDefaultButton = null;
	/**
	 * Input for the WDH constant, which setProperties accepts only as a positive odd integer.
	 */
	private JTextField jWDHTextField = null;
	private JLabel jWDHLabel = null;

	/**
	 * Konstruktor
	 * 
	 * @param dnacrypt
	 */
	public JPropertiesDialog(DNACrypt dnacrypt) {
		// No owner is passed to the superclass, so unlike the login dialog this one is not tied to
		// the main frame.
		this.dnacrypt = dnacrypt;
		self = this;
		initialize();
	}

	/**
	 * Initialisiert die GUI
	 * 
	 */
	private void initialize() {
		this.setSize(420, 300);
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.setTitle("Properties");
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    // Centers the dialog using the size set above; for a 1920x1080 screen and 420x300 the
	    // corner is at (750, 390).
	    setLocation((int)((screenSize.getWidth() - getWidth())/2d), (int)((screenSize.getHeight() - getHeight())/2d));
		this.setAlwaysOnTop(true);
		// Modal, so whoever shows the dialog waits until exit hides it.
		this.setModal(true);
		this.setContentPane(getJContentPane());
		// These fields are null until getJContentPane has run on the line above, so this order
		// must stay.
		j00TextField.setText(dnacrypt.getProperties().getProperty("00"));
		j01TextField.setText(dnacrypt.getProperties().getProperty("01"));
		j10TextField.setText(dnacrypt.getProperties().getProperty("10"));
		j11TextField.setText(dnacrypt.getProperties().getProperty("11"));
		jMAXIMUM_FILE_SIZETextField.setText(dnacrypt.getProperties().getProperty("MAXIMUM_FILE_SIZE"));
		jMAXIMUM_GENOME_SIZETextField.setText(dnacrypt.getProperties().getProperty("MAXIMUM_GENOME_SIZE"));
		jWDHTextField.setText(dnacrypt.getProperties().getProperty("WDH_CONSTANT"));
		// Because the default close operation does nothing, this listener is what lets the
		// title-bar close button dismiss the dialog, the same way Cancel does.
		this.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e) {
				exit();
			}});
	}
	
	/**
	 * Schließt das Fenster
	 * 
	 */
	private void exit() {
		setVisible(false);
		dispose();
	}

	/**
	 * Initialisiert und zeigt contentPane der GUI an
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// Labels sit right-aligned in column 0 and inputs in column 1; rows 1 to 4 hold the
			// bit pairs, 5 the file size, 6 the genome size, 7 the WDH constant and 8 the buttons.
			// Each component's place comes from the gridx and gridy of its constraint, not from
			// the order in which it is added.
			GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
			gridBagConstraints42.gridx = 0;
			gridBagConstraints42.anchor = GridBagConstraints.EAST;
			gridBagConstraints42.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints42.gridy = 7;
			jWDHLabel = new JLabel();
			jWDHLabel.setText("WDH_CONSTANT:");
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints32.gridy = 7;
			gridBagConstraints32.weightx = 1.0;
			gridBagConstraints32.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints32.gridx = 1;
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints41.gridy = 6;
			gridBagConstraints41.weightx = 1.0;
			gridBagConstraints41.anchor = GridBagConstraints.WEST;
			gridBagConstraints41.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints41.gridx = 1;
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints31.gridy = 5;
			gridBagConstraints31.weightx = 1.0;
			gridBagConstraints31.anchor = GridBagConstraints.WEST;
			gridBagConstraints31.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints31.gridx = 1;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.anchor = GridBagConstraints.EAST;
			gridBagConstraints21.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints21.gridy = 6;
			jMAXIMUM_GENOME_SIZELabel = new JLabel();
			jMAXIMUM_GENOME_SIZELabel.setText("MAX_GENOME_SIZE (bytes):");
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = GridBagConstraints.EAST;
			gridBagConstraints11.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints11.gridy = 5;
			jMAXIMUM_FILE_SIZELabel = new JLabel();
			jMAXIMUM_FILE_SIZELabel.setText("MAX_FILE_SIZE (bytes):");
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.insets = new Insets(17, 0, 0, 0);
			gridBagConstraints1.gridy = 8;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.gridy = 4;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints8.gridx = 1;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints7.gridx = 1;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.gridy = 2;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints6.gridx = 1;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints5.gridx = 1;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.EAST;
			gridBagConstraints4.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints4.gridy = 4;
			j11Label = new JLabel();
			j11Label.setText("11 ->");
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.EAST;
			gridBagConstraints3.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints3.gridy = 3;
			j10Label = new JLabel();
			j10Label.setText("10 ->");
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.EAST;
			gridBagConstraints2.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints2.gridy = 2;
			j01Label = new JLabel();
			j01Label.setText("01 ->");
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.insets = new Insets(5, 12, 0, 12);
			gridBagConstraints.gridy = 1;
			j00Label = new JLabel();
			j00Label.setText("00 ->");
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(j00Label, gridBagConstraints);
			jContentPane.add(j01Label, gridBagConstraints2);
			jContentPane.add(j10Label, gridBagConstraints3);
			jContentPane.add(j11Label, gridBagConstraints4);
			jContentPane.add(getJ00TextField(), gridBagConstraints5);
			jContentPane.add(getJ01TextField(), gridBagConstraints6);
			jContentPane.add(getJ10TextField(), gridBagConstraints7);
			jContentPane.add(getJ11TextField(), gridBagConstraints8);
			jContentPane.add(getJButtonPanel(), gridBagConstraints1);
			jContentPane.add(jMAXIMUM_FILE_SIZELabel, gridBagConstraints11);
			jContentPane.add(jMAXIMUM_GENOME_SIZELabel, gridBagConstraints21);
			jContentPane.add(getJMAXIMUM_FILE_SIZETextField(), gridBagConstraints31);
			jContentPane.add(getJMAXIMUM_GENOME_SIZETextField(), gridBagConstraints41);
			jContentPane.add(getJWDHTextField(), gridBagConstraints32);
			jContentPane.add(jWDHLabel, gridBagConstraints42);
		}
		return jContentPane;
	}

	/**
	 * Initialisiert und gibt das Textfeld zurück
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJ00TextField() {
		// Created on the first call only; later calls return the same field, as in the other
		// getters.
		if (j00TextField == null) {
			j00TextField = new JTextField();
		}
		return j00TextField;
	}

	/**
	 * Initialisiert und gibt das Textfeld zurück
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJ01TextField() {
		if (j01TextField == null) {
			j01TextField = new JTextField();
		}
		return j01TextField;
	}

	/**
	 * Initialisiert und gibt das Textfeld zurück
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJ10TextField() {
		if (j10TextField == null) {
			j10TextField = new JTextField();
		}
		return j10TextField;
	}

	/**
	 * Initialisiert und gibt das Textfeld zurück
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJ11TextField() {
		if (j11TextField == null) {
			j11TextField = new JTextField();
		}
		return j11TextField;
	}

	/**
	 * Initialisiert und gibt die Buttons zurück
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJButtonPanel() {
		if (jButtonPanel == null) {
			jButtonPanel = new JPanel();
			// Buttons appear left to right as OK, Default, Cancel, the order in which they are
			// added.
			jButtonPanel.add(getJOKButton(), null);
			jButtonPanel.add(getJDefaultButton(), null);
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
					// OK never closes the dialog on its own; setProperties closes it only when
					// every check passes.
					setProperties();
				}
			});
		}
		return jOKButton;
	}

	/**
	 * Setzt Properties nach angaben auf das GUI und updated das Property File
	 * 
	 */
	private void setProperties() {
		// The outer check rejects any bit-pair field longer than one character, so 'ac' fails
		// here, and the inner check then rejects empty fields; both failures show the same
		// message.
		if(!((j00TextField.getText().length()>1)
			|(j01TextField.getText().length()>1)
			|(j10TextField.getText().length()>1)
			|(j11TextField.getText().length()>1))){
		if(!((j00TextField.getText().length()==0)
			|(j01TextField.getText().length()==0)
			|(j10TextField.getText().length()==0)
			|(j11TextField.getText().length()==0))){	
			// Java gives | higher precedence than &&, so each field's four equals tests group into
			// one clause: every field must be exactly a, c, g or u, and case matters, so 'A'
			// fails. Replacing | with || would change that grouping. For a, a, g, u every field
			// passes but the set below has size 3, so the else branch reports the error.
			if(j00TextField.getText().equals("a")	|
					j00TextField.getText().equals("c")	|
					j00TextField.getText().equals("g")	|
					j00TextField.getText().equals("u") &&
					j01TextField.getText().equals("a")	|
					j01TextField.getText().equals("c")	|
					j01TextField.getText().equals("g")	|
					j01TextField.getText().equals("u") &&
					j10TextField.getText().equals("a")	|
					j10TextField.getText().equals("c")	|
					j10TextField.getText().equals("g")	|
					j10TextField.getText().equals("u") &&
					j11TextField.getText().equals("a")	|
					j11TextField.getText().equals("c")	|
					j11TextField.getText().equals("g")	|
					j11TextField.getText().equals("u") &&
					// Each base stands for one bit pair only, or the bit code can't be decoded.
					new HashSet<String>(Arrays.asList(j00TextField.getText(), j01TextField.getText(),
							j10TextField.getText(), j11TextField.getText())).size() == 4){
				try{
					// Parsing and turning the value back into a string stores a normalized number,
					// so '007' is saved as '7'. Text that is not an integer, contains spaces or
					// exceeds Integer.MAX_VALUE, such as 2147483648, throws NumberFormatException.
					String file = ""+Integer.parseInt(jMAXIMUM_FILE_SIZETextField.getText());
					String genome = ""+Integer.parseInt(jMAXIMUM_GENOME_SIZETextField.getText());
					String wdhConstant = ""+Integer.parseInt(jWDHTextField.getText());
					// Negative values and an even WDH constant are routed into the same exception, so
					// every numeric failure shows one message. Sizes of zero are accepted.
					if(Integer.parseInt(file)<0||Integer.parseInt(genome)<0||Integer.parseInt(wdhConstant)<0||Integer.parseInt(wdhConstant)%2==0)throw new NumberFormatException("negative");
					// Reached only when all seven values are valid; the bit-pair texts are passed
					// unchanged and the numbers in their normalized form.
					dnacrypt.updateProperties(j00TextField.getText(),j01TextField.getText(),j10TextField.getText(),j11TextField.getText(),file,genome,wdhConstant);
					JOptionPane.showMessageDialog(self,
							"Properties updated",
							"Properties updated", JOptionPane.INFORMATION_MESSAGE);
					// Runs after the user dismisses the success message; on any error below the
					// dialog stays open with the entered values.
					exit();
				}catch(NumberFormatException e){
					// Covers both unparsable text and the range or parity failure thrown above,
					// hence one combined message.
					JOptionPane.showMessageDialog(self,
							"MAX_FILE_SIZE and MAX_GENOME_SIZE must be between 0 - "+Integer.MAX_VALUE+". "
							+"The WDH_CONSTANT must should be an uneven number.",
							"ERROR", JOptionPane.ERROR_MESSAGE);
				}catch(UncheckedIOException e){
					// An UncheckedIOException raised in the try block gets its own message and
					// leaves the dialog open, so the user can try again.
					JOptionPane.showMessageDialog(self,
							"Properties could not be saved.",
							"ERROR", JOptionPane.ERROR_MESSAGE);
				}
			}else{
				JOptionPane.showMessageDialog(self,
						"Only 'a', 'c', 'g' and 'u' are allowed, each once.",
						"ERROR", JOptionPane.ERROR_MESSAGE);
			}
		}else{
			// Reached when a bit-pair field is empty.
			JOptionPane.showMessageDialog(self,
					"You must have one character for each row!",
					"ERROR", JOptionPane.ERROR_MESSAGE);
		}
		}else{
			// Reached when a bit-pair field has more than one character.
			JOptionPane.showMessageDialog(self,
					"You must have one character for each row!",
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
					// Closes without saving; values typed into the fields are dropped.
					exit();
				}
			});
		}
		return jCancelButton;
	}

	/**
	 * Initialisiert und gibt das Textfeld zurück
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJMAXIMUM_FILE_SIZETextField() {
		if (jMAXIMUM_FILE_SIZETextField == null) {
			jMAXIMUM_FILE_SIZETextField = new JTextField();
		}
		return jMAXIMUM_FILE_SIZETextField;
	}

	/**
	 * Initialisiert und gibt das Textfeld zurück
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJMAXIMUM_GENOME_SIZETextField() {
		if (jMAXIMUM_GENOME_SIZETextField == null) {
			jMAXIMUM_GENOME_SIZETextField = new JTextField();
		}
		return jMAXIMUM_GENOME_SIZETextField;
	}

	/**
	 * Initialisiert und gibt Default-Button zurück
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJDefaultButton() {
		if (jDefaultButton == null) {
			jDefaultButton = new JButton();
			jDefaultButton.setText("Default");
			jDefaultButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					defaultProperties();
				}
			});
		}
		return jDefaultButton;
	}

	/**
	 * Erstellt die default-Eingenschaften
	 * 
	 */
	public void defaultProperties(){
		// Asks DNACrypt to restore its defaults, then copies all seven values back into the
		// fields, which must already exist from initialize. The dialog stays open, and nothing
		// here undoes the reset if Cancel is pressed afterwards.
		dnacrypt.defaultProperties();
		j00TextField.setText(dnacrypt.getProperties().getProperty("00"));
		j01TextField.setText(dnacrypt.getProperties().getProperty("01"));
		j10TextField.setText(dnacrypt.getProperties().getProperty("10"));
		j11TextField.setText(dnacrypt.getProperties().getProperty("11"));
		jMAXIMUM_FILE_SIZETextField.setText(dnacrypt.getProperties().getProperty("MAXIMUM_FILE_SIZE"));
		jMAXIMUM_GENOME_SIZETextField.setText(dnacrypt.getProperties().getProperty("MAXIMUM_GENOME_SIZE"));
		jWDHTextField.setText(dnacrypt.getProperties().getProperty("WDH_CONSTANT"));
	}
	
	/**
	 * Initialisiert und gibt das WDH_CONSTANT-Textfeld zurück
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJWDHTextField() {
		if (jWDHTextField == null) {
			jWDHTextField = new JTextField();
		}
		return jWDHTextField;
	}

}
