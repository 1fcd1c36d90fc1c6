/*
 * Builds and runs the application's main window: a menu bar with File, User, Genome, Key and Help
 * menus, above a three-tab area (user input, genome preview and output preview) and a read-only
 * status field along the bottom. Each component is created lazily by its own getter the first time
 * initialize asks for it, and the fields holding them are then shared by the menu listeners. Menu
 * actions read and change state kept in the DNACrypt object (user, genome, input and output data,
 * binary flag, properties) and mirror it in the text panes and panel titles. updateMenu must run
 * after the menus and tabs exist, and again whenever the logged-in user changes, because it
 * enables or disables most of the window depending on whether DNACrypt reports a user.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.UncheckedIOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import main.BrowserControl;
import main.DNACrypt;

/**
 * <h1>DNA-Crypt | MainFrame</h1>
 * 
 * This class handles the main frame and creates all other graphical components.
 * The frame needs to have a connection to the DNACrypt itself to get 
 * information about the settings and also parse actions and data (for example the loading of a file) to it.
 * Also it includes a statusbar to show the associated user.
 * 
 * @see main.DNACrypt
 */

public class JMainFrame extends JFrame 
{
	private static final long serialVersionUID = -7312723093897675082L;
	
	//Variables for Filehandling
	protected DNACrypt dnacrypt;
	/**
	 * Replaced by a fresh chooser on every open or save, so each dialog starts in the chooser's
	 * default directory rather than the last one used.
	 */
	protected JFileChooser fileChooser;
	
	//initialise constants
	protected final int USER_NOT_LOGGED_IN = 0;
	protected final int USER_LOGGED_IN = 1;
	
	//initialise flags
	protected int loggedinflag = USER_NOT_LOGGED_IN;
	/**
	 * Component fields start as null. Each getter builds its component on its first call and
	 * returns the same instance afterwards, so code that reads a field directly, such as the
	 * listeners and updateMenu, relies on initialize having already run the getters.
	 */
	private JPanel jContentPane = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jFileMenu = null;
	private JMenu jUserMenu = null;
	private JMenu jGenomeMenu = null;
	private JMenu jKeyMenu = null;
	private JMenu jHelpMenu = null;
	private JMenuItem jLoginItem = null;
	private JMenuItem jRegisterItem = null;
	/**
	 * Gives the anonymous listeners a handle on this frame, because inside a listener this refers
	 * to the listener itself. It is assigned after initialize, which is enough because listeners
	 * read it only when an event fires.
	 */
	private JMainFrame self;
	private JMenuItem jNewItem = null;
	private JMenuItem jOpenItem = null;
	private JMenuItem jExitItem = null;
	private JMenuItem jAboutItem = null;
	private JTabbedPane jTabbedPane = null;
	private JMenuItem jLoadGenomeItem = null;
	private JMenuItem jTranscriptGenomeItem = null;
	private JMenuItem jTranslateGenomeItem = null;
	private JTextPane jFileTextPane = null;
	private JScrollPane jFileScrollPane = null;
	private JScrollPane jGenomeScrollPane = null;
	private JScrollPane jOutputScrollPane = null;
	private JTextPane jOutputTextPane = null;
	private JPanel jOutputPanel = null;
	private JPanel jButtonPanel = null;
	private JButton jSaveButton = null;
	private JPanel jFilePanel = null;
	private JPanel jGenomePanel = null;
	private JTextPane jGenomeTextPane = null;
	private JMenuItem jChangeItem = null;
	private JMenuItem jDeCryptItem = null;
	private JMenuItem jKeyManagerItem = null;
	private JMenuItem jKeyGeneratorItem = null;
	private JMenuItem jCryptItem = null;
	private JMenuItem jLogoutItem = null;
	private JMenuItem jAnalyseItem = null;
	private JMenuItem jReverseMenuItem = null;
	private JMenuItem jNewGenomeMenuItem = null;
	private JPanel jLoginPanel = null;
	private JPanel jTopPanel = null;
	private JTextField jLoginTextField = null;
	private JMenuItem jHelpMenuItem = null;
	private JMenuItem jPropertiesItem = null;

	/**
	 * Creates the main frame for the given DNACrypt
	 */
	public JMainFrame(DNACrypt dnacrypt) 
	{
		super();
		
		//initialise the Object
		this.dnacrypt = dnacrypt;
		// initialize builds the whole component tree while self is still null.
		initialize();
		
		//write mainframe in self
		self = this;
	}

