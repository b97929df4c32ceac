/*
 * Tests complex arithmetic in its static and in-place forms, angle quadrants and formatting. It
 * then tests complexVector and complexMatrix element access, in-place operations and the size
 * check.
 */
package BrimeRia.Math;

import static org.junit.Assert.*;

import org.junit.Test;

public class ComplexTest {
	static void assertComplex(double re, double im, complex c) {
		assertEquals(re, c.real(), 1e-12);
		assertEquals(im, c.imaginary(), 1e-12);
	}

	@Test
	public void arithmetic() {
		complex a = new complex(1, 2), b = new complex(3, 4);
		// (1 + 2i)(3 + 4i) = 3 + 4i + 6i - 8 = -5 + 10i.
		assertComplex(-5, 10, complex.mult(a, b));
		assertComplex(-5, 10, a.mult(b));
		assertComplex(4, 6, complex.plus(a, b));
		assertComplex(-2, -2, a.minus(b));
		assertComplex(1, -2, complex.conj(a));
		// The static conj returned a new value and left a unchanged; the instance conj below
		// changes a.
		assertComplex(1, 2, a);
		a.conj();
		assertComplex(1, -2, a);
		assertEquals(5, b.abs(), 1e-12);
		assertEquals(Math.atan(4.0 / 3), b.angle(), 1e-12);
		assertComplex(-1, 0, complex.exp(new complex(0, Math.PI)));
		b.scale(2);
		assertComplex(6, 8, b);
		assertEquals("( 1.23 , -2 )", new complex(1.2345, -2).toString(2));
		assertComplex(1.23, 0, complex.roundUp(new complex(1.2345), 2));
	}

	@Test
	public void angleKeepsTheQuadrant() {
		assertEquals(Math.PI, new complex(-1, 0).angle(), 1e-12);
		// Both points lie left of the imaginary axis; an arctangent of y / x alone would give pi/4
		// for (-1, -1).
		assertEquals(-3 * Math.PI / 4, new complex(-1, -1).angle(), 1e-12);
	}

	@Test
	public void vectorsAndMatrices() {
		complexVector v = new complexVector();
		v.add(new complex(3, 4));
		v.add(0, -1);
		assertEquals("3.0  0.0", v.real().toString());
		assertEquals("4.0  -1.0", v.imaginary().toString());
		assertEquals("5.0  1.0", v.abs().toString());
		assertEquals(-Math.PI / 2, v.angle().elementAt(1), 1e-12);
		v.conj();
		v.scale(2);
		assertEquals("( 6.0 , -8.0 ) ( 0.0 , 2.0 ) ", v.toString());
		assertEquals("( 6 , -8 )( 0 , 2 )", v.toString(1));
		v.resize(1);
		assertEquals("( 6.0 , -8.0 ) ", v.toString());

		complexMatrix m = new complexMatrix(2, 2), n = new complexMatrix(2, 2);
		for (int i = 0; i < 2; i++)
			for (int j = 0; j < 2; j++) {
				m.setElementAt(new complex(i, j), i, j);
				n.setElementAt(new complex(1, 1), i, j);
			}
		m.plus(n);
		assertEquals("( 2.0 , 1.0 ) ( 2.0 , 2.0 ) ", m.getRow(1).toString());
		complexMatrix.minus(m, n).scale(3);
		// complexMatrix.minus is expected to change m itself. Column 1, which is (1, 2) and (2, 2)
		// after plus, becomes (0, 1) and (1, 1) and is then tripled.
		assertEquals("( 0.0 , 3.0 ) ( 3.0 , 3.0 ) ", m.getColumn(1).toString());
		try { m.plus(new complexMatrix(1, 2)); fail(); } catch (SizeException e) { }
	}
}
