/*
 * Static helpers for whole-file text I/O and for asking the user for a path through an AWT
 * FileDialog. Reads and writes use the platform default charset and rethrow IOException as
 * UncheckedIOException. The dialog helpers return null on cancel, so callers must check the path
 * before use.
 */
package BrimeRia.Util;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class fileProcessing {
	public static final void write(String fileName, String str) {
		// Replaces any existing file; an IOException is thrown on as an UncheckedIOException.
		try (BufferedWriter bout = new BufferedWriter(new FileWriter(fileName))) {
			bout.write(str);
			bout.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static final String read(String fileName) {
		String str = "";
		String str1 = "";
		try (BufferedReader bin = new BufferedReader(new FileReader(fileName))) {
			// Each line gets "\n" appended, the last one included, so "\r\n" endings come back as
			// "\n" and a file with no trailing newline gains one.
			while ((str = bin.readLine()) != null)
				str1 += str + "\n";
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return str1;
	}

	public static String getReadFileName(Frame frame) {
		FileDialog dialog = new FileDialog(frame, "Read the Data File");
		// FileDialog is modal, so this blocks until the user picks a file or cancels; on cancel
		// getFile returns null.
		dialog.setVisible(true);
		String file = dialog.getFile();
		if (file != null) {
			file = dialog.getDirectory() + file;
		} else {
			System.out.println("File canceled");
			return null;
		}
		return file;
	}

	public static String getWriteFileName(Frame frame) {
		FileDialog dialog = new FileDialog(frame, "Save Result",
				FileDialog.SAVE);
		dialog.setVisible(true);
		String file = dialog.getFile();
		if (file != null) {
			return dialog.getDirectory() + file;
		} else {
			System.out.println("File canceled");
			return null;
		}
	}

	public static boolean exists(String fileName) {
		// canRead is false both for a missing file and for one that exists but cannot be read.
		return (new File(fileName)).canRead();
	}
}