	/**
	 * This method initialises this
	 * 
	 * @return void
	 */
	private void initialize() 
	{
		//initialise the frame
		this.setSize(640, 480);
		// The close button does nothing by itself. The window listener below routes it to exit(),
		// so declining the confirmation leaves the frame open.
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		
		//set the logo as icon
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/images/logo.gif")));
		
		//add the menu and the content pane
		this.setJMenuBar(getJJMenuBar());
		// The menu bar and content pane must be set before updateMenu runs. That method
		// dereferences jFileMenu, jGenomeMenu, jKeyMenu, jLogoutItem, jChangeItem and jTabbedPane,
		// which exist only after these getters have run.
		this.setContentPane(getJContentPane());
		this.setTitle("DNA-Crypt 2.0");
		
		//update the menu for hidden or visible components
		updateMenu();
		
		//center the frame
		Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the frame using the size set above. For example, a 1920x1080 screen and the
		// 640x480 frame give a location of (640, 300).
		this.setLocation((int)((screenSize.getWidth()-this.getWidth()) / 2), (int)((screenSize.getHeight()-getHeight()) / 2));
		
	 	// Catches the window manager's close request. Without it, DO_NOTHING_ON_CLOSE would leave
	 	// the close button with no effect.
	 	this.addWindowListener( new WindowAdapter() 
		{ 
	 		public void windowClosing(WindowEvent e) 
	 		{
	 			exit();
	 		} 
	 	} );
	}

