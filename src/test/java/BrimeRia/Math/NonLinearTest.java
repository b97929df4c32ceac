/*
 * Checks nonLinear's root finders, derivatives, interpolation and integration against functions
 * whose answers are known, each built from a lambda by f.
 */
package BrimeRia.Math;

import static org.junit.Assert.*;

import java.util.function.DoubleUnaryOperator;

import org.junit.Test;

public class NonLinearTest {
	/**
	 * Only computeY is backed by the lambda, so every method here is exercised through point
	 * evaluations alone.
	 */
	static Function f(DoubleUnaryOperator op) {
		return new Function() {
			public vector genX() { return null; }
			public vector genY() { return null; }
			public double computeY(double x) { return op.applyAsDouble(x); }
			public String title() { return ""; }
		};
	}

	/**
	 * SQUARE is x² − 2, whose positive root is √2, and SLOPE is its derivative 2x for newton.
	 */
	static final Function SQUARE = f(x -> x * x - 2), SLOPE = f(x -> 2 * x), SIN = f(Math::sin);
	static final double ROOT = Math.sqrt(2);

	@Test
	public void roots() {
		// Each method runs with an integer and with a double last argument; [0, 2] brackets the
		// root because f(0) = −2 and f(2) = 2.
		assertEquals(ROOT, nonLinear.bisect(SQUARE, 0, 2, 40), 1e-9);
		assertEquals(ROOT, nonLinear.bisect(SQUARE, 0, 2, 1e-10), 1e-9);
		assertEquals(ROOT, nonLinear.newton(SQUARE, SLOPE, 1, 20), 1e-12);
		assertEquals(ROOT, nonLinear.newton(SQUARE, SLOPE, 1, 1e-12), 1e-12);
		assertEquals(ROOT, nonLinear.secant(SQUARE, 1, 2, 20), 1e-12);
		assertEquals(ROOT, nonLinear.secant(SQUARE, 1, 2, 1e-12), 1e-12);
	}

	@Test
	public void rootFailures() {
		// Each call must fail: on [2, 3] f is 2 and 7 with no sign change, secant meets f(−1) =
		// f(1) = −1, and newton starts where SLOPE(0) = 0.
		try { nonLinear.bisect(SQUARE, 2, 3, 10); fail(); } catch (FailException e) { }
		try { nonLinear.bisect(SQUARE, 2, 3, 1e-6); fail(); } catch (FailException e) { }
		try { nonLinear.secant(SQUARE, -1, 1, 10); fail(); } catch (FailException e) { }
		try { nonLinear.newton(SQUARE, SLOPE, 0, 10); fail(); } catch (FailException e) { }
		try { nonLinear.newton(SQUARE, SLOPE, 0, 1e-6); fail(); } catch (FailException e) { }
	}

	@Test
	public void derivatives() {
		// sin′(0) = cos 0 = 1 and sin″(1) = −sin 1.
		assertEquals(1, nonLinear.richardsonExtrapolation(SIN, 0, 0.5, 5), 1e-9);
		assertEquals(1, nonLinear.richardsonExtrapolation(SIN, 0, 6), 1e-9);
		assertEquals(-Math.sin(1), nonLinear.richardsonExtrapolation2deriv(SIN, 1, 0.5, 5), 1e-7);
	}

	@Test
	public void interpolation() {
		// The points lie on y = x² + 1, so the cubic through them gives 1.5² + 1 = 3.25.
		double[] x = {0, 1, 2, 3}, y = {1, 2, 5, 10};
		assertEquals(3.25, nonLinear.eval(nonLinear.coef(x, y), x, 4, 1.5), 1e-12);
		assertEquals(3.25, nonLinear.lagrangeInterpolation(x, y, 1.5), 1e-12);
	}

	@Test
	public void integration() {
		// The integral of sin over [0, π] is 2, with π passed as a float.
		assertEquals(2, nonLinear.trape(SIN, 0, (float) Math.PI, 12), 1e-5);
		assertEquals(2, nonLinear.Romberg(SIN, 0, (float) Math.PI, 6), 1e-6);
	}
}
