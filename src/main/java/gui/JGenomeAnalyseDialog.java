/*
 * Shows a modal, fixed-size dialog that runs an Analyser over the genome of the given DNACrypt
 * instance and displays the results as read-only text. Construction first builds the whole
 * component tree through lazy getters, then runs the analysis and writes one value into each of 24
 * absolutely positioned fields. Four summary figures go into a grid-laid stats panel: the total
 * amino-acid count, the share of variable amino acids as a percentage, and that variable count
 * divided by three and by four. The Close button and the window's own close action both go through
 * one routine that hides and disposes the dialog.
 */
package gui;

import genome.Analyser;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import main.DNACrypt;

/**
 * @see Analyser
 */
public class JGenomeAnalyseDialog extends JDialog {
    /**
     * JDialog is Serializable through Component, so a fixed id keeps the serialized form stable
     * when fields of this class change.
     */
    private static final long serialVersionUID = 7051257633657476442L;
    /**
     * Root panel with a null layout, created once by getJContentPane and installed as the content
     * pane in initialize.
     */
    private JPanel jContentPane = null;
    /**
     * Labels for the 24 per-amino-acid rows, created and positioned inside getJContentPane; each
     * sits on the same row as the text field of the matching name.
     */
    private JLabel jAlaninLabel = null;
    private JLabel jArgininLabel = null;
    private JLabel jArginin2Label = null;
    private JLabel jAsparaginLabel = null;
    private JLabel jAsparaginsaureLabel = null;
    private JLabel jCysteinLabel = null;
    private JLabel jGlutaminLabel = null;
    private JLabel jGlutaminsaureLabel = null;
    private JLabel jGlycinLabel = null;
    private JLabel jHistidinLabel = null;
    private JLabel jIsoleucinLabel = null;
    private JLabel jLeucinLabel = null;
    private JLabel jLeucin2Label = null;
    private JLabel jLysinLabel = null;
    private JLabel jMethioninLabel = null;
    private JLabel jPhenylalaninLabel = null;
    private JLabel jProlinLabel = null;
    private JLabel jSerinLabel = null;
    private JLabel jSerin2Label = null;
    private JLabel jThreoninLabel = null;
    private JLabel jTryptophanLabel = null;
    private JLabel jTyrosinLabel = null;
    private JLabel jValinLabel = null;
    private JLabel jStopCodonLabel = null;
    /**
     * Outputs for the per-amino-acid values. Each stays null until its getter runs, and initialize
     * writes to the fields directly rather than through the getters, so the getters must have run
     * before that.
     */
    private JTextField jAlaninTextField = null;
    private JTextField jArgininTextField = null;
    private JTextField jArginin2TextField = null;
    private JTextField jAsparaginTextField = null;
    private JTextField jAsparaginsaureTextField = null;
    private JTextField jCysteinTextField = null;
    private JTextField jGlutaminTextField = null;
    private JTextField jGlutaminsaureTextField = null;
    private JTextField jGlycinTextField = null;
    private JTextField jHistidinTextField = null;
    private JTextField jIsoleucinTextField = null;
    private JTextField jLeucinTextField = null;
    private JTextField jLeucin2TextField = null;
    private JTextField jLysinTextField = null;
    private JTextField jMethioninTextField = null;
    private JTextField jPhenylalaninTextField = null;
    private JTextField jProlinTextField = null;
    private JTextField jSerinTextField = null;
    private JTextField jSerin2TextField = null;
    private JTextField jThreoninTextField = null;
    private JTextField jTryptophanTextField = null;
    private JTextField jTyrosinTextField = null;
    private JTextField jValinTextField = null;
    private JTextField jStopCodonTextField = null;
    /**
     * Grid panel holding the four summary label and field pairs built in getJStatsPanel.
     */
    private JPanel jStatsPanel = null;
    /**
     * Summary labels and fields, created only inside getJStatsPanel and filled by initialize from
     * the totals returned by the Analyser.
     */
    private JLabel jVariableLabel = null;
    private JLabel jClellandLabel = null;
    private JLabel jBitCodeLabel = null;
    private JLabel jBasenAnzahlLabel = null;
    private JTextField jBasenAnzahlTextField = null;
    private JTextField jVariableTextField = null;
    private JTextField jClellandTextField = null;
    private JTextField jBitCodeTextField = null;
    /**
     * Holds the Close button; placed with absolute bounds next to the stats panel.
     */
    private JPanel jButtonPanel = null;
    private JButton jCloseButton = null;

    /**
     * Supplies the genome handed to Analyser.analyse. In this class it is read only once, during
     * initialize, and nothing refreshes the fields afterwards.
     */
    protected DNACrypt dnacrypt = null;
    protected JGenomeAnalyseDialog self = null;

    /**
     * Constructor for {@link JGenomeAnalyseDialog}.
     * @param d
     * current DNACrypt instance to associate this dialog with
     * @see DNACrypt
     */
    public JGenomeAnalyseDialog(DNACrypt d) {
	// Must be stored before initialize runs, because initialize reads the genome through it; with
	// the order reversed, dnacrypt would still be null and the getGenome call would throw a
	// NullPointerException.
	dnacrypt = d;
	self = this;
	initialize();
    }