	/**
	 * This method initialises jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() 
	{
		if (jContentPane == null) 
		{
			jContentPane = new JPanel();
			// The status field sits along the bottom edge, and the tabbed area fills the rest of
			// the window.
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJLoginPanel(), BorderLayout.SOUTH);
			jContentPane.add(getJTopPanel(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * This method initialises jJMenuBar
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJJMenuBar() 
	{
		if (jJMenuBar == null) 
		{
			jJMenuBar = new JMenuBar();
			// Menus appear on the bar from left to right in the order they are added.
			jJMenuBar.add(getJFileMenu());
			jJMenuBar.add(getJUserMenu());
			jJMenuBar.add(getJGenomeMenu());
			jJMenuBar.add(getJKeyMenu());
			jJMenuBar.add(getJHelpMenu());
		}
		return jJMenuBar;
	}

	/**
	 * This method initialises jFileMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJFileMenu() 
	{
		if (jFileMenu == null) 
		{
			jFileMenu = new JMenu();
			jFileMenu.setText("File");
			jFileMenu.setMnemonic('F');
			jFileMenu.add(getJNewItem());
			jFileMenu.add(getJOpenItem());
			jFileMenu.addSeparator();
			// Crypt and Decrypt decide at click time which dialog to show, based on whether
			// DNACrypt holds an input file.
			jFileMenu.add(getJCryptItem());
			jFileMenu.add(getJDeCryptItem());
			jFileMenu.addSeparator();
			jFileMenu.add(getJPropertiesItem());
			jFileMenu.addSeparator();
			jFileMenu.add(getJExitItem());
		}
		return jFileMenu;
	}

	/**
	 * This method initialises jUserMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJUserMenu() 
	{
		if (jUserMenu == null) 
		{
			jUserMenu = new JMenu();
			jUserMenu.setText("User");
			jUserMenu.setMnemonic('U');
			// updateMenu disables Logout and Details while no user is logged in; Login and
			// Register stay enabled.
			jUserMenu.add(getJLoginItem());
			jUserMenu.add(getJLogoutItem());
			jUserMenu.add(getJChangeItem());
			jUserMenu.addSeparator();
			jUserMenu.add(getJRegisterItem());
		}
		return jUserMenu;
	}

	/**
	 * This method initialises jGenomeMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJGenomeMenu() 
	{
		if (jGenomeMenu == null) 
		{
			jGenomeMenu = new JMenu();
			jGenomeMenu.setText("Genome");
			jGenomeMenu.setMnemonic('G');
			// Every item in this menu is unreachable while no user is logged in, because
			// updateMenu disables the whole Genome menu.
			jGenomeMenu.add(getJNewGenomeMenuItem());
			jGenomeMenu.add(getJLoadGenomeItem());
			jGenomeMenu.addSeparator();
			jGenomeMenu.add(getJAnalyseItem());
			jGenomeMenu.addSeparator();
			jGenomeMenu.add(getJTranscriptGenomeItem());
			jGenomeMenu.add(getJTranslateGenomeItem());
			jGenomeMenu.add(getJReverseMenuItem());
		}
		return jGenomeMenu;
	}

	/**
	 * This method initialises jKeyMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJKeyMenu() 
	{
		if (jKeyMenu == null) 
		{
			jKeyMenu = new JMenu();
			jKeyMenu.setText("Key");
			jKeyMenu.setMnemonic('K');
			// Both key dialogs receive only DNACrypt, not this frame.
			jKeyMenu.add(getJKeyManagerItem());
			jKeyMenu.add(getJKeyGeneratorItem());
		}
		return jKeyMenu;
	}
	
	/**
	 * This method initialises jHelpMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJHelpMenu() 
	{
		if (jHelpMenu == null) 
		{
			jHelpMenu = new JMenu();
			jHelpMenu.setText("Help");
			jHelpMenu.setMnemonic('H');
			jHelpMenu.add(getJHelpMenuItem());
			jHelpMenu.add(getJAboutItem());
		}
		return jHelpMenu;
	}

	/**
	 * This method initialises jLoginItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJLoginItem() 
	{
		if (jLoginItem == null) 
		{
			// The second constructor argument is the mnemonic key used inside the open menu.
			jLoginItem = new JMenuItem("Login...", KeyEvent.VK_L);
			jLoginItem.setToolTipText("Login a user");
			jLoginItem.addActionListener(new java.awt.event.ActionListener() 
			{ 
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{	
					//show Dialog
					JLoginDialog jLoginDialog = new JLoginDialog(dnacrypt, self);
					jLoginDialog.setVisible(true);
				}
			});
		}
		return jLoginItem;
	}

	/**
	 * This method initialises jRegisterItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJRegisterItem() 
	{
		if (jRegisterItem == null) 
		{
			jRegisterItem = new JMenuItem("Register...", KeyEvent.VK_R);
			jRegisterItem.setToolTipText("Register a new user");
			jRegisterItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					//show Dialog
					JRegDialog jRegDialog = new JRegDialog(dnacrypt, self);
					jRegDialog.setVisible(true);
				}
			});
		}
		return jRegisterItem;
	}
	
	/**
	 * This method initialises jNewItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJNewItem() 
	{
		if (jNewItem == null) 
		{
			jNewItem = new JMenuItem("New", KeyEvent.VK_N);
			// Ctrl+N triggers the item without opening the menu.
			jNewItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N,InputEvent.CTRL_DOWN_MASK));
			jNewItem.setToolTipText("Enter a new text...");
			jNewItem.addActionListener(new java.awt.event.ActionListener() 
			{ 
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					// Resets both text panes and re-enables them. This undoes the disabled input
					// pane left by openFile and the disabled output pane left by
					// setjOutputTextPaneBinary.
					jFileTextPane.setText("");
					jFileTextPane.setEnabled(true);
					jOutputTextPane.setText("");
					jOutputTextPane.setEnabled(true);
					jTabbedPane.setSelectedComponent(jFilePanel);
					repaint();
					// Clearing the input file and the binary flag switches Crypt back to the text
					// dialog, lets Decrypt open again, and makes Save write the output pane's
					// text.
					dnacrypt.setInputfile(null);
					dnacrypt.setOutputfile(null);
					dnacrypt.setBinaryFlag(false);
					// Restores the input panel's initial title, replacing the name of a loaded
					// file.
					jFilePanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "User input", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
				}
			});
		}
		return jNewItem;
	}

	/**
	 * This method initialises jOpenItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJOpenItem() 
	{
		if (jOpenItem == null) 
		{
			jOpenItem = new JMenuItem("Open...", KeyEvent.VK_O);
			jOpenItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,InputEvent.CTRL_DOWN_MASK));
			jOpenItem.setToolTipText("Opens a binary file");
			jOpenItem.addActionListener(new java.awt.event.ActionListener() 
			{ 
				public void actionPerformed(java.awt.event.ActionEvent e)
		    	{
					openFile();
		    	}
			});
		}
		return jOpenItem;
	}
	
	/**
	 * This method initialises jExitItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJExitItem() 
	{
		if (jExitItem == null) 
		{
			jExitItem = new JMenuItem("Exit", KeyEvent.VK_X);
			// Ctrl+X leads to the same exit confirmation as the window's close button.
			jExitItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,InputEvent.CTRL_DOWN_MASK));
			jExitItem.setToolTipText("Exit DNA-Crypt");
			jExitItem.addActionListener(new java.awt.event.ActionListener() 
			{ 
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					exit();
				}
			});
		}
		return jExitItem;
	}
	
	/**
	 * This method initialises jAboutItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJAboutItem() 
	{
		if (jAboutItem == null) 
		{
			jAboutItem = new JMenuItem("About", KeyEvent.VK_A);
			jAboutItem.setToolTipText("About DNA-Crypt");
			jAboutItem.addActionListener(new java.awt.event.ActionListener() 
			{ 
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					//show Dialog
					JAboutDialog jAboutDialog = new JAboutDialog(self);
					jAboutDialog.setVisible(true);
				}
			});
		}
		return jAboutItem;
	}

	/**
	 * This method initialises jTabbedPane
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getJTabbedPane() 
	{
		if (jTabbedPane == null) 
		{
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			// Tabs are ordered File, Genome, Output. New and logout both jump back to the File
			// panel.
			jTabbedPane.addTab("File", null, getJFilePanel(), null);
			jTabbedPane.addTab("Genome", null, getJGenomePanel(), null);
			jTabbedPane.addTab("Output", null, getJOutputPanel(), null);
		}
		return jTabbedPane;
	}

	/**
	 * This method initialises jLoadGenomeItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJLoadGenomeItem() 
	{
		if (jLoadGenomeItem == null) 
		{
			// Shares the O mnemonic with File > Open without conflict, because mnemonics apply
			// only within their own menu.
			jLoadGenomeItem = new JMenuItem("Open...",KeyEvent.VK_O);
			jLoadGenomeItem.setToolTipText("Open a genome");
			jLoadGenomeItem.addActionListener(new java.awt.event.ActionListener() 
			{ 
				public void actionPerformed(java.awt.event.ActionEvent e)
		    	{
					openGenome();
		    	}
			});
		}
		return jLoadGenomeItem;
	}

	/**
	 * This method initialises jTranscriptGenomeItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJTranscriptGenomeItem() 
	{
		if (jTranscriptGenomeItem == null) 
		{
			jTranscriptGenomeItem = new JMenuItem("Transcription",'c');
			jTranscriptGenomeItem.setToolTipText("Transcript the DNA to RNA");
			jTranscriptGenomeItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{   
					// Runs transcription on DNACrypt's current genome and shows the result. Going
					// through setjOutputTextPane also makes the result what Save writes in either
					// mode. The panel title then names the operation.
					setjOutputTextPane(new String(dnacrypt.transcribe(dnacrypt.getGenome())));
					// Each title change builds a fresh titled border rather than editing the
					// existing one.
					jOutputPanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "Transkription", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
					repaint();
				}
			});
		}
		return jTranscriptGenomeItem;
	}
	
	/**
	 * This method initialises jTranslateGenomeItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJTranslateGenomeItem() 
	{
		if (jTranslateGenomeItem == null) 
		{
			jTranslateGenomeItem = new JMenuItem("Translation",'l');
			jTranslateGenomeItem.setToolTipText("Translate the RNA to proteinsequence");
			jTranslateGenomeItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{   
					// Same flow as transcription, using translate on the current genome.
					setjOutputTextPane(new String(dnacrypt.translate(dnacrypt.getGenome())));
					jOutputPanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "Translation", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
					repaint();
				}
			});
		}
		return jTranslateGenomeItem;
	}
	
	/**
	 * This method initialises jFileTextPane
	 * 
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getJFileTextPane() 
	{
		if (jFileTextPane == null) 
		{
			jFileTextPane = new JTextPane();
			jFileTextPane.setBackground(Color.white);
			jFileTextPane.setOpaque(false);
		}
		return jFileTextPane;
	}
	
	/**
	 * This method returns the user input
	 * 
	 * @return String
	 */
	public String getText() 
	{
		// Reads the input pane directly. After openFile it returns the placeholder message, not
		// the loaded file's content.
		return jFileTextPane.getText();
	}

