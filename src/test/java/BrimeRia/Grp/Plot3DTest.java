/*
 * Tests Plot3D's windows for three cases: a mesh drawn in a given colour, a Function3D drawn in
 * blue, and an axis grid that adds black pixels when requested.
 */
package BrimeRia.Grp;

import static org.junit.Assert.*;

import BrimeRia.Math.Function3D;
import BrimeRia.Math.matrix;
import BrimeRia.Math.vector;

import java.awt.Color;

import org.junit.Test;

public class Plot3DTest {
	/**
	 * A 9 by 9 grid over x in [0, 4] and y in [-2, 2], with z at row i and column j equal to
	 * sin(x_i) times y_j.
	 */
	static final Function3D SADDLE = new Function3D() {
		public vector genX() { return vector.linspace(0, 4, 9); }
		public vector genY() { return vector.linspace(-2, 2, 9); }
		public matrix genZ() {
			matrix z = new matrix(9, 9);
			for (int i = 0; i < 9; i++)
				for (int j = 0; j < 9; j++)
					z.setElementAt(computeZ(genX().elementAt(i), genY().elementAt(j)), i, j);
			return z;
		}
		public double computeZ(double x, double y) { return Math.sin(x) * y; }
		public String title() { return "saddle"; }
	};

	@Test
	public void meshInTheGivenColour() throws Exception {
		Plot3D.plot(SADDLE.genX(), SADDLE.genY(), SADDLE.genZ(), Color.red, "red mesh");
		assertTrue(Windows.count(Windows.paint("red mesh"), Color.red) > 100);
	}

	@Test
	public void functionWithAndWithoutAxisGrid() throws Exception {
		Plot3D.plot(SADDLE);
		assertTrue(Windows.count(Windows.paint("saddle"), Color.blue) > 100);
		int[] black = new int[2];
		for (int i = 0; i < 2; i++) {
			// Each pass opens a new 'saddle' window, which Windows.paint finds, paints and
			// disposes.
			Plot3D.plot(new Graphics3D(), SADDLE, i == 1);
			black[i] = Windows.count(Windows.paint("saddle"), Color.black);
		}
		assertTrue(black[0] > 0 && black[1] > black[0]);
	}
}