    /**
     * Initializes properties of this dialog,
     * adds listeners
     * and calls analyser, sets fields with data based on the result
     * of the {@link Analyser}
     */
    private void initialize() {
	// A fresh Analyser for each dialog, used only inside this method; its results are copied into
	// the text fields as strings and the analyser is not kept afterwards.
	Analyser analyser = new Analyser();

	// The fixed size matches the absolute coordinates below. The right column of fields ends at x
	// 347+109 = 456 and the stats panel at y 316+80 = 396, both inside 470x450. Resizing is
	// switched off because the null layout would not move any component if the size changed.
	this.setSize(470, 450);
	this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	this.setResizable(false);
	// Must run before the setText calls below: getJContentPane is what creates every text field
	// through its getter, and until it runs all those fields are null.
	this.setContentPane(getJContentPane());
	// Center the dialog
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	// Relies on setSize having already run, since it uses getWidth and getHeight. For example, on
	// a 1920x1080 screen the dialog lands at ((1920-470)/2, (1080-450)/2) = (725, 315).
	this.setLocation((int)((screenSize.getWidth() - this.getWidth()) / 2),
		(int)((screenSize.getHeight() - this.getHeight()) / 2));
	this.setAlwaysOnTop(true);
	// Nothing in this class makes the dialog visible; the caller does that. Because the dialog is
	// modal, that setVisible(true) call blocks input to the other windows until exit() hides the
	// dialog.
	this.setModal(true);
	this.setTitle("Genome Analyse");

	// Must come before every getter call below, because they read the results of this analysis.
	analyser.analyse(dnacrypt.getGenome());

	// Concatenating with "" turns each value into its default string form; each line copies
	// exactly one Analyser getter into the field of the matching name.
	jAlaninTextField.setText(""+analyser.getAlanin());
	jArgininTextField.setText(""+analyser.getArginin());
	jArginin2TextField.setText(""+analyser.getArginin2());
	jAsparaginTextField.setText(""+analyser.getAsparagin());
	jAsparaginsaureTextField.setText(""+analyser.getAsparaginsaure());
	jCysteinTextField.setText(""+analyser.getCystein());
	jGlutaminTextField.setText(""+analyser.getGlutamin());
	jGlutaminsaureTextField.setText(""+analyser.getGlutaminsaure());
	jGlycinTextField.setText(""+analyser.getGlycin());
	jHistidinTextField.setText(""+analyser.getHistidin());
	jIsoleucinTextField.setText(""+analyser.getIsoleucin());
	jLeucinTextField.setText(""+analyser.getLeucin());
	jLeucin2TextField.setText(""+analyser.getLeucin2());
	jLysinTextField.setText(""+analyser.getLysin());
	jMethioninTextField.setText(""+analyser.getMethionin());
	jPhenylalaninTextField.setText(""+analyser.getPhenylalanin());
	jProlinTextField.setText(""+analyser.getProlin());
	jSerinTextField.setText(""+analyser.getSerin());
	jSerin2TextField.setText(""+analyser.getSerin2());
	jThreoninTextField.setText(""+analyser.getThreonin());
	jTryptophanTextField.setText(""+analyser.getTryptophan());
	jTyrosinTextField.setText(""+analyser.getTyrosin());
	jValinTextField.setText(""+analyser.getValin());
	jStopCodonTextField.setText(""+analyser.getStopcodon());

	// Both counts are held as float, so the divisions below keep their fractions instead of
	// truncating, and the total is shown in float form, e.g. 200 appears as "200.0".
	float aminoAcids = analyser.countAllAminoacids();
	float variableAminoAcids = analyser.getVariables();
	jBasenAnzahlTextField.setText(""+aminoAcids);
	// Percentage of variable amino acids. With 200 amino acids and 50 variables this gives
	// 50*100/200 = 25.0, shown as "25.0%". When the total is zero, float division does not throw:
	// 0/0 yields NaN, and a positive count over zero yields Infinity, and that text is what the
	// field then shows.
	float variab = ((variableAminoAcids * 100) / aminoAcids);
	jVariableTextField.setText(variab + "%");
	
	// A third of the variable count, shown under the "Clelland:" label. For example, 50 variables
	// gives 50/3, displayed as "16.666666".
	float clelland = variableAminoAcids / 3;
	jClellandTextField.setText(""+clelland);
	// A quarter of the variable count, shown under the "Byte:" label. For example, 50 variables
	// gives 12.5.
	float bytes = variableAminoAcids / 4;
	jBitCodeTextField.setText(""+bytes);
	
	// Sends a close from the title bar to the same exit() that the Close button uses, so both ways
	// out hide and dispose the dialog the same way.
	this.addWindowListener(new WindowAdapter() {
	    @Override
	    public void windowClosing(WindowEvent e) {
		exit();
	    }
	});
    }