	/**
	 * This method initialises jFileScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJFileScrollPane() 
	{
		if (jFileScrollPane == null) 
		{
			jFileScrollPane = new JScrollPane();
			jFileScrollPane.setViewportView(getJFileTextPane());
		}
		return jFileScrollPane;
	}
	
	/**
	 * This method initialises jGenomeScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJGenomeScrollPane() 
	{
		if (jGenomeScrollPane == null) 
		{
			jGenomeScrollPane = new JScrollPane();
			jGenomeScrollPane.setViewportView(getJGenomeTextPane());
		}
		return jGenomeScrollPane;
	}
	
	/**
	 * This method initialises jOutputScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJOutputScrollPane() 
	{
		if (jOutputScrollPane == null) 
		{
			jOutputScrollPane = new JScrollPane();
			jOutputScrollPane.setViewportView(getJOutputTextPane());
		}
		return jOutputScrollPane;
	}

	/**
	 * This method initialises jOutputTextPane
	 * 
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getJOutputTextPane() 
	{
		if (jOutputTextPane == null) 
		{
			jOutputTextPane = new JTextPane();
			// The output is read-only, so in text mode Save writes exactly the result that is
			// displayed.
			jOutputTextPane.setEditable(false);
			jOutputTextPane.setOpaque(false);
		}
		return jOutputTextPane;
	}
	
	/**
	 * This method sets the jOutputTextPane with the output of
	 * all methods
	 * 
	 */
	public void setjOutputTextPane(String text) 
	{
		jOutputTextPane.setText(text);
		// Save writes DNACrypt's output file while the binary flag is set, so it gets this text too.
		dnacrypt.setOutputfile(text.getBytes());
		repaint();
	}
	
	/**
	 * This method sets the jOutputTextPane with the output of
	 * all methods and disables it
	 * 
	 */
	public void setjOutputTextPaneBinary(String text) 
	{
		// Unlike setjOutputTextPane, this leaves DNACrypt's output untouched, so in binary mode
		// Save writes whatever DNACrypt already holds. The pane stays disabled until New or
		// openFile re-enables it.
		jOutputTextPane.setText(text);
		jOutputTextPane.setEnabled(false);
		repaint();
	}

