/*
 * Tests bitStream construction from numbers, chars, bytes, int signals and strings, then shifting,
 * cutting and the bitwise operators.
 */
package BrimeRia.Math;

import static org.junit.Assert.*;

import org.junit.Test;

public class BitStreamTest {
	@Test
	public void buildsFromEveryForm() {
		assertEquals("101", new bitStream(5, true).toString());
		// true keeps only the bits the value needs, 101 for 5, while false gives the full 32 bits
		// of an int.
		assertEquals(32, new bitStream(5, false).size());
		assertEquals("0000000001000001", new bitStream('A', false).toString());
		assertEquals("11111111", new bitStream((byte) -1).toString());
		// The first byte is the low byte, so {0x34, 0x12} reads as 0x1234.
		assertEquals(0x1234, new bitStream(new byte[] {0x34, 0x12}).value());
		assertEquals("101", new bitStream(new int[] {1, 0, 7}).toString());
		assertEquals(11, new bitStream("1011").value());
		assertArrayEquals(new int[] {1, 0, 1}, new bitStream("101").signal());
	}

	@Test
	public void cutsAndShifts() {
		bitStream b = new bitStream("1011");
		assertEquals("01", b.subBitStream(1, 2).toString());
		b.rightShift(1);
		// rightShift keeps the length, while leftShift appends zeros and grows it.
		assertEquals("0101", b.toString());
		b.leftShift(2);
		assertEquals("010100", b.toString());
		b.cutLeft(1);
		assertEquals("10100", b.toString());
		b.cutRight(2);
		assertEquals("101", b.toString());
		assertTrue(new bitStream("1101").checkBit(0, 1, true));
		assertFalse(new bitStream("1101").checkBit(1, 2, true));
	}

	@Test
	public void logic() {
		bitStream a = new bitStream("1100"), b = new bitStream("1010");
		assertEquals("1000", a.and(b).toString());
		assertEquals("1110", a.or(b).toString());
		assertEquals("0110", a.xor(b).toString());
		assertEquals("0011", a.not().toString());
		// Operands of unequal length align at the right: '1100' with '11' combines only the last
		// two bits, giving 00.
		assertEquals("00", a.and(new bitStream("11")).toString());
		assertEquals("1", a.or(new bitStream("10"), 3).toString());
		assertEquals("11", a.xor(new bitStream("00"), 0).toString());
		assertEquals("11", a.and(new bitStream("11"), 0).toString());
		// 110 reversed over 3 bits is 011, which is 3.
		assertEquals(3, bitStream.bitrev(6, 3));
		assertEquals(3, bitStream.num2bits(10));
		assertEquals(8, bitStream.bits2num(3));
	}
}
