/*
 * Tests LSystem, whose turtle, string, size and stack are static fields. The setup therefore
 * resets them before each test, and frames are disposed afterwards. The checks cover string
 * rewriting, turtle moves with a branch stack, point generation, drawing with the pen up and down,
 * and that a new system ignores what earlier ones left.
 */
package BrimeRia.Grp;

import static org.junit.Assert.*;

import BrimeRia.Math.vector;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LSystemTest {
	/**
	 * One rule per character of the alphabet 'F+-': F grows into the Koch pattern, while + and -
	 * map to themselves.
	 */
	static final String[] KOCH = {"F-F++F-F", "+", "-"};

	@Before
	public void square() {
		new LSystem();
		LSystem.gencs(90.0);
		LSystem.turtle = new double[] {0, 0};
		LSystem.turtleDir = 0;
		LSystem.stSize = 0;
	}

	@After
	public void close() {
		for (Frame f : Frame.getFrames()) f.dispose();
	}

	@Test
	public void genstring() {
		assertEquals("F", LSystem.genstring(0, "F+-", KOCH, "F"));
		assertEquals("F-F++F-F", LSystem.genstring(1, "F+-", KOCH, "F"));
	}

	@Test
	public void turtleStackSizeAndData() {
		for (char c : "F[-F]F+".toCharArray())
			LSystem.updateTur(c);
		// ']' restores the position saved by '[', so only the two outer F steps count and the
		// turtle ends at (2, 0). '+' then leaves direction 3, and '|' adds a half turn, taking 3
		// to 1.
		assertArrayEquals(new double[] {2, 0}, LSystem.turtle, 1e-12);
		assertEquals(3, LSystem.turtleDir);
		LSystem.updateTur('|');
		assertEquals(1, LSystem.turtleDir);

		square();
		LSystem.str = "F-F";
		LSystem.getSize();
		assertArrayEquals(new double[] {1, 0, 1, 1}, LSystem.size, 1e-12);
		square();
		vector x = new vector(), y = new vector();
		LSystem.genData(x, y);
		// Points are recorded after each F: first (1, 0), then (1, 1) after '-' turns the turtle
		// toward +y.
		assertEquals("1  1", x.toString(6));
		assertEquals("0  1", y.toString(6));
	}

	@Test
	public void drawCurve() {
		Graphics2D g2 = new Graphics2D();
		g2.changeWindowSize(500, 400);
		g2.setView2D(50, 40);
		BufferedImage img = Windows.image(500, 400);
		Graphics g = Windows.pen(img);
		g.translate(100, 300);
		LSystem.str = "FFFFfF";
		// At 10 pixels per unit from (100, 300), the four F steps draw x 100 to 140, the lowercase
		// f moves to 150 without drawing, and the last F draws to 160.
		LSystem.drawCurve(g);
		assertTrue(Windows.near(img, Color.black, 120, 300));
		assertFalse(Windows.near(img, Color.black, 145, 300));
		assertTrue(Windows.near(img, Color.black, 155, 300));
	}

	/** Hilbert's points, made by the calls that Hilbert makes. */
	static String hilbert() {
		new LSystem();
		LSystem.init(6, "X", "XYF+-", new String[] {"-YF+XFX+FY-", "+XF-YFY-FX+", "F", "+", "-"}, 90);
		vector x = new vector(), y = new vector();
		LSystem.genData(x, y);
		return x.toString(6) + y.toString(6);
	}

	@Test
	public void newSystemStartsFresh() {
		String fresh = hilbert();
		LSystem.Sierpinski();
		LSystem.Sierpinski();
		LSystem.Hilbert();
		assertEquals(fresh, hilbert());
		new LSystem(90.0);
		for (char c : "F-F".toCharArray())
			LSystem.updateTur(c);
		assertArrayEquals(new double[] {1, 1}, LSystem.turtle, 1e-12);
	}

	@Test
	public void fractalWindows() throws Exception {
		LSystem.Koch(Color.red);
		assertTrue(Windows.count(Windows.paint("Koch Curve"), Color.red) > 100);
		LSystem.Sierpinski();
		assertTrue(Windows.count(Windows.paint("Sierpinski Triangle"), Color.blue) > 100);
		LSystem.Hilbert();
		assertTrue(Windows.count(Windows.paint("Hilbert Curve"), Color.magenta) > 100);
		vector x = new vector(), y = new vector();
		LSystem.genData(x, y);
		Set<String> points = new HashSet<>();
		for (int i = 0; i < x.size(); i++)
			points.add(Math.round(x.elementAt(i)) + "," + Math.round(y.elementAt(i)));
		assertEquals(4095, points.size());
	}
}
