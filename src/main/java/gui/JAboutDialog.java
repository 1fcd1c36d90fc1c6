/*
 * Builds a small fixed about window: a white panel holding a logo beside an HTML text label, above
 * a right-aligned close button. The constructor must call initResources before initialize, because
 * the logo path is built from imagePath. pack runs last and sizes the dialog to its contents, and
 * the dialog is then centered on the parent. Both the close button and the window's close box only
 * hide the dialog, so the same instance can be shown again.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * About dialog
 */
public class JAboutDialog extends JDialog implements WindowListener, ActionListener  {

	/**
	 * Generated Serial version UID
	 */
	private static final long serialVersionUID = -2243195499638413456L;

	/**
	 * Action command of close button.
	 */
	public static final String ACTION_COMMAND_CLOSE   = "CLOSE";

	/**
	 * Path to resource folder.
	 */
	private String                  imagePath          = null;

	/**
	 * Main frame.
	 */
	public JAboutDialog (JMainFrame parent) {
		// Passing the parent frame makes it the owner of this dialog.
		super (parent);
		initResources ();
		initialize ();
		// pack runs after initialize, so the preferred sizes of the label and button replace the
		// 220 by 120 size set there.
		pack ();
		setLocationRelativeTo (parent);
	}

	/**
	 * Initialize images.
	 */
	private void initResources () {
		// The leading slash makes getResource look from the classpath root rather than from this
		// class's package.
		imagePath = "/images/";
	}

	/**
	 * Initialize components.
	 */
	private void initialize () {
		Container contentPane = getContentPane ();
		// The image path is imagePath plus "logo.jpg", so initResources has to run before this
		// line.
		ImageIcon logo = new ImageIcon (getClass ().getResource (imagePath + "logo.jpg"));	

		// The html wrapper lets the label break lines at br tags. The icon sits beside the text,
		// and CENTER aligns the pair horizontally.
		JLabel textLabel = new JLabel ("<html>" + "DNA-Crypt v.2.0 is a cryptography tool which encrypts files <br> into DNA sequences." + "<br>" + "<br>" + "Build in 2007 by " + "<br>" + "Alex Muster" + "<br>"  + "<br>" + " Check out www.dnacrypt-project.example!" + " </html>", logo, SwingConstants.CENTER);
		JButton closeButton = new JButton ("Close");
		closeButton.setActionCommand (ACTION_COMMAND_CLOSE);
		
		JPanel textPanel = new JPanel ();
		JPanel closePanel = new JPanel ();

		textPanel.setLayout (new FlowLayout (FlowLayout.LEFT));
		textPanel.setBackground (Color.white);
		closePanel.setLayout (new FlowLayout (FlowLayout.RIGHT));
		closePanel.setBackground (Color.white);

		contentPane.setLayout (new BorderLayout ());
		contentPane.setBackground (Color.white);
		textPanel.add (textLabel);
		closePanel.add (closeButton);
		contentPane.add (textPanel, BorderLayout.CENTER);
		contentPane.add (closePanel, BorderLayout.SOUTH);
		setTitle ("About...");
		setSize (new Dimension (220, 120));
		setResizable (false);
		addWindowListener (this);
		closeButton.addActionListener (this);
		// With DO_NOTHING_ON_CLOSE the close box does nothing on its own. windowClosing below
		// hides the dialog, so it is never disposed.
		setDefaultCloseOperation (javax.swing.JDialog.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Close window.
	 */
	private void close () {
		setVisible (false);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
	 */
	public void windowOpened (WindowEvent event) {
	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
	 */
	public void windowClosing (WindowEvent event) {
		// Hides the dialog instead of disposing it, the same as close(), so its components stay
		// built for the next showing.
		setVisible (false);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
	 */
	public void windowClosed (WindowEvent event) {
		setVisible (false);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
	 */
	public void windowIconified (WindowEvent event) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
	 */
	public void windowDeiconified (WindowEvent event) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
	 */
	public void windowActivated (WindowEvent event) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
	 */
	public void windowDeactivated (WindowEvent event) {

	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed (ActionEvent event) {
		// The close button is the only component that registers this listener, and it carries
		// ACTION_COMMAND_CLOSE as its command.
		if (event.getActionCommand () == ACTION_COMMAND_CLOSE) {
			close ();
			return;
		}
	}
}
