/*
 * Tests the Plot entry points by letting each open its window, then painting that window by title
 * into an image and checking the colours drawn. Any frames left over are disposed after each test.
 * The cases cover single curves and Functions, style names, plots from a sample count only,
 * several series offset from zero, and bit or level waveforms.
 */
package BrimeRia.Grp;

import static org.junit.Assert.*;

import BrimeRia.Math.Function;
import BrimeRia.Math.Num;
import BrimeRia.Math.bitStream;
import BrimeRia.Math.vector;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

public class PlotTest {
	/**
	 * Shared sample data: 50 points of sin over about one period.
	 */
	static final vector X = vector.linspace(0, 6.28, 50), Y = Num.sin(X);

	@After
	public void close() {
		for (Frame f : Frame.getFrames()) f.dispose();
	}

	static void assertDrawn(String title, Color c) throws Exception {
		assertTrue(title, Windows.count(Windows.paint(title), c) > 20);
	}

	/** Draws in c across most of the window's width. */
	static void assertSpread(Color c) throws Exception {
		// Multi-series plots and two-set scatter plots are found under the title 'Frame Window'.
		// The given colour must span over half its width even though x starts at 100.
		BufferedImage img = Windows.paint("Frame Window");
		assertTrue(Windows.bounds(img, c).width > img.getWidth() / 2);
	}

	@Test
	public void oneCurve() throws Exception {
		Plot.plot(X, Y, "plain");
		assertDrawn("plain", Color.blue);
		Plot.plot(X, Y, Color.green, "green");
		assertDrawn("green", Color.green);
		Plot.plot(Y);
		assertDrawn("", Color.blue);
		Plot.comb(X, Y, "comb");
		assertDrawn("comb", Color.blue);
		Plot.plot(new Function() {
			public vector genX() { return X; }
			public vector genY() { return Y; }
			public double computeY(double x) { return Math.sin(x); }
			public String title() { return "sine"; }
		});
		assertDrawn("sine", Color.blue);
	}

	@Test
	public void styleChoices() throws Exception {
		for (String style : new String[] {"grid", "coord", "box", ""}) {
			Plot.plot(X, Y, style, Color.red, "style");
			BufferedImage img = Windows.paint("style");
			assertTrue(Windows.count(img, Color.red) > 20);
			// Only the empty style leaves the window free of black axes, box or grid.
			assertEquals(style, style.isEmpty(), Windows.count(img, Color.black) == 0);
		}
	}

	@Test
	public void sampleCountGivesTheXAxis() throws Exception {
		vector y = new vector(new double[] {1, 2});
		Plot.plot(y, "two");
		assertDrawn("two", Color.blue);
		Plot.plot(y, "box", "two boxed");
		assertDrawn("two boxed", Color.blue);
	}

	@Test
	public void severalSeriesAwayFromZero() throws Exception {
		vector x = vector.linspace(100, 106.28, 50), y1 = Num.sin(x), y2 = Num.cos(x), y3 = Num.cos(x);
		y1.translate(5);
		y2.translate(5);
		y3.translate(7);
		Plot.plot(x, y1, y2);
		assertSpread(Color.red);
		Plot.plot(x, y1, y2, y3);
		assertSpread(Color.magenta);
		Plot.scatterPlot(x, y1, x, y2, '*', 'o');
		assertSpread(Color.red);
		Plot.scatterPlot(x, y1, "scatter", '*');
		assertDrawn("scatter", Color.blue);
		// Plotting must leave the caller's vectors as given.
		assertEquals(100, x.elementAt(0), 0);
		assertEquals(5 + Math.cos(100), y2.elementAt(0), 0);
	}

	@Test
	public void bitLevelsEdgesAndLabels() throws Exception {
		bitStream bits = new bitStream("10");
		bits.setTitle("bits");
		Plot.plot(bits);
		BufferedImage img = Windows.paint("bits");
		// For the bits 1 then 0, the expected black pixels are the high level, the low level
		// further down, the edge between them, and labels in the strip under the waveform.
		assertTrue(Windows.near(img, Color.black, 65, 100));
		assertTrue(Windows.near(img, Color.black, 95, 150));
		assertTrue(Windows.near(img, Color.black, 80, 125));
		assertNotNull(Windows.bounds(img.getSubimage(50, 165, 100, 16), Color.black));

		Plot.plot(new int[] {1, -1}, 20, "levels");
		img = Windows.paint("levels");
		assertTrue(Windows.near(img, Color.black, 80, 200));
		assertTrue(Windows.near(img, Color.black, 70, 150));
		assertNotNull(Windows.bounds(img.getSubimage(50, 215, 100, 16), Color.black));
	}
}
