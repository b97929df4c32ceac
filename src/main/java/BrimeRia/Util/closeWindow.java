package BrimeRia.Util;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This class can be added the window as an window close listener.
 */
public class closeWindow extends WindowAdapter {
	/**
	 * If the event is from window exit, hide the window.
	 * 
	 * @param evt
	 *            a WindowEvent object
	 */
	@Override
	public void windowClosing(WindowEvent evt) {
		// Only hides the window; it is not disposed and the program keeps running.
		evt.getWindow().setVisible(false);
	}
}