	/**
	 * This method initialises jOutputPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJOutputPanel() 
	{
		if (jOutputPanel == null) 
		{
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			// Row 1 holds the Save button panel, not stretched, with 17 pixels above it and 12
			// below.
			gridBagConstraints2.insets = new Insets(17, 0, 12, 0);
			gridBagConstraints2.gridy = 1;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.weighty = 1.0;
			// Row 0 holds the output scroll pane. Its weights of 1.0 and BOTH fill give it all
			// extra space in both directions, inset by 12 pixels on each side.
			gridBagConstraints1.insets = new Insets(12, 12, 12, 12);
			jOutputPanel = new JPanel();
			jOutputPanel.setLayout(new GridBagLayout());
			jOutputPanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "Output Preview", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
			jOutputPanel.add(getJOutputScrollPane(), gridBagConstraints1);
			jOutputPanel.add(getJButtonPanel(), gridBagConstraints2);
		}
		return jOutputPanel;
	}

	/**
	 * This method initialises jButtonPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJButtonPanel() 
	{
		if (jButtonPanel == null) 
		{
			jButtonPanel = new JPanel();
			jButtonPanel.add(getJSaveButton(), null);
		}
		return jButtonPanel;
	}

	/**
	 * This method initialises jSaveButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJSaveButton() 
	{
		if (jSaveButton == null) 
		{
			jSaveButton = new JButton();
			jSaveButton.setText("Save");
			jSaveButton.setToolTipText("Save the output to a file");
			jSaveButton.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					// Any UncheckedIOException from the save path becomes an error dialog; other
					// exceptions are not caught here.
					try
					{
						save();
					}
					catch(UncheckedIOException ex)
					{
						JOptionPane.showMessageDialog(self, "Output could not be saved.", "ERROR", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jSaveButton;
	}

	/**
	 * This method handles the saving of a file
	 * 
	 */
	private void save() 
	{
		//create filechooser
		fileChooser = new JFileChooser();
		fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		fileChooser.setDialogTitle("Save Output");
		// Cancelling or closing the chooser returns a value other than APPROVE_OPTION, and nothing
		// happens.
		int ret = fileChooser.showSaveDialog(this);
        if(ret==JFileChooser.APPROVE_OPTION)
        {
        	//initialise the filehandler
            File target = fileChooser.getSelectedFile();
            // Overwriting an existing target needs a Yes. No, or closing the confirmation, skips
            // saving and shows no message.
            if(target.exists())
            {
            	String msg = target.getAbsolutePath()+" already exists.\n"
						    +"Do you want to replace it?";
            	int ret2 = JOptionPane.showConfirmDialog(this,msg,"Save Output",JOptionPane.YES_NO_OPTION);
            	if(ret2==JOptionPane.YES_OPTION)
                {
            		// Text mode writes the output pane's text. Binary mode calls the one-argument
            		// saveOutput, which has DNACrypt write its stored output.
            		if(!dnacrypt.getBinaryFlag())
            		{
            			dnacrypt.saveOutput(fileChooser.getSelectedFile(),jOutputTextPane.getText());
        				JOptionPane.showMessageDialog(self, "Save is complete.", "Save", JOptionPane.INFORMATION_MESSAGE);
            		}
            		else
            		{
            			dnacrypt.saveOutput(fileChooser.getSelectedFile());
        				JOptionPane.showMessageDialog(self, "Save is complete.", "Save", JOptionPane.INFORMATION_MESSAGE);
            		}
                }
            }
            else
            {
            	// Same choice as in the overwrite branch, for a target that does not exist yet.
            	if(!dnacrypt.getBinaryFlag())
            	{
            		dnacrypt.saveOutput(fileChooser.getSelectedFile(),jOutputTextPane.getText());
            	}
            	else
            	{
            		dnacrypt.saveOutput(fileChooser.getSelectedFile());
            	}
				// Reached only if saveOutput returned normally. A thrown UncheckedIOException
				// skips this message and reaches the Save button's handler.
				JOptionPane.showMessageDialog(self, "Save is complete.", "Save", JOptionPane.INFORMATION_MESSAGE);
            }
        }
	}

	/**
	 * This method opens a Genome
	 * 
	 */
	private void openGenome() 
	{
		//create filechooser
		fileChooser = new JFileChooser();
		fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		fileChooser.setDialogTitle("Open Genome");
		int ret = fileChooser.showOpenDialog(this);
        if(ret==JFileChooser.APPROVE_OPTION)
        {
        	//initialise the filehandler
        	File target = fileChooser.getSelectedFile();
        	String msg;
        	// The limit is read again on every open, so a changed property takes effect at the
        	// next load. The property must hold a decimal int, or parseInt throws
        	// NumberFormatException.
        	int maximumGenomeSize = Integer.parseInt(dnacrypt.getProperties().getProperty("MAXIMUM_GENOME_SIZE"));
        	if(target.exists())
        	{
	            // File.length counts bytes, and the limit is inclusive. With a limit of 1000, a
	            // 1000-byte file loads and a 1001-byte file is refused.
	            if(target.length() <= maximumGenomeSize)
	            {
	            	msg = target.getAbsolutePath()+" has been loaded.";
	            	String dateiname = target.getName();
	            	// Loading runs before the pane update, so the pane shows the genome as
	            	// DNACrypt holds it after loading, not the raw file.
	            	dnacrypt.loadGenome(target);
					jGenomeTextPane.setText(new String(dnacrypt.getGenome()));
					// The genome panel's title becomes the file name, replacing Genome Preview or
					// (modified).
					jGenomePanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, dateiname, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
					repaint();
					JOptionPane.showMessageDialog(self, msg, "Load Genome", JOptionPane.INFORMATION_MESSAGE);
	            }
	            else
	            {
	                JOptionPane.showMessageDialog(self, "Genome is to big", "ERROR", JOptionPane.ERROR_MESSAGE);
	            }
        	}
        	else
        	{
        		// exists() can still be false here, for example when a name typed into the chooser
        		// matches no file.
        		JOptionPane.showMessageDialog(self, "File does not exist", "ERROR", JOptionPane.ERROR_MESSAGE);
        	}
        }
	}
	
