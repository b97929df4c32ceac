/*
 * Checks integerVector, booleanVector and byteVector: growing, slicing, extremes, shifting,
 * byte-stream round trips and how stream failures reach the caller.
 */
package BrimeRia.Math;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.junit.Test;

public class SmallVectorsTest {
	@Test
	public void integerAndBooleanVectors() {
		integerVector i = new integerVector(new int[] {4, -2, 9});
		// add appends one element and append appends a whole vector.
		i.add(1);
		i.append(integerVector.ones(1));
		assertEquals("4 -2 9 1 1", i.toString());
		assertEquals("-2 9", i.subvector(1, 2).toString());
		assertEquals(-2, i.min());
		assertEquals(9, i.max());
		assertEquals(2, i.argmax());
		// translate adds 2 to every element in place.
		i.translate(2);
		assertEquals("6 0 11 3 3", i.toString());
		// resize(2) keeps the first two elements, so the next add lands at index 2.
		i.resize(2);
		i.add(7);
		assertEquals("6 0 7", i.toString());

		booleanVector b = new booleanVector(new boolean[] {true, false});
		b.add(true);
		b.append(booleanVector.zeros(1));
		// booleanVector prints digits with no separator; subvector(4) on four elements gives null.
		assertEquals("1010", b.toString());
		assertEquals("01", b.subvector(1, 2).toString());
		assertNull(b.subvector(4));
	}

	@Test
	public void byteVectorsAndStreams() {
		byteVector b = new byteVector();
		// The short is stored low byte first, 0x34 = 52 then 0x12 = 18, and value() rebuilds
		// 0x1234 from them.
		b.add((short) 0x1234);
		assertEquals(0x1234, b.value());
		b.append(new byteVector(new byte[] {-1}));
		assertEquals("52 18 -1", b.toString());
		assertEquals("18 -1", b.subvector(1).toString());
		assertEquals(-1, b.min());
		assertEquals(52, b.max());
		assertEquals(0, b.argmax());
		b.translate(1);
		assertEquals("53 19 0", b.toString());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new byteVector(new byte[] {0x34, 0x12, -1}).write(out);
		byteVector r = new byteVector();
		r.read(new ByteArrayInputStream(out.toByteArray()), 3);
		assertEquals("52 18 -1", r.toString());
		// readShort reads the same little-endian pair, then readByte returns the third byte
		// signed; byteValue gives its unsigned 255.
		ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
		assertEquals(0x1234, byteVector.readShort(in));
		assertEquals(-1, byteVector.readByte(in));
		assertEquals(255, byteVector.byteValue((byte) -1));
		// These fit ceil(log2 n): 8 gives 3 and 9 gives 4.
		assertEquals(3, byteVector.BitsNeeded(8));
		assertEquals(4, byteVector.BitsNeeded(9));
		assertEquals("", new byteVector().toString());
		assertEquals("", new byteVector(new byte[0]).toString());
	}

	@Test
	public void streamErrorsReachTheCaller() {
		OutputStream out = new OutputStream() {
			public void write(int b) throws IOException { throw new IOException("full"); }
		};
		InputStream in = new InputStream() {
			public int read() throws IOException { throw new IOException("broken"); }
		};
		// Each IOException from the stream arrives wrapped in UncheckedIOException.
		try { new byteVector(new byte[] {1}).write(out); fail(); } catch (UncheckedIOException e) { }
		try { new byteVector().read(in, 2); fail(); } catch (UncheckedIOException e) { }
		try { byteVector.readShort(in); fail(); } catch (UncheckedIOException e) { }
	}
}
