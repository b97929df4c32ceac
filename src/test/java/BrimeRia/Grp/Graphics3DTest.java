/*
 * Tests Graphics3D on several fronts: projecting points through the view, agreement between the
 * overloads of transform and screenPos, and translation, scaling and rotation about an axis. It
 * also checks the pixels drawn by box and grid after coord3D sets up the frame.
 */
package BrimeRia.Grp;

import static org.junit.Assert.*;

import BrimeRia.Math.matrix;
import BrimeRia.Math.vector;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class Graphics3DTest {
	Graphics3D g3 = new Graphics3D();

	static vector v(double... d) { return new vector(d); }

	@Test
	public void viewsProjectAlongTheLineOfSight() {
		g3.setEyes();
		// (2, 1, 1) has length sqrt(6) and comes out on the view axis at depth -sqrt(6), so it
		// lies on the default line of sight.
		assertArrayEquals(new double[] {0, 0, -Math.sqrt(6)}, g3.transform(v(2, 1, 1), g3.getView3D()).getData(), 1e-12);
		double[] p = new double[3], q = new double[3];
		g3.transform(1, 2, 3, g3.getView3D(), p);
		g3.transform(new double[] {1, 2, 3}, g3.getView3D(), q);
		assertArrayEquals(p, q, 0);
		assertArrayEquals(p, g3.transform(v(1, 2, 3), g3.getView3D()).getData(), 0);

		g3.changeView(v(0, 0, 0), v(0, 0, 5), v(0, 1, 0), 90);
		g3.setEyes();
		// With this view, (1, 2, 3) keeps x and y and only flips the sign of its depth.
		// defaultView then resets the instance for the checks after it.
		assertArrayEquals(new double[] {1, 2, -3}, g3.transform(v(1, 2, 3), g3.getView3D()).getData(), 1e-6);
		g3.defaultView();

		assertArrayEquals(new double[] {0, 0, 1}, Graphics3D.vecCross(v(1, 0, 0), v(0, 1, 0)).getData(), 0);
		g3.changeWindowSize(500, 400);
		g3.setView2D(10, 8);
		Point a = new Point(), b = new Point();
		g3.screenPos(a, 1, 2, 3);
		g3.screenPos(b, v(1, 2, 3));
		assertEquals(a, b);
	}

	@Test
	public void transformationMatrices() {
		assertArrayEquals(new double[] {1, 2, 3}, g3.transform(v(0, 0, 0), g3.translate(new double[] {1, 2, 3})).getData(), 0);
		assertArrayEquals(new double[] {2, 3, 4}, g3.transform(v(1, 1, 1), g3.scale(new double[] {2, 3, 4})).getData(), 0);
		// Axis 3 turns the x unit vector to -y, and axis 1 turns the y unit vector to -z, each by
		// 90 degrees.
		assertArrayEquals(new double[] {0, -1, 0}, g3.transform(v(1, 0, 0), g3.rotation(90, 3)).getData(), 1e-6);
		assertArrayEquals(new double[] {0, 0, -1}, g3.transform(v(0, 1, 0), g3.rotation(90, 1)).getData(), 1e-6);
	}

	@Test
	public void boxWithAndWithoutGrid() {
		g3.changeWindowSize(500, 400);
		int[] counts = new int[2];
		for (int i = 0; i < 2; i++) {
			BufferedImage img = Windows.image(500, 400);
			Graphics g = Windows.pen(img);
			g3.coord3D(g, v(0, -2, 0), v(4, 2, 1));
			g3.box(g, 0, -2, 0, 4, 2, 1, i == 1);
			counts[i] = Windows.count(img, Color.black);
		}
		// Passing true to box adds grid lines, so more black pixels appear.
		assertTrue(counts[0] > 0 && counts[1] > counts[0]);
	}

	@Test
	public void gridTicksFollowTheXRange() {
		g3.changeWindowSize(500, 400);
		BufferedImage img = Windows.image(500, 400);
		Graphics g = Windows.pen(img);
		g3.coord3D(g, 0, -2, 0, 4, 2, 1);
		AffineTransform t = ((java.awt.Graphics2D) g).getTransform();
		g.setColor(Color.red);
		g3.grid(g, 0, -2, 0, 4, 2, 1);
		Point p = new Point();
		for (int x = 0; x < 4; x++) {
			g3.screenPos(p, x, 2 - 2 / 15.0, 0);
			// screenPos gives positions before the pen's translation, so that offset is added to
			// find each tick near the top of the y range.
			assertTrue("tick at x = " + x, Windows.near(img, Color.red, p.x + (int) t.getTranslateX(), p.y + (int) t.getTranslateY()));
		}
	}
}