    /**
     * Builds the content pane of this {@link JDialog}
     * Adds all Components, {@link JLabel} {@link JTextField}
     * @return
     * constructed {@link JPanel}
     */
    private JPanel getJContentPane() {
	// Lazy guard: the component tree is built once, and a second call returns the same panel
	// without adding its children again.
	if (jContentPane == null) {
	    // Under the null layout set below, every label needs explicit bounds; a component without
	    // bounds has zero size and does not appear. There are two columns of labels: left at x=5
	    // (Alanine down to Leucine) and right at x=261 (Leucine2 down to Stopcodon). Rows are 16
	    // pixels high and spaced every 20 pixels from y=68 to y=288, giving 12 rows per column.
	    jStopCodonLabel = new JLabel();
	    jStopCodonLabel.setText("Stopcodon:");
	    jStopCodonLabel.setBounds(new Rectangle(261, 288, 64, 16));
	    jValinLabel = new JLabel();
	    jValinLabel.setText("Valine:");
	    jValinLabel.setBounds(new Rectangle(261, 268, 50, 16));
	    jTyrosinLabel = new JLabel();
	    jTyrosinLabel.setText("Tyrosine:");
	    jTyrosinLabel.setBounds(new Rectangle(261, 248, 60, 16));
	    jTryptophanLabel = new JLabel();
	    jTryptophanLabel.setText("Tryptophan:");
	    jTryptophanLabel.setBounds(new Rectangle(261, 228, 67, 16));
	    jThreoninLabel = new JLabel();
	    jThreoninLabel.setText("Threonine:");
	    jThreoninLabel.setBounds(new Rectangle(261, 208, 66, 16));
	    jSerin2Label = new JLabel();
	    jSerin2Label.setText("Serine2:");
	    jSerin2Label.setBounds(new Rectangle(261, 188, 59, 16));
	    jSerinLabel = new JLabel();
	    jSerinLabel.setText("Serine:");
	    jSerinLabel.setBounds(new Rectangle(261, 168, 54, 16));
	    jProlinLabel = new JLabel();
	    jProlinLabel.setText("Proline:");
	    jProlinLabel.setBounds(new Rectangle(261, 148, 48, 16));
	    jPhenylalaninLabel = new JLabel();
	    jPhenylalaninLabel.setText("Phenylalanine:");
	    jPhenylalaninLabel.setBounds(new Rectangle(261, 128, 84, 16));
	    jMethioninLabel = new JLabel();
	    jMethioninLabel.setText("Methionine:");
	    jMethioninLabel.setBounds(new Rectangle(261, 108, 68, 16));
	    jLysinLabel = new JLabel();
	    jLysinLabel.setText("Lysine:");
	    jLysinLabel.setBounds(new Rectangle(261, 88, 45, 16));
	    jLeucin2Label = new JLabel();
	    jLeucin2Label.setText("Leucine2:");
	    jLeucin2Label.setBounds(new Rectangle(261, 68, 64, 16));
	    jLeucinLabel = new JLabel();
	    jLeucinLabel.setText("Leucine:");
	    // Leucine is the last row of the left column at y=288, while Leucine2 above starts the
	    // right column at y=68, so the two leucine rows are not neighbours on screen.
	    jLeucinLabel.setBounds(new Rectangle(5, 288, 65, 16));
	    jIsoleucinLabel = new JLabel();
	    jIsoleucinLabel.setText("Isoleucine:");
	    jIsoleucinLabel.setBounds(new Rectangle(5, 268, 75, 16));
	    jHistidinLabel = new JLabel();
	    jHistidinLabel.setText("Histidine:");
	    jHistidinLabel.setBounds(new Rectangle(5, 248, 68, 16));
	    jGlycinLabel = new JLabel();
	    jGlycinLabel.setText("Glycine:");
	    jGlycinLabel.setBounds(new Rectangle(5, 228, 51, 16));
	    jGlutaminsaureLabel = new JLabel();
	    jGlutaminsaureLabel.setText("Glutamic acid:");
	    jGlutaminsaureLabel.setBounds(new Rectangle(5, 208, 86, 16));
	    jGlutaminLabel = new JLabel();
	    jGlutaminLabel.setText("Glutamine:");
	    jGlutaminLabel.setBounds(new Rectangle(5, 188, 71, 16));
	    jCysteinLabel = new JLabel();
	    jCysteinLabel.setText("Cysteine:");
	    jCysteinLabel.setBounds(new Rectangle(5, 168, 60, 16));
	    jAsparaginsaureLabel = new JLabel();
	    jAsparaginsaureLabel.setText("Aspartic acid:");
	    jAsparaginsaureLabel.setBounds(new Rectangle(5, 148, 86, 16));
	    jAsparaginLabel = new JLabel();
	    jAsparaginLabel.setText("Asparagine:");
	    jAsparaginLabel.setBounds(new Rectangle(5, 128, 76, 16));
	    jArginin2Label = new JLabel();
	    jArginin2Label.setText("Arginine2:");
	    jArginin2Label.setBounds(new Rectangle(5, 108, 64, 16));
	    jArgininLabel = new JLabel();
	    jArgininLabel.setText("Arginine:");
	    jArgininLabel.setBounds(new Rectangle(5, 88, 53, 16));
	    jAlaninLabel = new JLabel();
	    jAlaninLabel.setText("Alanine:");
	    jAlaninLabel.setBounds(new Rectangle(5, 68, 52, 16));
	    // The panel is created after the labels, but nothing is added to it until the label and
	    // field objects exist.
	    jContentPane = new JPanel();
	    // Absolute positioning: every child added here depends entirely on the bounds it was
	    // given, and the panel never resizes or moves them.
	    jContentPane.setLayout(null);
	    jContentPane.setComponentOrientation(ComponentOrientation.UNKNOWN);
	    // The null constraint argument is what a null layout expects; positions come from each
	    // component's own bounds.
	    jContentPane.add(jAlaninLabel, null);
	    jContentPane.add(jArgininLabel, null);
	    jContentPane.add(jArginin2Label, null);
	    jContentPane.add(jAsparaginLabel, null);
	    jContentPane.add(jAsparaginsaureLabel, null);
	    jContentPane.add(jCysteinLabel, null);
	    jContentPane.add(jGlutaminLabel, null);
	    jContentPane.add(jGlutaminsaureLabel, null);
	    jContentPane.add(jGlycinLabel, null);
	    jContentPane.add(jHistidinLabel, null);
	    jContentPane.add(jIsoleucinLabel, null);
	    jContentPane.add(jLeucinLabel, null);
	    jContentPane.add(jLeucin2Label, null);
	    jContentPane.add(jLysinLabel, null);
	    jContentPane.add(jMethioninLabel, null);
	    jContentPane.add(jPhenylalaninLabel, null);
	    jContentPane.add(jProlinLabel, null);
	    jContentPane.add(jSerinLabel, null);
	    jContentPane.add(jSerin2Label, null);
	    jContentPane.add(jThreoninLabel, null);
	    jContentPane.add(jTryptophanLabel, null);
	    jContentPane.add(jTyrosinLabel, null);
	    jContentPane.add(jValinLabel, null);
	    jContentPane.add(jStopCodonLabel, null);
	    // Each getter both creates and returns its field, so these calls are what bring the 24
	    // text fields into existence before initialize fills them.
	    jContentPane.add(getJAlaninTextField(), null);
	    jContentPane.add(getJArgininTextField(), null);
	    jContentPane.add(getJArginin2TextField(), null);
	    jContentPane.add(getJAsparaginTextField(), null);
	    jContentPane.add(getJAsparaginsaureTextField(), null);
	    jContentPane.add(getJCysteinTextField(), null);
	    jContentPane.add(getJGlutaminTextField(), null);
	    jContentPane.add(getJGlutaminsaureTextField(), null);
	    jContentPane.add(getJGlycinTextField(), null);
	    jContentPane.add(getJHistidinTextField(), null);
	    jContentPane.add(getJIsoleucinTextField(), null);
	    jContentPane.add(getJLeucinTextField(), null);
	    jContentPane.add(getJLeucin2TextField(), null);
	    jContentPane.add(getJLysinTextField(), null);
	    jContentPane.add(getJMethioninTextField(), null);
	    jContentPane.add(getJPhenylalaninTextField(), null);
	    jContentPane.add(getJProlinTextField(), null);
	    jContentPane.add(getJSerinTextField(), null);
	    jContentPane.add(getJSerin2TextField(), null);
	    jContentPane.add(getJThreoninTextField(), null);
	    jContentPane.add(getJTryptophanTextField(), null);
	    jContentPane.add(getJTyrosinTextField(), null);
	    jContentPane.add(getJValinTextField(), null);
	    jContentPane.add(getJStopCodonTextField(), null);
	    // The two sub-panels sit below the grid of rows: the stats panel at (104,316) and the
	    // button panel at (316,333). Each has its own bounds because the content pane has no
	    // layout manager.
	    jContentPane.add(getJStatsPanel(), null);
	    jContentPane.add(getJButtonPanel(), null);
	}
	return jContentPane;
    }


