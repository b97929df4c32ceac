/*
 * Tests Graphics2D by drawing into white offscreen images through the Windows helpers, then
 * checking which pixels were painted or which strings were logged. Each test's Graphics2D holds
 * the view state, and its window is sized before every test, so the pixel positions below depend
 * on that size. The checks cover world-to-screen mapping, coordinate frames from coord2D, grid
 * styles and homogeneous transformation matrices.
 */
package BrimeRia.Grp;

import static org.junit.Assert.*;

import BrimeRia.Math.matrix;
import BrimeRia.Math.vector;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class Graphics2DTest {
	Graphics2D g2 = new Graphics2D();

	@Before
	public void size() {
		g2.changeWindowSize(500, 400);
	}

	@Test
	public void penDrawsInScreenCoordinates() {
		g2.setView2D(10, 8);
		Point p = new Point();
		g2.screenPos(p, 2.7, 1);
		// With 500 by 400 pixels for a 10 by 8 view, each unit is 50 pixels, so x = 2.7 gives 135
		// and y = 1 gives -50, upward being negative.
		assertEquals(new Point(135, -50), p);

		BufferedImage img = Windows.image(500, 400);
		Graphics g = Windows.pen(img);
		// Moving the origin to the image centre (250, 200) makes the box span pixels 200 to 300
		// across and 150 to 250 down, and the line from (1, 0) to (2, 0) cover x 300 to 350.
		g.translate(250, 200);
		g.setColor(Color.blue);
		g2.box(g, -1, -1, 1, 1);
		g2.drawLine(g, 1, 0, 2, 0);
		g2.moveTo(0, -1);
		g2.lineTo(g, 0, -2);
		assertTrue(Windows.near(img, Color.blue, 200, 170));
		assertTrue(Windows.near(img, Color.blue, 270, 150));
		assertTrue(Windows.near(img, Color.blue, 330, 200));
		assertTrue(Windows.near(img, Color.blue, 250, 280));
		// The box is outlined, not filled, so its centre stays white.
		assertFalse(Windows.near(img, Color.blue, 250, 200));
	}

	@Test
	public void coord2DPlacesTheBoundsInView() {
		BufferedImage img = Windows.image(500, 400);
		Graphics g = Windows.pen(img);
		g2.coord2D(g, 0, 0, 8, 5);
		// coord2D leaves its data origin in the pen's transform, here at pixel (50, 352).
		AffineTransform t = ((java.awt.Graphics2D) g).getTransform();
		assertEquals(50, t.getTranslateX(), 0);
		assertEquals(352, t.getTranslateY(), 0);
		g2.coord(g, 0, 0, 8, 5);
		assertTrue(Windows.near(img, Color.black, 250, 352));
		assertTrue(Windows.near(img, Color.black, 50, 200));

		vector x = new vector(new double[] {100, 140, 180}), y = new vector(new double[] {0, 5, 2});
		g2.coord2D(Windows.pen(Windows.image(500, 400)), x, y);
		// The vector form shifts x in place by its first value, so 100, 140, 180 becomes 0, 40,
		// 80.
		assertEquals("0.0  40.0  80.0", x.toString());
	}

	@Test
	public void fixedBoundsAwayFromZeroStayInView() {
		BufferedImage img = Windows.image(500, 400);
		Graphics g = Windows.pen(img);
		g2.coord2D(g, 100, 50, 110, 60);
		g2.box(g, 100, 50, 110, 60);
		assertEquals(new Rectangle(50, 67, 400, 286), Windows.bounds(img, Color.black));
	}

	@Test
	public void yLabelsAddTheOffsetBeforeScaling() {
		vector x = vector.linspace(100, 110, 11), y = vector.linspace(1000, 1600, 11);
		// Each call gets copies because coord2D shifts its vectors. With y running from 1000 to
		// 1600, the labels should read 10 to 16 with a separate '* 100' factor.
		List<String> half = Windows.strings(g -> g2.coord2D(g, new vector(x), new vector(y)));
		List<String> grid = Windows.strings(g -> g2.coord2D(g, new vector(x), new vector(y), "grid"));
		for (List<String> labels : Arrays.asList(half, grid))
			assertTrue(labels.toString(), labels.containsAll(Arrays.asList("* 100", "10", "16")));
	}

	@Test
	public void gridChoices() {
		int[] counts = new int[4];
		String[] choices = {"", "box", "coord", "grid"};
		for (int i = 0; i < 4; i++) {
			BufferedImage img = Windows.image(500, 400);
			g2.coord2D(Windows.pen(img), new vector(new double[] {0, 8}), new vector(new double[] {0, 5}), choices[i]);
			counts[i] = Windows.count(img, Color.black);
		}
		assertEquals(0, counts[0]);
		// An empty style draws nothing black, and the grid adds lines to what box draws.
		assertTrue(counts[1] > 0 && counts[2] > 0 && counts[3] > counts[1]);

		BufferedImage half = Windows.image(500, 400), full = Windows.image(500, 400);
		Graphics h = Windows.pen(half), f = Windows.pen(full);
		g2.coord2D(h, 0, 0, 8, 5);
		g2.halfGrid(h, 0, 0, 8, 5, 0, 0);
		g2.coord2D(f, 0, 0, 8, 5);
		g2.grid(f, 0, 0, 8, 5, 0, 0);
		assertTrue(Windows.count(half, Color.black) > 0);
		assertTrue(Windows.count(full, Color.black) > Windows.count(half, Color.black));
	}

	@Test
	public void transformationMatrices() {
		vector p = new vector(new double[] {1, 1, 1});
		assertArrayEquals(new double[] {3, 4, 1}, matrix.mult(g2.translate(new double[] {2, 3}), p).getData(), 0);
		assertArrayEquals(new double[] {2, 3, 1}, matrix.mult(g2.scale(new double[] {2, 3}), p).getData(), 0);
		// A 90-degree rotation maps (1, 0) to (0, -1) here.
		vector r = matrix.mult(g2.rotation(90), new vector(new double[] {1, 0, 1}));
		assertArrayEquals(new double[] {0, -1, 1}, r.getData(), 1e-6);
	}
}