	/**
	 * This method opens a File
	 * 
	 */
	private void openFile() 
	{
		//create filechooser
		fileChooser = new JFileChooser();
		fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		fileChooser.setDialogTitle("Open File");
		int ret = fileChooser.showOpenDialog(this);
        if(ret==JFileChooser.APPROVE_OPTION)
        {
        	//initialise the filehandler
        	File target = fileChooser.getSelectedFile();
        	String msg;
        	// Same inclusive byte limit as openGenome, read from MAXIMUM_FILE_SIZE.
        	int maximumFileSize = Integer.parseInt(dnacrypt.getProperties().getProperty("MAXIMUM_FILE_SIZE"));
        	if(target.exists())
        	{
	            if(target.length() <= maximumFileSize)
	            {
	            	String dateiname = target.getName();
	            	// The content is handed to DNACrypt and never shown. The input pane gets a
	            	// placeholder and is disabled so it cannot be edited as text.
	            	dnacrypt.loadFile(target);
	            	msg = target.getAbsolutePath()+" has been loaded.";
					jFileTextPane.setText("File has been loaded...");
					// Clears any earlier output and re-enables the output pane, which
					// setjOutputTextPaneBinary may have disabled.
					jOutputTextPane.setText("");
					jOutputTextPane.setEnabled(true);
					repaint();
					jFileTextPane.setEnabled(false);
					jFilePanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, dateiname, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
					JOptionPane.showMessageDialog(self, msg, "Load File", JOptionPane.INFORMATION_MESSAGE);
	            }
	            else
	            {
	                JOptionPane.showMessageDialog(self, "File is to big", "ERROR", JOptionPane.ERROR_MESSAGE);
	            }
        	}
        	else
        	{
        		JOptionPane.showMessageDialog(self, "File does not exist", "ERROR", JOptionPane.ERROR_MESSAGE);
        	}
        }
	}
	
	/**
	 * This method exits the DNA-Crypt
	 * 
	 * @return void
	 */
	private void exit()
	{
		//Yes-No-Messagebox to confirm to exit DNA-Crypt
        int ret = JOptionPane.showConfirmDialog(this,"Exit DNA-Crypt?","Exit",JOptionPane.YES_NO_OPTION);
        // Only Yes continues; No, or closing the dialog, keeps the application running.
        if(ret==JOptionPane.YES_OPTION)
        {
        	//shut down DNA-Crypt before closing the frame
        	try
        	{
        		dnacrypt.exit();
        	}
        	catch(UncheckedIOException e)
        	{
        		// Users or properties could not be written. dnacrypt.exit() has logged out the
        		// user already, so staying shows the logged out frame.
        		int ret2 = JOptionPane.showConfirmDialog(this,"Users and properties could not be saved.\nExit anyway?","ERROR",JOptionPane.YES_NO_OPTION);
        		// Any answer other than Yes, including closing the dialog, returns here without
        		// exiting.
        		if(ret2!=JOptionPane.YES_OPTION)
        		{
        			logout();
        			return;
        		}
        	}
        	// Reached after a clean shutdown, or when the user chose to exit despite the failed
        	// save. System.exit ends the process even if other windows are still open.
        	this.setVisible(false);
        	this.dispose();
        	System.exit(0);
        }
	}