    /**
     * This method initializes jAlaninTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJAlaninTextField() {
	// Left-column field at x=109, placed 2 pixels above its label so that the 20-pixel field is
	// centred on the 16-pixel label row at y=68. It is disabled as well as non-editable, so the
	// user can neither type in it nor focus it, while setText from initialize still works.
	if (jAlaninTextField == null) {
	    jAlaninTextField = new JTextField();
	    jAlaninTextField.setLocation(new Point(109, 66));
	    jAlaninTextField.setSize(new Dimension(109, 20));
	    jAlaninTextField.setEditable(false);
	    jAlaninTextField.setEnabled(false);
	}
	return jAlaninTextField;
    }


    /**
     * This method initializes jArgininTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJArgininTextField() {
	if (jArgininTextField == null) {
	    jArgininTextField = new JTextField();
	    // Row at y=86, level with the Arginine label at y=88.
	    jArgininTextField.setLocation(new Point(109, 86));
	    jArgininTextField.setSize(new Dimension(109, 20));
	    jArgininTextField.setEditable(false);
	    jArgininTextField.setEnabled(false);
	}
	return jArgininTextField;
    }


    /**
     * This method initializes jArginin2TextField
     * @return javax.swing.JTextField
     */
    private JTextField getJArginin2TextField() {
	if (jArginin2TextField == null) {
	    jArginin2TextField = new JTextField();
	    // Row at y=106, paired with the Arginine2 label at y=108.
	    jArginin2TextField.setLocation(new Point(109, 106));
	    jArginin2TextField.setSize(new Dimension(109, 20));
	    jArginin2TextField.setEditable(false);
	    jArginin2TextField.setEnabled(false);
	}
	return jArginin2TextField;
    }


