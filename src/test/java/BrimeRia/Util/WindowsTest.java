/*
 * Drives modal AWT dialogs from a helper thread so the blocking file-name getters and FrameWin's
 * menu actions run without a user; the 30-second timeouts stop a test whose dialog never closes.
 */
package BrimeRia.Util;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import org.junit.Test;

public class WindowsTest {
	static {
		// GTK's file dialog can miss a hide that comes while it opens; the AWT one cannot
		System.setProperty("sun.awt.disablegtkfiledialogs", "true");
	}

	/** From a second thread, waits for a showing dialog, chooses dir + file in it if given, and closes it. */
	static Thread drive(String dir, String file) {
		// Polls all windows every 100 ms, acts only on the first showing Dialog, then ends.
		Thread t = new Thread(() -> {
			try {
				while (true) {
					Thread.sleep(100);
					for (Window w : Window.getWindows())
						if (w instanceof Dialog && w.isShowing()) {
							Thread.sleep(300); // lets the modal loop start before the dialog closes
							// The path is set before hiding, so the blocked getter sees it.
							if (w instanceof FileDialog && file != null) {
								((FileDialog) w).setDirectory(dir);
								((FileDialog) w).setFile(file);
							}
							// Hiding a FileDialog ends its show(); other dialogs get a close
							// request instead.
							if (w instanceof FileDialog) w.setVisible(false);
							else w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
							return;
						}
				}
			} catch (InterruptedException e) {
			}
		});
		t.start();
		return t;
	}

	@Test(timeout = 30000)
	public void fileDialogsGiveDirectoryAndFile() throws Exception {
		Frame f = new Frame();
		String dir = System.getProperty("java.io.tmpdir") + File.separator;
		// The driver starts first because getReadFileName blocks until the dialog closes; the
		// result joins the directory, which ends in a separator, to the file name.
		drive(dir, "in.txt");
		assertEquals(dir + "in.txt", fileProcessing.getReadFileName(f));
		drive(dir, "out.txt");
		assertEquals(dir + "out.txt", fileProcessing.getWriteFileName(f));
		// Closing with no file chosen yields null.
		drive(null, null);
		assertNull(fileProcessing.getWriteFileName(f));
		f.dispose();
	}

	@Test(timeout = 30000)
	public void frameWinMenuHidesAndPrints() throws Exception {
		FrameWin f = new FrameWin("menu", 10, 10);
		Menu file = f.getMenuBar().getMenu(0);
		assertEquals("File", file.getLabel());
		assertEquals("Print", file.getItem(0).getLabel());
		assertEquals("Export", file.getItem(1).getLabel());
		assertFalse(file.getItem(1).isEnabled());
		assertEquals("exit", file.getItem(3).getLabel());

		f.setVisible(true);
		// Both the exit item and a window-closing event only hide the frame, so it can be shown
		// again.
		f.actionPerformed(new ActionEvent(file.getItem(3), ActionEvent.ACTION_PERFORMED, "exit"));
		assertFalse(f.isVisible());
		f.setVisible(true);
		f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
		assertFalse(f.isVisible());

		f.setVisible(true);
		// Print opens a dialog that the driver closes; interrupt ends the driver if it is still
		// polling, and the frame stays visible.
		Thread closer = drive(null, null);
		f.actionPerformed(new ActionEvent(file.getItem(0), ActionEvent.ACTION_PERFORMED, "Print"));
		closer.interrupt();
		assertTrue(f.isVisible());
		f.dispose();
	}
}
