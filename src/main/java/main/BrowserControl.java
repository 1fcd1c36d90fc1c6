package main;

import gui.JHelpDialog;

import java.awt.Desktop;
import java.net.URI;

/**
 * Shows pages outside the main frame.
 */
public class BrowserControl
{
	/**
	 * Opens the URL in the system browser. Where that can't be done, shows the help dialog instead.
	 * @param url URL of the page.
	 */
	public static void displayURL(String url) {
		try {
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(url));
				return;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		JHelpDialog jHelpDialog = new JHelpDialog();
		jHelpDialog.setVisible(true);
	}
}