    /**
     * This method initializes jAsparaginTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJAsparaginTextField() {
	if (jAsparaginTextField == null) {
	    jAsparaginTextField = new JTextField();
	    // Row at y=126, paired with the Asparagine label at y=128.
	    jAsparaginTextField.setLocation(new Point(109, 126));
	    jAsparaginTextField.setSize(new Dimension(109, 20));
	    jAsparaginTextField.setEditable(false);
	    jAsparaginTextField.setEnabled(false);
	}
	return jAsparaginTextField;
    }


    /**
     * This method initializes jAsparaginsaureTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJAsparaginsaureTextField() {
	if (jAsparaginsaureTextField == null) {
	    jAsparaginsaureTextField = new JTextField();
	    // Row at y=146, paired with the "Aspartic acid:" label at y=148.
	    jAsparaginsaureTextField.setLocation(new Point(109, 146));
	    jAsparaginsaureTextField.setSize(new Dimension(109, 20));
	    jAsparaginsaureTextField.setEditable(false);
	    jAsparaginsaureTextField.setEnabled(false);
	}
	return jAsparaginsaureTextField;
    }


    /**
     * This method initializes jCysteinTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJCysteinTextField() {
	if (jCysteinTextField == null) {
	    jCysteinTextField = new JTextField();
	    // Row at y=166, paired with the Cysteine label at y=168.
	    jCysteinTextField.setLocation(new Point(109, 166));
	    jCysteinTextField.setSize(new Dimension(109, 20));
	    jCysteinTextField.setEditable(false);
	    jCysteinTextField.setEnabled(false);
	}
	return jCysteinTextField;
    }


    /**
     * This method initializes jGlutaminTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJGlutaminTextField() {
	if (jGlutaminTextField == null) {
	    jGlutaminTextField = new JTextField();
	    // Row at y=186, paired with the Glutamine label at y=188.
	    jGlutaminTextField.setLocation(new Point(109, 186));
	    jGlutaminTextField.setSize(new Dimension(109, 20));
	    jGlutaminTextField.setEditable(false);
	    jGlutaminTextField.setEnabled(false);
	}
	return jGlutaminTextField;
    }


    /**
     * This method initializes jGlutaminsaureTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJGlutaminsaureTextField() {
	if (jGlutaminsaureTextField == null) {
	    jGlutaminsaureTextField = new JTextField();
	    // Row at y=206, paired with the "Glutamic acid:" label at y=208.
	    jGlutaminsaureTextField.setLocation(new Point(109, 206));
	    jGlutaminsaureTextField.setSize(new Dimension(109, 20));
	    jGlutaminsaureTextField.setEditable(false);
	    jGlutaminsaureTextField.setEnabled(false);
	}
	return jGlutaminsaureTextField;
    }


    /**
     * This method initializes jGlycinTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJGlycinTextField() {
	if (jGlycinTextField == null) {
	    jGlycinTextField = new JTextField();
	    // Row at y=226, paired with the Glycine label at y=228.
	    jGlycinTextField.setLocation(new Point(109, 226));
	    jGlycinTextField.setSize(new Dimension(109, 20));
	    jGlycinTextField.setEditable(false);
	    jGlycinTextField.setEnabled(false);
	}
	return jGlycinTextField;
    }


    /**
     * This method initializes jHistidinTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJHistidinTextField() {
	if (jHistidinTextField == null) {
	    jHistidinTextField = new JTextField();
	    // Row at y=246, paired with the Histidine label at y=248.
	    jHistidinTextField.setLocation(new Point(109, 246));
	    jHistidinTextField.setSize(new Dimension(109, 20));
	    jHistidinTextField.setEditable(false);
	    jHistidinTextField.setEnabled(false);
	}
	return jHistidinTextField;
    }


    /**
     * This method initializes jIsoleucinTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJIsoleucinTextField() {
	if (jIsoleucinTextField == null) {
	    jIsoleucinTextField = new JTextField();
	    // Row at y=266, paired with the Isoleucine label at y=268.
	    jIsoleucinTextField.setLocation(new Point(109, 266));
	    jIsoleucinTextField.setSize(new Dimension(109, 20));
	    jIsoleucinTextField.setEditable(false);
	    jIsoleucinTextField.setEnabled(false);
	}
	return jIsoleucinTextField;
    }


    /**
     * This method initializes jLeucinTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJLeucinTextField() {
	if (jLeucinTextField == null) {
	    jLeucinTextField = new JTextField();
	    // Last left-column row at y=286, paired with the Leucine label at y=288.
	    jLeucinTextField.setLocation(new Point(109, 286));
	    jLeucinTextField.setSize(new Dimension(109, 20));
	    jLeucinTextField.setEditable(false);
	    jLeucinTextField.setEnabled(false);
	}
	return jLeucinTextField;
    }


    /**
     * This method initializes jLeucin2TextField
     * @return javax.swing.JTextField
     */
    private JTextField getJLeucin2TextField() {
	if (jLeucin2TextField == null) {
	    jLeucin2TextField = new JTextField();
	    // Right-column fields set location and size in a single setBounds call, using the same
	    // 109x20 size as the left column. At x=347 they end at 456, inside the 470-wide dialog.
	    // This one is paired with the Leucine2 label at y=68.
	    jLeucin2TextField.setBounds(new Rectangle(347, 66, 109, 20));
	    jLeucin2TextField.setEditable(false);
	    jLeucin2TextField.setEnabled(false);
	}
	return jLeucin2TextField;
    }


