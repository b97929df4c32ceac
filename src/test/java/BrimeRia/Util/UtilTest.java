/*
 * Checks Util's number formatting and text-to-array parsers, and fileProcessing's write, exists
 * and read on a temporary file.
 */
package BrimeRia.Util;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void parsesAndFormats() {
		assertEquals("1.235", Util.format(3).format(1.23456));
		// Spaces, commas and newlines all separate values; a trailing newline adds none.
		assertArrayEquals(new double[] {1, 2.5, -3, 4}, Util.generateVector("1 2.5,-3\n4"), 0);
		assertArrayEquals(new int[] {1, -2}, Util.generateIntegerVector("1,-2\n"));
		assertArrayEquals(new byte[] {-128, 127}, Util.generateByteVector("-128 127"));
		// Each line gives one row of two numbers.
		double[][] c = Util.generateComplexVector("1 2\n3 -4");
		assertArrayEquals(new double[] {3, -4}, c[1], 0);
		assertEquals(2, c.length);
	}

	@Test
	public void writesAndReadsFiles() {
		String path = new File(tmp.getRoot(), "t.txt").getPath();
		assertFalse(fileProcessing.exists(path));
		fileProcessing.write(path, "a b\nc");
		assertTrue(fileProcessing.exists(path));
		// The text read back ends in a newline that the written text lacked.
		assertEquals("a b\nc\n", fileProcessing.read(path));
	}
}
