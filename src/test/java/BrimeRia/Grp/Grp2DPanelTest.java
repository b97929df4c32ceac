/*
 * Tests Grp2DPanel by sizing it to 400 by 300 and calling paintComponent straight into an image,
 * with no window shown, then counting or locating coloured pixels.
 */
package BrimeRia.Grp;

import static org.junit.Assert.*;

import BrimeRia.Math.Function;
import BrimeRia.Math.Num;
import BrimeRia.Math.bitStream;
import BrimeRia.Math.vector;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class Grp2DPanelTest {
	static BufferedImage paint(Grp2DPanel panel) {
		panel.setSize(400, 300);
		BufferedImage img = Windows.image(400, 300);
		panel.paintComponent(Windows.pen(img));
		return img;
	}

	@Test
	public void drawsVectorsAndFunctions() {
		vector x = new vector(new double[] {0, 1, 2}), y = new vector(new double[] {1, -1, 3});
		Grp2DPanel panel = new Grp2DPanel(x, y, Color.blue, "t", true);
		assertTrue(Windows.count(paint(panel), Color.blue) > 20);
		// Two equal points must still give more than 20 blue pixels.
		panel.setVectors(new vector(new double[] {5, 6}), new vector(new double[] {5, 6}));
		assertTrue(Windows.count(paint(panel), Color.blue) > 20);
		Grp2DPanel f = new Grp2DPanel(new Function() {
			public vector genX() { return new vector(new double[] {0, 1}); }
			public vector genY() { return new vector(new double[] {0, 2}); }
			public double computeY(double x) { return 2 * x; }
			public String title() { return "line"; }
		});
		assertEquals("line", f.getTitle());
		// A panel built from a Function takes its title from title() and draws its curve in red.
		assertTrue(Windows.count(paint(f), Color.red) > 20);
	}

	@Test
	public void everyPaintLabelsTheCallersValues() {
		vector x = vector.linspace(100, 110, 21), y = Num.sin(x);
		y.translate(50);
		Grp2DPanel panel = new Grp2DPanel(x, y, Color.blue, "t", true);
		paint(panel);
		assertTrue(Windows.strings(panel::paintComponent).containsAll(Arrays.asList("100", "110")));
		// Painting must label the caller's range, 100 and 110, and leave x unshifted.
		assertEquals(100, x.elementAt(0), 0);
	}

	@Test
	public void bitsBecomeAStepWaveform() {
		Grp2DPanel panel = new Grp2DPanel(new vector(new double[] {0, 1}), new vector(new double[] {0, 1}));
		panel.setBits(new bitStream(new int[] {0, 1, 1}));
		BufferedImage img = paint(panel);
		Rectangle r = Windows.bounds(img, Color.red);
		// With three bits across the red extent, each bit takes a third. low sits midway into the
		// first bit, edge at its boundary with the second, and high where the second and third
		// bits, both 1, meet.
		int low = r.x + r.width / 6, edge = r.x + r.width / 3, high = r.x + 2 * r.width / 3;
		assertTrue(Windows.near(img, Color.red, low, r.y + r.height));
		assertFalse(Windows.near(img, Color.red, low, r.y + 1));
		assertTrue(Windows.near(img, Color.red, edge, r.y + r.height / 2));
		assertTrue(Windows.near(img, Color.red, high, r.y + 1));
		assertFalse(Windows.near(img, Color.red, high, r.y + r.height - 1));
	}
}