    /**
     * This method initializes jLysinTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJLysinTextField() {
	if (jLysinTextField == null) {
	    jLysinTextField = new JTextField();
	    // Row at y=86, paired with the Lysine label at y=88.
	    jLysinTextField.setBounds(new Rectangle(347, 86, 109, 20));
	    jLysinTextField.setEditable(false);
	    jLysinTextField.setEnabled(false);
	}
	return jLysinTextField;
    }


    /**
     * This method initializes jMethioninTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJMethioninTextField() {
	if (jMethioninTextField == null) {
	    jMethioninTextField = new JTextField();
	    // Row at y=106, paired with the Methionine label at y=108.
	    jMethioninTextField.setBounds(new Rectangle(347, 106, 109, 20));
	    jMethioninTextField.setEditable(false);
	    jMethioninTextField.setEnabled(false);
	}
	return jMethioninTextField;
    }


    /**
     * This method initializes jPhenylalaninTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJPhenylalaninTextField() {
	if (jPhenylalaninTextField == null) {
	    jPhenylalaninTextField = new JTextField();
	    // Row at y=126, paired with the Phenylalanine label at y=128, whose 84-pixel width ends at
	    // 345, just short of this field.
	    jPhenylalaninTextField.setBounds(new Rectangle(347, 126, 109, 20));
	    jPhenylalaninTextField.setEditable(false);
	    jPhenylalaninTextField.setEnabled(false);
	}
	return jPhenylalaninTextField;
    }


    /**
     * This method initializes jProlinTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJProlinTextField() {
	if (jProlinTextField == null) {
	    jProlinTextField = new JTextField();
	    // Row at y=146, paired with the Proline label at y=148.
	    jProlinTextField.setBounds(new Rectangle(347, 146, 109, 20));
	    jProlinTextField.setEditable(false);
	    jProlinTextField.setEnabled(false);
	}
	return jProlinTextField;
    }


    /**
     * This method initializes jSerinTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJSerinTextField() {
	if (jSerinTextField == null) {
	    jSerinTextField = new JTextField();
	    // Row at y=166, paired with the Serine label at y=168.
	    jSerinTextField.setBounds(new Rectangle(347, 166, 109, 20));
	    jSerinTextField.setEditable(false);
	    jSerinTextField.setEnabled(false);
	}
	return jSerinTextField;
    }


    /**
     * This method initializes jSerin2TextField
     * @return javax.swing.JTextField
     */
    private JTextField getJSerin2TextField() {
	if (jSerin2TextField == null) {
	    jSerin2TextField = new JTextField();
	    // Row at y=186, paired with the Serine2 label at y=188.
	    jSerin2TextField.setBounds(new Rectangle(347, 186, 109, 20));
	    jSerin2TextField.setEditable(false);
	    jSerin2TextField.setEnabled(false);
	}
	return jSerin2TextField;
    }


