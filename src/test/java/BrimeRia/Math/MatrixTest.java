/*
 * Tests matrix arithmetic, row and column access, min and max, in-place operations and resizing.
 * It also checks the SizeException raised on shape mismatches, and writing a matrix to a temporary
 * file and reading it back.
 */
package BrimeRia.Math;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MatrixTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static matrix m(double[]... d) { return new matrix(d); }

	/**
	 * Compares the shape first, then each row of getData, to within 1e-12.
	 */
	static void assertMatrix(double[][] expected, matrix actual) {
		assertEquals(expected.length, actual.getRows());
		assertEquals(expected[0].length, actual.getColumns());
		for (int i = 0; i < expected.length; i++)
			assertArrayEquals(expected[i], actual.getData()[i], 1e-12);
	}

	@Test
	public void operations() {
		matrix a = m(new double[] {1, 2}, new double[] {3, 4});
		matrix swap = m(new double[] {0, 1}, new double[] {1, 0});
		// Multiplying by swap on the right exchanges the columns.
		assertMatrix(new double[][] {{2, 1}, {4, 3}}, matrix.mult(a, swap));
		assertMatrix(new double[][] {{1, 3}, {2, 4}}, matrix.transpose(a));
		assertMatrix(a.getData(), matrix.mult(a, matrix.identity(2)));
		assertMatrix(new double[][] {{1, 3}, {4, 4}}, matrix.plus(a, swap));
		assertMatrix(new double[][] {{1, 1}, {2, 4}}, matrix.minus(a, swap));
		// (1*1 + 2*2, 3*1 + 4*2) = (5, 11).
		assertEquals("5.0  11.0", matrix.mult(a, new vector(new double[] {1, 2})).toString());
		assertEquals("3.0  4.0", a.getRow(1).toString());
		assertEquals("2.0  4.0", a.getColumn(1).toString());
		assertEquals(1, a.min(), 0);
		assertEquals(4, a.max(), 0);

		matrix b = new matrix(a);
		b.plus(swap);
		b.minus(swap);
		b.scale(2);
		// plus and then minus by swap cancel out, leaving b = 2a.
		assertMatrix(new double[][] {{2, 4}, {6, 8}}, b);
		b.setRow(0, new vector(new double[] {7, 7}));
		b.setColumn(1, new vector(new double[] {0, 1}));
		// setColumn runs after setRow, so it overwrites the 7 at row 0, column 1.
		assertMatrix(new double[][] {{7, 0}, {6, 1}}, b);
		b.resize(1, 3);
		// Shrinking to one row keeps row 0, and the new third column is zero.
		assertMatrix(new double[][] {{7, 0, 0}}, b);
	}

	@Test
	public void shapeMismatchThrowsSizeException() {
		matrix a = new matrix(2, 3), b = new matrix(2, 2);
		try { matrix.mult(a, b); fail(); } catch (SizeException e) { }
		try { matrix.plus(a, b); fail(); } catch (SizeException e) { }
		try { a.minus(b); fail(); } catch (SizeException e) { }
		try { matrix.mult(a, new vector(2)); fail(); } catch (SizeException e) { }
		try { a.setRow(0, new vector(2)); fail(); } catch (SizeException e) { }
	}

	@Test
	public void writeThenReadGivesTheMatrixBack() {
		String path = new File(tmp.getRoot(), "m.txt").getPath();
		double[][] d = {{1, 2.5}, {-3, 4}};
		m(d).write(path);
		matrix r = new matrix();
		r.read(path);
		assertMatrix(d, r);
		// The second write passes 2 as an extra argument, and these values still read back
		// exactly.
		m(d).write(path, 2);
		r = new matrix();
		r.read(path);
		assertMatrix(d, r);
	}
}
