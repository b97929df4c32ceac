/*
 * Tests the scalar functions in math, their elementwise versions in Num, signal builders, random
 * samples and prime lists, plus a round-trip check of the Gray code over a wide range.
 */
package BrimeRia.Math;

import static org.junit.Assert.*;

import org.junit.Test;

public class MathTest {
	static vector v(double... d) { return new vector(d); }

	@Test
	public void scalarFunctions() {
		assertEquals(3.0, math.decibel(2), 0);
		assertEquals(100, math.decibelToNumber(20), 1e-9);
		assertEquals(math.Pi, math.degreesToRadians(180), 1e-12);
		assertEquals(180, math.radiansToDegrees(math.Pi), 1e-12);
		assertEquals(3, math.log10(1000), 1e-12);
		assertEquals(3, math.log2(8), 1e-12);
		// Coefficients run from the highest power: 1*2^2 + 2*2 + 3 = 11.
		assertEquals(11, math.polynomial(new double[] {1, 2, 3}, 2), 0);
		assertEquals(3.14, math.roundUp(3.14159, 2), 1e-12);
		assertEquals(1, math.sinc(0), 0);
		// sinc(x) is sin(pi x) / (pi x) here, so at 0.5 it is 1 / (pi / 2) = 2 / pi.
		assertEquals(2 / math.Pi, math.sinc(0.5), 1e-12);
		assertTrue(math.isPrime(7));
		assertFalse(math.isPrime(9));
		assertEquals(11, math.nextPrime(7));
		assertEquals(6, math.gcd(12, -18));
		assertEquals(12, math.lcm(4, 6));
		// The binary-reflected Gray code of 5 (101) is 111, or 7, which GrayCodeInv maps back to
		// 5.
		assertEquals(7, math.GrayCode(5));
		assertEquals(5, math.GrayCodeInv(7));
		assertEquals(0.5, math.sigmoid(0), 0);
		assertEquals(0, math.sigmoid2(0), 0);
		assertEquals(3, math.cuberoot(27), 1e-12);
		assertEquals(-1, math.sgn(-2));
		assertEquals(0, math.sgn(0));
	}

	@Test
	public void grayCodeInvUndoesLargeCodes() {
		// Every value up to 2^22, and Integer.MAX_VALUE, must survive GrayCode followed by
		// GrayCodeInv.
		for (int i = 0; i <= 1 << 22; i++)
			assertEquals(i, math.GrayCodeInv(math.GrayCode(i)));
		assertEquals(Integer.MAX_VALUE, math.GrayCodeInv(math.GrayCode(Integer.MAX_VALUE)));
	}

	@Test
	public void elementwiseAndSignals() {
		assertEquals("1  -1", Num.cos(v(0, Math.PI)).toString(6));
		assertEquals("0  1", Num.sin(v(0, Math.PI / 2)).toString(6));
		assertEquals("1  2.718282", Num.exp(v(0, 1)).toString(6));
		assertEquals("1", Num.log(v(Math.E)).toString(6));
		assertEquals("2", Num.log10(v(100)).toString(6));
		assertEquals("2", Num.log2(v(4)).toString(6));
		assertEquals("10", Num.decibel(v(10)).toString(6));
		assertEquals("1", Num.sinc(v(0)).toString(6));
		assertEquals("0.5", Num.sigmoid(v(0)).toString(6));
		assertEquals("0", Num.sigmoid2(v(0)).toString(6));
		assertEquals("2", Num.cuberoot(v(8)).toString(6));
		assertEquals("1", Num.diric(v(0), 3).toString(6));
		// The polynomial x^2 - 1 gives 3 at 2 and 0 at 1.
		assertEquals("3  0", Num.polynomial(v(1, 0, -1), v(2, 1)).toString(6));

		assertEquals("0.0  1.0  0.0", Num.imp(1, 3).toString());
		assertEquals("0.0  0.0  1.0  1.0  0.0  0.0", Num.rect(2, 4, 6).toString());
		assertEquals("0  1  0  -1  0", Num.sineWave(1, 1, 5).toString(4));
		assertEquals("0.6667", Num.sineWave(1, 2, v(0.25)).toString(4));
		vector g = Num.gaussian(2000), u = Num.uniform(200);
		assertEquals(2000, g.size());
		// The mean of 2000 samples only has to be within 0.15 of zero.
		assertEquals(0, BrimeRia.Math.ST.Stat.mean(g), 0.15);
		assertTrue(u.min() >= 0 && u.max() < 1);
		// The expected prime list starts at 1, and 360 = 2^3 * 3^2 * 5.
		assertEquals("1 2 3 5 7", Num.primes(10).toString());
		assertEquals("2 2 2 3 3 5", Num.factor(360).toString());
	}
}
