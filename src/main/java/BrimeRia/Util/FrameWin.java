/*
 * An AWT frame with a File menu holding Print, a disabled Export and exit, all handled by
 * actionPerformed. It tells the items apart by comparing the event source with the stored fields.
 * Print sends the frame's own paint output to a print job; exit and the window close button only
 * hide the frame.
 */
package BrimeRia.Util;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

public class FrameWin extends Frame implements ActionListener {
	private static final long serialVersionUID = 1L;
	MenuItem print, export, exit;

	public FrameWin(String s) {
		super(s);
		setSize(getSize());
		Menu file = new Menu("File");
		//print
		print = new MenuItem("Print");
		print.addActionListener(this);
		file.add(print);

		//export
		export = new MenuItem("Export");
		export.addActionListener(this);
		file.add(export);
		export.setEnabled(false);
        //exit
		file.addSeparator();
		exit = new MenuItem("exit");
		exit.addActionListener(this);
		file.add(exit);
		MenuBar mb = new MenuBar();
		mb.add(file);
		setMenuBar(mb);
		addWindowListener(new closeWindow());
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == print) {
			printFrame();
		} else if (e.getSource() == exit) {
			setVisible(false);
		}
	}

	private static Properties props = new Properties();

	private void printFrame() {
		// getPrintJob returns null when the user cancels the print dialog; props is static, so
		// print settings are shared by every FrameWin.
		PrintJob pj = getToolkit().getPrintJob(this, "Print this Frame", props);
		if (pj == null) {
			return;
		}
		Graphics pg = pj.getGraphics();
		if (pg != null) {
			try {
				paint(pg);
			} finally {
				// Disposing the page graphics finishes that page, and end() then closes the job.
				pg.dispose();
			}
		}
		pj.end();
	}

	public FrameWin(String s, int a, int b) {
		this(s);
		// The size is whatever the one-argument constructor left, so only the position moves to
		// (a, b).
		Dimension d = getSize();
		setBounds(a, b, d.width, d.height);
	}
}
