/*
 * Checks Stat's moments, densities and argument errors on small vectors with hand-checkable
 * results.
 */
package BrimeRia.Math.ST;

import static org.junit.Assert.*;

import BrimeRia.Math.FailException;
import BrimeRia.Math.SizeException;
import BrimeRia.Math.vector;

import org.junit.Test;

public class StatTest {
	static vector v(double... d) { return new vector(d); }

	@Test
	public void moments() {
		vector x = v(1, 2, 3);
		assertEquals(2, Stat.mean(x), 0);
		// variance and covariance divide by n − 1: deviations (−1, 0, 1) give 2/2 = 1, and paired
		// with (−2, 0, 2) give 4/2 = 2.
		assertEquals(1, Stat.variance(x), 0);
		assertEquals(1, Stat.deviation(x), 0);
		assertEquals(2, Stat.covariance(x, v(2, 4, 6)), 0);
		assertEquals(-1, Stat.correlation(x, v(6, 4, 2)), 1e-12);
		// Lag sums of deviation products divided by the lag-0 sum 2: lag 1 is 0 and lag 2 is
		// (−1)(1)/2 = −0.5.
		assertEquals("1.0  0.0  -0.5", Stat.autoCorrelation(x).toString());
		// meanCorrected changes x in place.
		Stat.meanCorrected(x);
		assertEquals("-1.0  0.0  1.0", x.toString());
		vector r = Stat.randomVector(50, 2, 3);
		assertTrue(r.size() == 50 && r.min() >= 2 && r.max() < 3);
		double g = Stat.GaussDist(5, 4);
		assertTrue(g >= 3 && g < 7);
	}

	@Test
	public void autoCovarianceSumsEveryProduct() {
		// Here the divisor is n = 3: lag 0 gives 2/3 and lag 2 gives −1/3.
		assertEquals("0.667  0  -0.333", Stat.autoCovariance(v(1, 2, 3)).toString(3));
	}

	@Test
	public void densities() {
		assertEquals(1 / Math.sqrt(2 * Math.PI), Stat.normpdf(v(0), 0, 1).elementAt(0), 1e-12);
		// x = 5, mean 1, third argument 2 acting as the standard deviation: exp(−16/8)/(2√(2π)).
		assertEquals(Math.exp(-2) / (2 * Math.sqrt(2 * Math.PI)), Stat.normpdf(v(5), 1, 2).elementAt(0), 1e-12);
		assertNull(Stat.normpdf(v(0), 0, -1));
		assertEquals(Math.exp(-1) / (2 * Math.PI), Stat.gausspdf(v(0, 0), v(1, 1), 1), 1e-12);
	}

	@Test
	public void badArguments() {
		try { Stat.covariance(v(1, 2), v(1)); fail(); } catch (SizeException e) { }
		try { Stat.gausspdf(v(1, 2), v(1), 1); fail(); } catch (SizeException e) { }
		try { Stat.gausspdf(v(1), v(1), -1); fail(); } catch (FailException e) { }
	}
}
