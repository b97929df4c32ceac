/*
 * Checks the double vector class: ranges, slicing, extremes, growing, element-wise and vector
 * arithmetic, size checks, and text-file round trips for vector, integerVector, byteVector and
 * complexVector in a per-test temporary folder.
 */
package BrimeRia.Math;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VectorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static vector v(double... d) { return new vector(d); }

	@Test
	public void buildsAndReads() {
		// From 0 below 1 in steps of 0.3 the points are 0, 0.3, 0.6 and 0.9; generate(2, 5) stops
		// before 5, and a reversed range gives null.
		assertEquals(4, vector.generate(0, 1, 0.3).size());
		assertEquals("2.0  3.0  4.0", vector.generate(2, 5).toString());
		assertNull(vector.generate(5, 2));
		vector a = v(3, -1, 2);
		assertEquals("-1.0  2.0", a.subvector(1).toString());
		assertNull(a.subvector(1, 3));
		assertEquals(1, a.argmin());
		assertEquals(0, a.argmax());
		assertEquals(-1, a.min(), 0);
		assertEquals(3, a.max(), 0);
		// abs returns a new vector: a still holds −1 at index 1 on the next line.
		assertEquals("3.0  1.0  2.0", vector.abs(a).toString());
		assertEquals(-1, a.elementAt(1), 0);
		a.add(7);
		a.append(v(8));
		a.concat(v(9));
		assertEquals("3.0  -1.0  2.0  7.0  8.0  9.0", a.toString());
		// Unlike generate, linspace includes the end point.
		assertEquals(5, vector.linspace(0, 1, 5).size());
		assertEquals(1, vector.linspace(0, 1, 5).elementAt(4), 1e-12);
		assertEquals("1.0  1.0", vector.ones(2).toString());
		assertEquals("0.0  0.0", vector.zeros(2).toString());
		// toString(2) prints at most two decimals and drops a zero fraction, giving "-2".
		assertEquals("1.23  -2", vector.roundUp(v(1.234, -2), 2).toString(2));
	}

	@Test
	public void linspaceGivesNPoints() {
		// Every n from 2 to 200 is tried, so the count and the exact last point must hold across
		// rounding.
		for (int n = 2; n <= 200; n++) {
			vector x = vector.linspace(0, 1, n);
			assertEquals(n, x.size());
			assertEquals(1, x.elementAt(n - 1), 1e-12);
		}
		assertEquals(60, Num.sineWave(1, 3, 60).size());
		assertEquals("2.0  2.0  2.0", vector.linspace(2, 2, 3).toString());
	}

	@Test
	public void arithmetic() {
		vector a = v(3, -1, 2), b = v(1, 1, 1);
		// Dot product 3 − 1 + 2 = 4.
		assertEquals(4, a.mult(b), 0);
		assertEquals(4, vector.mult(a, b), 0);
		assertEquals("4.0  0.0  3.0", vector.plus(a, b).toString());
		assertEquals("2.0  -2.0  1.0", vector.minus(a, b).toString());
		vector c = new vector(a);
		// Adding then subtracting b restores (3, −1, 2); the next steps give (6, −2, 0), (3, −1,
		// 0) and (4, 0, 1).
		c.plus(b);
		c.minus(b);
		c.pointByPointMult(v(2, 2, 0));
		c.scale(0.5);
		c.translate(1);
		assertEquals("4.0  0.0  1.0", c.toString());
		assertEquals(Math.sqrt(14), a.norm(), 1e-12);
		// a − (1, 1, 2) = (2, −2, 0), of length √8.
		assertEquals(Math.sqrt(8), vector.distance(a, v(1, 1, 2)), 1e-12);
		c = v(3, 4);
		c.normalize();
		assertEquals("0.6  0.8", c.toString());
	}

	@Test
	public void unequalLengthsThrowSizeException() {
		vector a = v(1, 2), b = v(1, 2, 3);
		try { a.mult(b); fail(); } catch (SizeException e) { }
		try { vector.plus(a, b); fail(); } catch (SizeException e) { }
		try { a.minus(b); fail(); } catch (SizeException e) { }
		try { a.distance(b); fail(); } catch (SizeException e) { }
	}

	@Test
	public void textFilesGiveTheValuesBack() throws Exception {
		String path = new File(tmp.getRoot(), "v.txt").getPath();
		vector a = v(1.5, -2, 1e-3);
		a.write(path);
		vector r = new vector();
		r.load(path);
		assertEquals(a.toString(), r.toString());
		// Written with one decimal, 1e-3 comes back as 0.0.
		a.write(path, 1);
		r.read(path);
		assertEquals("1.5  -2.0  0.0", r.toString());

		integerVector i = new integerVector(new int[] {4, -7});
		i.write(path);
		integerVector ri = new integerVector();
		ri.read(path);
		assertEquals("4 -7", ri.toString());

		byteVector b = new byteVector(new byte[] {-128, 5});
		b.write(path);
		byteVector rb = new byteVector();
		rb.read(path);
		assertEquals("-128 5", rb.toString());

		complexVector c = new complexVector();
		c.add(1, -2);
		c.add(0.5, 3);
		c.write(path);
		complexVector rc = new complexVector();
		rc.load(path);
		assertEquals(c.toString(), rc.toString());
	}
}