    /**
     * This method initializes jThreoninTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJThreoninTextField() {
	if (jThreoninTextField == null) {
	    jThreoninTextField = new JTextField();
	    // Row at y=206, paired with the Threonine label at y=208.
	    jThreoninTextField.setBounds(new Rectangle(347, 206, 109, 20));
	    jThreoninTextField.setEditable(false);
	    jThreoninTextField.setEnabled(false);
	}
	return jThreoninTextField;
    }


    /**
     * This method initializes jTryptophanTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJTryptophanTextField() {
	if (jTryptophanTextField == null) {
	    jTryptophanTextField = new JTextField();
	    // Row at y=226, paired with the Tryptophan label at y=228.
	    jTryptophanTextField.setBounds(new Rectangle(347, 226, 109, 20));
	    jTryptophanTextField.setEditable(false);
	    jTryptophanTextField.setEnabled(false);
	}
	return jTryptophanTextField;
    }


    /**
     * This method initializes jTyrosinTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJTyrosinTextField() {
	if (jTyrosinTextField == null) {
	    jTyrosinTextField = new JTextField();
	    // Row at y=246, paired with the Tyrosine label at y=248.
	    jTyrosinTextField.setBounds(new Rectangle(347, 246, 109, 20));
	    jTyrosinTextField.setEditable(false);
	    jTyrosinTextField.setEnabled(false);
	}
	return jTyrosinTextField;
    }


    /**
     * This method initializes jValinTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJValinTextField() {
	if (jValinTextField == null) {
	    jValinTextField = new JTextField();
	    // Row at y=266, paired with the Valine label at y=268.
	    jValinTextField.setBounds(new Rectangle(347, 266, 109, 20));
	    jValinTextField.setEditable(false);
	    jValinTextField.setEnabled(false);
	}
	return jValinTextField;
    }


    /**
     * This method initializes jStopCodonTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJStopCodonTextField() {
	if (jStopCodonTextField == null) {
	    jStopCodonTextField = new JTextField();
	    // Last right-column row at y=286, paired with the Stopcodon label at y=288.
	    jStopCodonTextField.setBounds(new Rectangle(347, 286, 109, 20));
	    jStopCodonTextField.setEditable(false);
	    jStopCodonTextField.setEnabled(false);
	}
	return jStopCodonTextField;
    }

    /**
     * This method initializes jStatsPanel
     * @return javax.swing.JPanel
     */
    private JPanel getJStatsPanel() {
	if (jStatsPanel == null) {
	    // Two-column GridBagLayout. Column 0 holds the labels, anchored WEST with no fill; column
	    // 1 holds the fields, with horizontal fill and weightx 1.0, so any spare width goes to the
	    // fields. Every constraint sets gridx and gridy explicitly, so the order of the add calls
	    // below does not change where components land. The rows are: 0 Aminoacids, 1 Variables, 2
	    // Clelland, 3 Byte.
	    GridBagConstraints bitCodeFieldConstraints = new GridBagConstraints();
	    bitCodeFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
	    bitCodeFieldConstraints.gridy = 3;
	    bitCodeFieldConstraints.weightx = 1.0;
	    bitCodeFieldConstraints.anchor = GridBagConstraints.WEST;
	    // A 5-pixel left and right inset with no vertical inset keeps the four 20-pixel rows
	    // compact within the panel's 80-pixel height.
	    bitCodeFieldConstraints.insets = new Insets(0, 5, 0, 5);
	    bitCodeFieldConstraints.gridx = 1;
	    GridBagConstraints clellandFieldConstraints = new GridBagConstraints();
	    clellandFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
	    clellandFieldConstraints.gridy = 2;
	    clellandFieldConstraints.weightx = 1.0;
	    clellandFieldConstraints.anchor = GridBagConstraints.WEST;
	    clellandFieldConstraints.insets = new Insets(0, 5, 0, 5);
	    clellandFieldConstraints.gridx = 1;
	    GridBagConstraints variableFieldConstraints = new GridBagConstraints();
	    variableFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
	    variableFieldConstraints.gridy = 1;
	    variableFieldConstraints.weightx = 1.0;
	    variableFieldConstraints.anchor = GridBagConstraints.WEST;
	    variableFieldConstraints.insets = new Insets(0, 5, 0, 5);
	    variableFieldConstraints.gridx = 1;
	    GridBagConstraints basenAnzahlFieldConstraints = new GridBagConstraints();
	    basenAnzahlFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
	    basenAnzahlFieldConstraints.gridy = 0;
	    basenAnzahlFieldConstraints.weightx = 1.0;
	    basenAnzahlFieldConstraints.anchor = GridBagConstraints.WEST;
	    basenAnzahlFieldConstraints.insets = new Insets(0, 5, 0, 5);
	    basenAnzahlFieldConstraints.gridx = 1;
	    GridBagConstraints basenAnzahlLabelConstraints = new GridBagConstraints();
	    basenAnzahlLabelConstraints.gridx = 0;
	    basenAnzahlLabelConstraints.anchor = GridBagConstraints.WEST;
	    basenAnzahlLabelConstraints.insets = new Insets(0, 5, 0, 5);
	    basenAnzahlLabelConstraints.gridy = 0;
	    jBasenAnzahlLabel = new JLabel();
	    jBasenAnzahlLabel.setText("Aminoacids:");
	    GridBagConstraints bitCodeLabelConstraints = new GridBagConstraints();
	    bitCodeLabelConstraints.gridx = 0;
	    bitCodeLabelConstraints.fill = GridBagConstraints.NONE;
	    bitCodeLabelConstraints.anchor = GridBagConstraints.WEST;
	    bitCodeLabelConstraints.insets = new Insets(0, 5, 0, 5);
	    bitCodeLabelConstraints.gridy = 3;
	    jBitCodeLabel = new JLabel();
	    jBitCodeLabel.setText("Byte:");
	    GridBagConstraints clellandLabelConstraints = new GridBagConstraints();
	    clellandLabelConstraints.gridx = 0;
	    clellandLabelConstraints.anchor = GridBagConstraints.WEST;
	    clellandLabelConstraints.insets = new Insets(0, 5, 0, 5);
	    clellandLabelConstraints.gridy = 2;
	    jClellandLabel = new JLabel();
	    jClellandLabel.setText("Clelland:");
	    GridBagConstraints variableLabelConstraints = new GridBagConstraints();
	    variableLabelConstraints.gridx = 0;
	    variableLabelConstraints.anchor = GridBagConstraints.WEST;
	    variableLabelConstraints.insets = new Insets(0, 5, 0, 5);
	    variableLabelConstraints.gridy = 1;
	    jVariableLabel = new JLabel();
	    jVariableLabel.setText("Variables:");
	    jStatsPanel = new JPanel();
	    // The panel itself lives in the null-layout content pane, so it needs explicit bounds,
	    // while its own children are placed by the GridBagLayout.
	    jStatsPanel.setLayout(new GridBagLayout());
	    jStatsPanel.setBounds(new Rectangle(104, 316, 182, 80));
	    jStatsPanel.add(jVariableLabel, variableLabelConstraints);
	    jStatsPanel.add(jClellandLabel, clellandLabelConstraints);
	    jStatsPanel.add(jBitCodeLabel, bitCodeLabelConstraints);
	    jStatsPanel.add(jBasenAnzahlLabel, basenAnzahlLabelConstraints);
	    // Each getter creates its field on first call, so this is where the four summary fields
	    // come into existence; initialize fills them later.
	    jStatsPanel.add(getJBasenAnzahlTextField(), basenAnzahlFieldConstraints);
	    jStatsPanel.add(getJVariableTextField(), variableFieldConstraints);
	    jStatsPanel.add(getJClellandTextField(), clellandFieldConstraints);
	    jStatsPanel.add(getJBitCodeTextField(), bitCodeFieldConstraints);
	}
	return jStatsPanel;
    }