	/**
	 * This method initialises jFilePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJFilePanel() 
	{
		if (jFilePanel == null) 
		{
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 1.0;
			// The input scroll pane fills the whole panel with a 12-pixel margin on each side.
			gridBagConstraints3.insets = new Insets(12, 12, 12, 12);
			jFilePanel = new JPanel();
			jFilePanel.setLayout(new GridBagLayout());
			jFilePanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "User input", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
			jFilePanel.add(getJFileScrollPane(), gridBagConstraints3);
		}
		return jFilePanel;
	}

	/**
	 * This method initialises jGenomePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJGenomePanel() 
	{
		if (jGenomePanel == null) 
		{
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.weighty = 1.0;
			// Same single-cell fill layout as the input panel, holding the genome scroll pane.
			gridBagConstraints4.insets = new Insets(12, 12, 12, 12);
			jGenomePanel = new JPanel();
			jGenomePanel.setLayout(new GridBagLayout());
			jGenomePanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "Genome Preview", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
			jGenomePanel.add(getJGenomeScrollPane(), gridBagConstraints4);
		}
		return jGenomePanel;
	}
	
	/**
	 * This method initialises jGenomeTextPane
	 * 
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getJGenomeTextPane() 
	{
		if (jGenomeTextPane == null) 
		{
			jGenomeTextPane = new JTextPane();
			jGenomeTextPane.setOpaque(false);
			// keyReleased fires for every key, including navigation keys that change nothing. So
			// any key release rewrites DNACrypt's genome from the whole pane text and sets the
			// (modified) title.
			jGenomeTextPane.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent e) 
				{
					//write new genome to dnacrypt, once the typed character is in the pane
					dnacrypt.setGenome(jGenomeTextPane.getText().toCharArray());
					//mark genome as modified
					jGenomePanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "(modified)", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
					
				}
			});
		}
		return jGenomeTextPane;
	}

	/**
	 * This method initialises jChangeItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJChangeItem() 
	{
		if (jChangeItem == null) 
		{
			jChangeItem = new JMenuItem("Details",KeyEvent.VK_D);
			jChangeItem.setToolTipText("View Details of the user");
			jChangeItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					//show dialog
					JUserDetailsDialog jUserDetailsDialog = new JUserDetailsDialog(dnacrypt);
					jUserDetailsDialog.setVisible(true);
				}
			});
		}
		return jChangeItem;
	}

	/**
	 * This method initialises jDeCryptItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJDeCryptItem() 
	{
		if (jDeCryptItem == null) 
		{
			jDeCryptItem = new JMenuItem("Decrypt",KeyEvent.VK_D);
			jDeCryptItem.setToolTipText("Decrypts the file or text");
			jDeCryptItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					//decryption is only offered for text input
					if(dnacrypt.getInputfile() == null)
					{
						JDecryptDialog jDecryptDialog = new JDecryptDialog(dnacrypt, self);
						jDecryptDialog.setVisible(true);
					}
				}
			});
		}
		return jDeCryptItem;
	}
	 
	/**
	 * This method initialises jKeyManagerItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJKeyManagerItem() 
	{
		if (jKeyManagerItem == null) 
		{
			jKeyManagerItem = new JMenuItem("KeyManager",KeyEvent.VK_M);
			jKeyManagerItem.setToolTipText("Open the KeyManager");
			jKeyManagerItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					//create dialog
					JKeyManagerDialog jKeyManagerDialog = new JKeyManagerDialog(dnacrypt);
					jKeyManagerDialog.setVisible(true);
				}
			});
		}
		return jKeyManagerItem;
	}
	
	/**
	 * This method initialises jKeyGeneratorItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJKeyGeneratorItem() 
	{
		if (jKeyGeneratorItem == null) 
		{
			jKeyGeneratorItem = new JMenuItem("KeyGenerator",KeyEvent.VK_G);
			jKeyGeneratorItem.setToolTipText("Open the KeyGenerator");
			jKeyGeneratorItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					//create dialog
					JKeyGeneratorDialog jKeyGeneratorDialog = new JKeyGeneratorDialog(dnacrypt);
					jKeyGeneratorDialog.setVisible(true);
				}
			});
		}
		return jKeyGeneratorItem;
	}

	/**
	 * This method initialises jCryptItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJCryptItem() 
	{
		if (jCryptItem == null) 
		{
			jCryptItem = new JMenuItem("Crypt",KeyEvent.VK_C);
			jCryptItem.setToolTipText("Crypts the file or text");
			jCryptItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					//text input uses the Clelland dialog, a loaded file the binary one
					if(dnacrypt.getInputfile() == null)
					{
						JClellandCryptDialog jClellandCryptDialog = new JClellandCryptDialog(dnacrypt, self);
						jClellandCryptDialog.setVisible(true);
					}
					else
					{
						JCryptDialog jBinaryCryptDialog = new JCryptDialog(dnacrypt, self);
						jBinaryCryptDialog.setVisible(true);
					}
				}
			});
		}
		return jCryptItem;
	}

	/**
	 * This method initialises jLogoutItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJLogoutItem() 
	{
		if (jLogoutItem == null) 
		{
			jLogoutItem = new JMenuItem("Logout",'t');
			jLogoutItem.setToolTipText("Logout the current user");
			jLogoutItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					logout();
				}
			});
		}
		return jLogoutItem;
	}
	
	/**
	 * This method handles the logout of a user
	 * 
	 */
	private void logout()
	{
		// DNACrypt's user is dropped first, so the updateMenu call at the end sees no user and
		// disables the menus and tabs.
		dnacrypt.logoutUser();
		//Clear all output textareas
		self.jFileTextPane.setText("");
		self.jGenomeTextPane.setText("");
		self.jOutputTextPane.setText("");
		//Mark all output textareas clean
		jTabbedPane.setSelectedComponent(jFilePanel);
		// Each panel title returns to the one its getter set at creation.
		jGenomePanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "Genome Preview", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
		jFilePanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "User input", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
		jOutputPanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "Output Preview", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
		//clear status
		jLoginTextField.setText("");
		updateMenu();
	}

