/*
 * Checks SpecFunc against textbook values of gamma, factorial, binomial, incomplete gamma, error,
 * beta, exponential-integral, Dirichlet and Bessel functions, and that out-of-domain arguments
 * throw.
 */
package BrimeRia.Math;

import static org.junit.Assert.*;

import org.junit.Test;

public class SpecFuncTest {
	@Test
	public void values() {
		// gamma(5) = 4! = 24; with a = 1 the regularized incomplete gamma pair is 1 − e⁻ˣ and e⁻ˣ.
		assertEquals(24, SpecFunc.gamma(5), 1e-8);
		assertEquals(Math.log(120), SpecFunc.factln(5), 1e-10);
		assertEquals(0, SpecFunc.factln(1), 0);
		assertEquals(10, SpecFunc.bico(5, 2), 0);
		assertEquals(1 - Math.exp(-1), SpecFunc.gammap(1, 1), 1e-6);
		assertEquals(Math.exp(-1), SpecFunc.gammaq(1, 1), 1e-6);
		assertEquals(0.8427008, SpecFunc.erf(1), 1e-6);
		assertEquals(-0.8427008, SpecFunc.erf(-1), 1e-6);
		assertEquals(0.1572992, SpecFunc.erfc(1), 1e-6);
		// B(2, 3) = Γ(2)Γ(3)/Γ(5) = 2/24.
		assertEquals(1.0 / 12, SpecFunc.beta(2, 3), 1e-10);
		assertEquals(0.2193839, SpecFunc.expint(1, 1), 1e-6);
		assertEquals(0.0375343, SpecFunc.expint(2, 2), 1e-6);
		// E₀(x) = e⁻ˣ/x, and Eₙ(0) = 1/(n − 1) for n > 1.
		assertEquals(Math.exp(-2) / 2, SpecFunc.expint(0, 2), 1e-12);
		assertEquals(0.5, SpecFunc.expint(3, 0), 0);
		assertEquals(1.8951178, SpecFunc.expi(1), 1e-6);
		assertEquals(1, SpecFunc.expi(20) / 2.5615652e7, 1e-6);
		assertEquals(1, SpecFunc.diric(0, 3), 0);
		// sin(n·x/2)/(n·sin(x/2)) with n = 3 and x = 1.
		assertEquals(Math.sin(1.5) / (3 * Math.sin(0.5)), SpecFunc.diric(1, 3), 1e-12);
		assertEquals(1.2660659, SpecFunc.Bess0(1, 20), 1e-6);
	}

	@Test
	public void incompleteBeta() {
		// I₀.₄(2, 3) = 6·0.4²·0.6² + 4·0.4³·0.6 + 0.4⁴ = 0.3456 + 0.1536 + 0.0256 = 0.5248.
		assertEquals(0.5248, SpecFunc.betainc(2, 3, 0.4), 1e-6);
		assertEquals(0.9963, SpecFunc.betainc(2, 3, 0.9), 1e-6);
		assertEquals(0, SpecFunc.betainc(2, 3, 0), 0);
		assertEquals(1, SpecFunc.betainc(2, 3, 1), 0);
	}

	@Test
	public void badArgumentsThrowFailException() {
		try { SpecFunc.betainc(2, 3, 1.5); fail(); } catch (FailException e) { }
		try { SpecFunc.betainc(2, 3, -0.1); fail(); } catch (FailException e) { }
		try { SpecFunc.expint(-1, 1); fail(); } catch (FailException e) { }
		try { SpecFunc.expint(1, 0); fail(); } catch (FailException e) { }
		try { SpecFunc.expi(0); fail(); } catch (FailException e) { }
	}
}