    /**
     * This method initializes jBasenAnzahlTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJBasenAnzahlTextField() {
	if (jBasenAnzahlTextField == null) {
	    jBasenAnzahlTextField = new JTextField();
	    // The size is given as a preferred size rather than with setSize, because GridBagLayout
	    // sizes children from their preferred size and would override a size set directly.
	    jBasenAnzahlTextField.setPreferredSize(new Dimension(109, 20));
	    jBasenAnzahlTextField.setEditable(false);
	    jBasenAnzahlTextField.setEnabled(false);
	}
	return jBasenAnzahlTextField;
    }

    /**
     * This method initializes jVariableTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJVariableTextField() {
	if (jVariableTextField == null) {
	    jVariableTextField = new JTextField();
	    // Same 109x20 preferred size and read-only, disabled state as the other summary fields;
	    // this one receives the percentage text ending in "%".
	    jVariableTextField.setPreferredSize(new Dimension(109, 20));
	    jVariableTextField.setEditable(false);
	    jVariableTextField.setEnabled(false);
	}
	return jVariableTextField;
    }

    /**
     * This method initializes jClellandTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJClellandTextField() {
	if (jClellandTextField == null) {
	    jClellandTextField = new JTextField();
	    // Receives the variable count divided by three.
	    jClellandTextField.setPreferredSize(new Dimension(109, 20));
	    jClellandTextField.setEditable(false);
	    jClellandTextField.setEnabled(false);
	}
	return jClellandTextField;
    }

    /**
     * This method initializes jBitCodeTextField
     * @return javax.swing.JTextField
     */
    private JTextField getJBitCodeTextField() {
	if (jBitCodeTextField == null) {
	    jBitCodeTextField = new JTextField();
	    // Receives the variable count divided by four, shown next to the "Byte:" label.
	    jBitCodeTextField.setPreferredSize(new Dimension(109, 20));
	    jBitCodeTextField.setEditable(false);
	    jBitCodeTextField.setEnabled(false);
	}
	return jBitCodeTextField;
    }


    /**
     * This method initializes jButtonPanel
     * @return javax.swing.JPanel
     */
    private JPanel getJButtonPanel() {
	if (jButtonPanel == null) {
	    // A JPanel's default FlowLayout centres the single button within these bounds.
	    jButtonPanel = new JPanel();
	    // The 76x36 bounds sit to the right of the stats panel, whose right edge is at x 104+182 =
	    // 286.
	    jButtonPanel.setBounds(new Rectangle(316, 333, 76, 36));
	    jButtonPanel.add(getJCloseButton(), null);
	}
	return jButtonPanel;
    }


    /**
     * This method initializes jCloseButton
     * @return javax.swing.JButton
     */
    private JButton getJCloseButton() {
	if (jCloseButton == null) {
	    jCloseButton = new JButton();
	    jCloseButton.setText("Close");
	    // Routes the click to exit(), the same path used by the window listener registered in
	    // initialize.
	    jCloseButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    exit();
		}
	    });
	}
	return jCloseButton;
    }

    /**
     * Hides dialog and destroys this {@link JDialog}
     */
    private void exit() {
	// Hides the dialog first, so a caller blocked in setVisible(true) on this modal dialog
	// resumes; dispose then releases the window's native resources.
	this.setVisible(false);
	this.dispose();
    }
}
