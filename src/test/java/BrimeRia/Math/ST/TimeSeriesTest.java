/*
 * Checks forecast error measures on a three-point series where observed minus predicted is (1, 0,
 * −1).
 */
package BrimeRia.Math.ST;

import static org.junit.Assert.*;

import BrimeRia.Math.vector;

import org.junit.Test;

public class TimeSeriesTest {
	static vector v(double... d) { return new vector(d); }

	@Test
	public void errors() {
		vector obs = v(4, 2, 0), pred = v(3, 2, 1);
		vector e = timeSeries.error(obs, pred);
		assertEquals("1.0  0.0  -1.0", e.toString());
		assertEquals(0, timeSeries.meanError(e), 0);
		assertEquals(2.0 / 3, timeSeries.meanAbsoluteError(e), 1e-12);
		// meanSquaredError takes an error vector: (1 + 1 + 0)/3.
		assertEquals(2.0 / 3, timeSeries.meanSquaredError(v(1, 1, 0)), 1e-12);
		// Point 0 gives (4 − 3)/4 · 100 = 25; the relative means average the per-point values 25,
		// 0 and −100.
		assertEquals(25, timeSeries.relativeError(obs, pred, 0), 0);
		assertEquals(-100, timeSeries.relativeError(obs, pred, 2), 0);
		assertEquals(-25, timeSeries.relativeMeanError(obs, pred), 1e-12);
		assertEquals(125.0 / 3, timeSeries.relativeAbsMeanError(obs, pred), 1e-12);
	}

	@Test
	public void theilUStatisticIsOneForTheNaiveForecast() {
		// Each prediction is the previous observation, giving 1; an exact forecast gives 0.
		assertEquals(1, timeSeries.theilUStatistic(v(1, 2, 3, 4), v(0, 1, 2, 3)), 1e-12);
		assertEquals(0, timeSeries.theilUStatistic(v(1, 2, 4), v(1, 2, 4)), 0);
	}
}