	/**
	 * This method initialises jAnalyseItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJAnalyseItem() 
	{
		if (jAnalyseItem == null) 
		{
			jAnalyseItem = new JMenuItem("Analyse",KeyEvent.VK_A);
			jAnalyseItem.setToolTipText("Analyse the genome");
			jAnalyseItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					JGenomeAnalyseDialog jGenomeAnalyseDialog = new JGenomeAnalyseDialog(dnacrypt);
					jGenomeAnalyseDialog.setVisible(true);
				}
			});
		}
		return jAnalyseItem;
	}

	/**
	 * This method initialises jReverseMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJReverseMenuItem() 
	{
		if (jReverseMenuItem == null) 
		{
			jReverseMenuItem = new JMenuItem("Reverse Transcription",KeyEvent.VK_R);
			jReverseMenuItem.setToolTipText("Transcript the RNA to DNA");
			jReverseMenuItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{   
					// Same flow as transcription, through DNACrypt's reverse method.
					setjOutputTextPane(new String(dnacrypt.reverse(dnacrypt.getGenome())));
					jOutputPanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "Reverse Transcription", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
					repaint();
				}
			});
		}
		return jReverseMenuItem;
	}

	/**
	 * This method initialises jNewGenomeMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJNewGenomeMenuItem() 
	{
		if (jNewGenomeMenuItem == null) 
		{
			jNewGenomeMenuItem = new JMenuItem("New",KeyEvent.VK_N);
			jNewGenomeMenuItem.setToolTipText("Clear the genome");
			jNewGenomeMenuItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					newGenome();
				}

				// Clears both the pane and DNACrypt's genome, using an empty array rather than
				// null, and restores the initial title.
				private void newGenome() 
				{
					jGenomeTextPane.setText("");
					dnacrypt.setGenome(new char[0]);
					jGenomePanel.setBorder(BorderFactory.createCompoundBorder(null,BorderFactory.createTitledBorder(null, "Genome Preview", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null)));
				}
			});
		}
		return jNewGenomeMenuItem;
	}

	/**
	 * This method initialises jLoginPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJLoginPanel() 
	{
		if (jLoginPanel == null) 
		{
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.weightx = 1.0;
			// The status field stretches across the full width with no margin.
			gridBagConstraints5.insets = new Insets(0, 0, 0, 0);
			jLoginPanel = new JPanel();
			jLoginPanel.setLayout(new GridBagLayout());
			jLoginPanel.add(getJLoginTextField(), gridBagConstraints5);
		}
		return jLoginPanel;
	}

	/**
	 * This method initialises jTopPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJTopPanel() 
	{
		if (jTopPanel == null) 
		{
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.gridx = 0;
			jTopPanel = new JPanel();
			jTopPanel.setLayout(new GridBagLayout());
			// The tabbed pane takes all of the top panel's space through its BOTH fill and weights
			// of 1.0.
			jTopPanel.add(getJTabbedPane(), gridBagConstraints);
		}
		return jTopPanel;
	}

	/**
	 * This method initialises jLoginTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJLoginTextField() 
	{
		if (jLoginTextField == null) 
		{
			jLoginTextField = new JTextField();
			// The field is neither editable nor enabled, so users cannot type into it; its text
			// changes only through setjTextField or logout.
			jLoginTextField.setEditable(false);
			jLoginTextField.setEnabled(false);
			jLoginTextField.setText("");
		}
		return jLoginTextField;
	}
	
	/**
	 * This method updates the statusbar
	 * 
	 */
	public void setjTextField(String text){
		jLoginTextField.setText(text);
	}
	
	/**
	 * This method updates the menu with enabled or disabled components
	 * 
	 */
	public void updateMenu()
	{
		// The whole decision rests on getUser returning null. Any other value enables the File,
		// Genome and Key menus, Logout, Details and the tabs.
		if(dnacrypt.getUser() == null)
		{
			jFileMenu.setEnabled(false);
			jGenomeMenu.setEnabled(false);
			jKeyMenu.setEnabled(false);
			jLogoutItem.setEnabled(false);
			jChangeItem.setEnabled(false);
			// Disabling the tabbed pane stops users from switching tabs while logged out.
			jTabbedPane.setEnabled(false);
		}
		else
		{
			jFileMenu.setEnabled(true);
			jGenomeMenu.setEnabled(true);
			jKeyMenu.setEnabled(true);
			jLogoutItem.setEnabled(true);
			jChangeItem.setEnabled(true);
			jTabbedPane.setEnabled(true);
		}
	}

	/**
	 * This method initialises jHelpMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJHelpMenuItem() 
	{
		if (jHelpMenuItem == null) 
		{
			jHelpMenuItem = new JMenuItem("Help", KeyEvent.VK_H);
			jHelpMenuItem.setToolTipText("The helpfile");
			jHelpMenuItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{   
					File file = new File("./help/index.html");
					String path = file.getAbsolutePath();
					String prefix = "file://";
					String htmlText = prefix+path;
					
					BrowserControl.displayURL(htmlText);
				}
			});
		}
		return jHelpMenuItem;
	}

	/**
	 * This method initialises jPropertiesItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJPropertiesItem() 
	{
		if (jPropertiesItem == null) 
		{
			jPropertiesItem = new JMenuItem("Properties", KeyEvent.VK_P);
			// The size limits that openFile and openGenome read come from DNACrypt's properties,
			// and DNACrypt is the object this dialog is given.
			jPropertiesItem.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{   
					JPropertiesDialog jPropertiesDialog = new JPropertiesDialog(dnacrypt);
					jPropertiesDialog.setVisible(true);
				}
			});
		}
		return jPropertiesItem;
	}
}
