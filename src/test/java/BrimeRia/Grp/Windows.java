package BrimeRia.Grp;

import static org.junit.Assert.assertNotNull;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DebugGraphics;

/** Paints windows and panels into images and reads the colours drawn. */
final class Windows {
	static BufferedImage image(int width, int height) {
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, width, height);
		g.dispose();
		return img;
	}

	/** A black pen on img. */
	static Graphics pen(BufferedImage img) {
		Graphics g = img.getGraphics();
		g.setColor(Color.black);
		return g;
	}

	/** Paints the showing frame with this title, on the event thread, then disposes it. */
	static BufferedImage paint(String title) throws Exception {
		Frame found = null;
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && f.getTitle().equals(title)) found = f;
		assertNotNull(title, found);
		Frame frame = found;
		BufferedImage img = image(frame.getWidth(), frame.getHeight());
		EventQueue.invokeAndWait(() -> {
			Graphics g = pen(img);
			frame.paint(g);
			g.dispose();
			frame.dispose();
		});
		return img;
	}

	static int count(BufferedImage img, Color c) {
		int n = 0;
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				if (img.getRGB(x, y) == c.getRGB()) n++;
		return n;
	}

	/** True when c is drawn at (x, y) or next to it. */
	static boolean near(BufferedImage img, Color c, int x, int y) {
		for (int i = x - 1; i <= x + 1; i++)
			for (int j = y - 1; j <= y + 1; j++)
				if (img.getRGB(i, j) == c.getRGB()) return true;
		return false;
	}

	static Rectangle bounds(BufferedImage img, Color c) {
		Rectangle r = null;
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				if (img.getRGB(x, y) == c.getRGB()) {
					if (r == null) r = new Rectangle(x, y, 0, 0);
					else r.add(x, y);
				}
		return r;
	}

	/** The strings that draw puts on a 500x400 image, in order, as DebugGraphics logs them. */
	static List<String> strings(Consumer<Graphics> draw) {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		DebugGraphics.setLogStream(new PrintStream(log));
		DebugGraphics g = new DebugGraphics(pen(image(500, 400)));
		g.setDebugOptions(DebugGraphics.LOG_OPTION);
		draw.accept(g);
		List<String> drawn = new ArrayList<>();
		Matcher m = Pattern.compile("Drawing string: \"(.*?)\" at").matcher(log.toString());
		while (m.find()) drawn.add(m.group(1));
		return drawn;
	}
}
