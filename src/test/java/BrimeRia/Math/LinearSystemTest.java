/*
 * Tests the linear solvers on one 3 by 3 system whose solution is (2, 3, -1). It uses both the
 * one-step SolveLinEq and a Gauss factorisation with its row index followed by Solve, for plain
 * arrays and for matrix and vector.
 */
package BrimeRia.Math;

import static org.junit.Assert.*;

import org.junit.Test;

public class LinearSystemTest {
	/**
	 * A fresh array per call, so a solver that writes into its argument cannot spoil later cases.
	 */
	static double[][] a() { return new double[][] {{2, 1, -1}, {-3, -1, 2}, {-2, 1, 2}}; }
	static final double[] X = {2, 3, -1};

	@Test
	public void solvesArrays() {
		double[] x = new double[3];
		LinearSystem.SolveLinEq(a(), new double[] {8, -11, -3}, x);
		assertArrayEquals(X, x, 1e-12);
		double[][] ab = a();
		int[] index = new int[3];
		LinearSystem.Gauss(ab, index);
		LinearSystem.Solve(ab, new double[] {8, -11, -3}, x, index);
		assertArrayEquals(X, x, 1e-12);
	}

	@Test
	public void solvesMatrixAndVector() {
		vector b = new vector(new double[] {8, -11, -3});
		assertArrayEquals(X, LinearSystem.SolveLinEq(new matrix(a()), b).getData(), 1e-12);
		matrix ab = new matrix(a());
		integerVector index = new integerVector(3);
		LinearSystem.Gauss(ab, index);
		assertArrayEquals(X, LinearSystem.Solve(ab, new vector(new double[] {8, -11, -3}), index).getData(), 1e-12);
		try { LinearSystem.Solve(ab, new vector(2), index); fail(); } catch (SizeException e) { }
		try { LinearSystem.SolveLinEq(matrix.identity(4), new vector(3)); fail(); } catch (SizeException e) { }
	}
}
