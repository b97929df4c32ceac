package BrimeRia.Math;

public final class nonLinear {

	/**
	 * Using bisection method to solve f(x) = 0. (Using loop to control the number
	 * of iterations)
	 * 
	 * @param f a continuous function
	 * @param a the left end point of the interval
	 * @param b the right end point of the interval
	 * @param n the number of iterations
	 * @return root
	 * @throws FailException
	 *             if f(a) and f(b) has the same sign
	 */
	public static double bisect(Function f, double a, double b, int n) {

		double c = 0, fa, fb, fc, h = 1.0;

		fa = f.computeY(a);
		fb = f.computeY(b);

		// Both ends must bracket a sign change; without one the halving below has no root to close
		// in on.
		if (math.sgn(fa) == math.sgn(fb)) throw new FailException("f(a) and f(b) has the same sign");

		h = b - a;

		// Runs n+1 halvings. After k of them the bracket is (b - a)/2^k wide, so [0, 1] with n = 9
		// ends 1/1024 wide.
		for (int i = 0; i <= n; i++) {
			h *= 0.5;
			// h is half the current bracket, so c is its midpoint. The end whose sign matches f(c)
			// moves to c, which keeps f(a) and f(b) of opposite sign.
			c = a + h;
			fc = f.computeY(c);

			// An exact zero ends the search early.
			if (fc == 0) return c;

			if (math.sgn(fa) != math.sgn(fc)) {
				b = c;
				fb = fc;
			} else {
				a = c;
				fa = fc;
			}
		}
		return c;
	}

	/**
	 * Using bisection method to solve f(x) = 0. (Using loop to control the
	 * precision)
	 * 
	 * @param f a continuous function
	 * @param a the left end point of the interval
	 * @param b the right end point of the interval
	 * @param r the tolerance on the interval width
	 * @return root
	 * @throws FailException
	 *             if f(a) and f(b) has the same sign
	 */
	public static double bisect(Function f, double a, double b, double r) {

		double c = 0.0, fa, fb, fc, h = 1.0;

		fa = f.computeY(a);
		fb = f.computeY(b);

		if (math.sgn(fa) == math.sgn(fb)) throw new FailException("f(a) and f(b) has the same sign");

		h = b - a;

		// Stops once the bracket width h falls below r. c is then one end of that final bracket.
		while (h >= r) {
			h *= 0.5;
			c = a + h;
			fc = f.computeY(c);

			if (fc == 0) return c;

			if (math.sgn(fa) != math.sgn(fc)) {
				b = c;
				fb = fc;
			} else {
				a = c;
				fa = fc;
			}
		}
		return c;
	}

	/**
	 * Using Newton's method to solve f(x) = 0. (Using loop to control the number of
	 * iterations)
	 * 
	 * @param f  a differentiable function
	 * @param df the first derivative of f
	 * @param x0 initial value
	 * @param n  number of iterations
	 * @return root
	 * @throws FailException
	 *             if there is an error in math Function
	 */
	public static double newton(Function f, Function df, double x0, int n) {

		double x = x0, x1 = 0.0, f0, df0, h;

		// Runs at most n+1 Newton steps.
		for (int i = 0; i <= n; i++) {
			f0 = f.computeY(x);
			df0 = df.computeY(x);

			// A flat tangent away from a root gives no next iterate, so the method fails instead
			// of dividing by zero.
			if (df0 == 0.0 && f0 != 0.0) throw new FailException("Error in Function");

			if (df0 == 0.0 && f0 == 0.0) return x;

			x1 = x - f0 / df0;
			h = x1 - x;

			if (h < 0) h = -h;

			// A step of exactly zero means the iterate no longer moves.
			if (h == 0) return x1;

			x = x1;
		}

		return x1;
	}

	/**
	 * Using Newton's method to solve f(x)=0. (Using loop to control the precision)
	 * 
	 * @param f  a differentiable function
	 * @param df the first derivative of f
	 * @param x0 initial value
	 * @param r  the tolerance on the step size
	 * @return root
	 * @throws FailException
	 *             if there is an error in math Function
	 */
	public static double newton(Function f, Function df, double x0, double r) {

		double x = x0, x1 = 0.0, f0, df0, h = 1.0;

		// h starts at 1.0, so the first step runs whenever r <= 1. After that h is the size of the
		// last step.
		while (h >= r) {
			f0 = f.computeY(x);
			df0 = df.computeY(x);

			if (df0 == 0.0 && f0 != 0.0) throw new FailException("Error in Function");

			if (df0 == 0.0 && f0 == 0.0) return x;

			x1 = x - f0 / df0;
			h = x1 - x;

			if (h < 0) h = -h;

			if (h == 0) return x1;

			x = x1;
		}

		return x1;
	}

	/**
	 * Using secant method to solve f(x) = 0. (Using loop to control the number of
	 * iterations)
	 * 
	 * @param f a function
	 * @param a initial value
	 * @param b initial value
	 * @param n number of iterations
	 * @return root
	 * @throws FailException
	 *             if f(a) equals to f(b)
	 */
	public static double secant(Function f, double a, double b, int n) {

		double fa = f.computeY(a), fb = f.computeY(b), temp, s;

		if (fa == fb) throw new FailException("f(a) = f(b)");

		for (int i = 0; i <= n; i++) {
			// Swaps so that a holds the iterate with the smaller |f|. The next point is taken from
			// a, and the older b is dropped.
			if (Math.abs(fa) > Math.abs(fb)) {
				temp = a;
				a = b;
				b = temp;

				temp = fa;
				fa = fb;
				fb = temp;
			}

			// Equal values give a flat secant with no crossing.
			if (fb == fa) return a;

			// s is the inverse slope of the secant through (a, fa) and (b, fb). a - fa*s is where
			// that line crosses zero, and the old a becomes b.
			s = (b - a) / (fb - fa);
			b = a;
			fb = fa;

			a = a - fa * s;
			fa = f.computeY(a);
		}

		return a;
	}

	/**
	 * Using secant method to solve f(x) = 0. (Using loop to control the precision)
	 * 
	 * @param f a function
	 * @param a initial value
	 * @param b initial value
	 * @param r the tolerance on the distance between the two iterates
	 * @return root
	 * @throws FailException
	 *             if f(a) equals to f(b)
	 */
	public static double secant(Function f, double a, double b, double r) {

		double fa = f.computeY(a), fb = f.computeY(b), temp, s;

		if (fa == fb) throw new FailException("f(a) = f(b)");

		// Stops once the last two iterates are closer than r.
		while (Math.abs(b - a) >= r) {
			if (Math.abs(fa) > Math.abs(fb)) {
				temp = a;
				a = b;
				b = temp;

				temp = fa;
				fa = fb;
				fb = temp;
			}

			if (fb == fa) return a;

			s = (b - a) / (fb - fa);
			b = a;
			fb = fa;

			a = a - fa * s;
			fa = f.computeY(a);
		}

		return a;
	}

	/**
	 * Using Richardson Extrapolation to approximate f'(x0).
	 * 
	 * @param f  a differentiable function
	 * @param x0 a point
	 * @param h  stepsize
	 * @param n  number of Extrapolation
	 * @return approximate of the first derivative of f at x0
	 */
	public static double richardsonExtrapolation(Function f, double x0, double h, int n) {

		// n must be at least 1, since the result is read from C[n-1][n-1]. Each row uses the row
		// above, so rows are filled in order.
		double C[][] = new double[n][n];
		int j;

		for (int i = 0; i < n; i++) {

			// Central difference with step h/2^i. Its error holds only even powers of the step.
			C[i][0] = (f.computeY(x0 + h) - f.computeY(x0 - h)) / (2 * h);
			double a = 4.0;

			for (j = 0; j < i; j++) {
				// Column j+1 cancels the next even-power error term using a = 4^(j+1). For example
				// C[i][1] = C[i][0] + (C[i][0] - C[i-1][0])/3.
				C[i][j + 1] = C[i][j] + (C[i][j] - C[i - 1][j]) / (a - 1);
				a *= 4;
			}

			h /= 2;
		}

		return C[n - 1][n - 1];
	}

	/**
	 * Using Richardson Extrapolation to approximate f'(x0).
	 * 
	 * @param f  a differentiable function
	 * @param x0 a point
	 * @param n  number of Extrapolation
	 * @return approximate of the first derivative of f at x0
	 */
	public static double richardsonExtrapolation(Function f, double x0, int n) {

		return richardsonExtrapolation(f, x0, 1.0, n);
	}

	/**
	 * Using Richardson Extrapolation to approximate f''(x0).
	 * 
	 * @param f  a continuously differentiable function
	 * @param x0 a point
	 * @param h  stepsize
	 * @param n  number of Extrapolation
	 * @return approximate of the second derivative of f at x0
	 */
	public static double richardsonExtrapolation2deriv(Function f, double x0, double h, int n) {

		double C[][] = new double[n][n];
		int j;

		for (int i = 0; i < n; i++) {

			// Central second difference. It has the same even-power error, so the same table
			// applies.
			C[i][0] = (f.computeY(x0 + h) - 2 * f.computeY(x0) + f.computeY(x0 - h)) / (h * h);
			double a = 4.0;

			for (j = 0; j < i; j++) {
				C[i][j + 1] = C[i][j] + (C[i][j] - C[i - 1][j]) / (a - 1);
				a *= 4;
			}

			h /= 2;
		}

		return C[n - 1][n - 1];
	}

	/**
	 * Computing the coefficients of Newton form of the interpolating polynomial.
	 * 
	 * @param x nodes
	 * @param y values
	 * @return the coefficients for the Newton form
	 */
	public static double[] coef(double[] x, double[] y) {

		int n = x.length;
		double[] c = new double[n];

		for (int i = 0; i < n; i++)
			c[i] = y[i];

		// Divided differences are computed in place. j runs downward so c[j-1] still holds the
		// previous order when c[j] is updated, and after pass k c[k] is final. Nodes must be
		// distinct, since equal nodes divide by zero.
		for (int k = 1; k <= n; k++)
			for (int j = n - 1; j >= k; j--)
				c[j] = (c[j] - c[j - 1]) / (x[j] - x[j - k]);
		return c;
	}

	/**
	 * Evaluating Newton form with nested multiplication.
	 * 
	 * @param c a[0] + a[1](x-x[0]) + a[2](x-x[0])(x-x[1])+ ... + a[n](x-x[0])...(x-x[n-1])
	 * @param n length of the array x
	 * @param x nodes
	 * @param z a value
	 * @return Newton form evaluate at z
	 */
	public static double eval(double[] c, double[] x, int n, double z) {
		// Horner's scheme, starting from the highest coefficient. It reads c[0..n-1] and
		// x[0..n-2], and n must be at least 1.
		double p = c[n - 1];
		for (int i = n - 2; i >= 0; i--) {
			p = p * (z - x[i]) + c[i];
		}
		return p;
	}

	/**
	 * Lagrange Interpolation.
	 * 
	 * @param x0 nodes
	 * @param y0 values
	 * @param x  a value
	 * @return Lagrange form evaluate at x
	 */
	public static double lagrangeInterpolation(double[] x0, double[] y0, double x) {

		double f, u;
		int n = x0.length;
		f = 0;

		for (int i = 0; i < n; i++) {
			u = 1;
			for (int j = 0; j < n; j++) {
				if (j != i) {
					// Builds the basis polynomial of node i. Duplicate nodes divide by zero here.
					u = u * (x - x0[j]) / (x0[i] - x0[j]);
				}
			}

			f += u * y0[i];
		}
		return f;
	}

	/**
	 * Using Trape method to approximate the integral of a Function f from a to b
	 * with 2^(n-1) points.
	 * 
	 * @param f a continuous function
	 * @param a
	 * @param b
	 * @param n 2^(n-1) points
	 * @return approximate of the integral of a Function f from a to b
	 */
	public static double trape(Function f, float a, float b, int n) {

		double s, sum = 0, h = b - a;
		int p = 1;

		// One trapezoid over the whole interval. The float bounds are widened to double.
		s = 0.5 * h * (f.computeY(a) + f.computeY(b));

		for (int i = 1; i < n; i++) {
			h *= 0.5;
			p *= 2;
			sum = 0.0;

			// Only the new odd-index points are evaluated; the even ones are already in s, hence
			// 0.5*s. With n = 3 the final step is (b - a)/4, using 5 points.
			for (int j = 1; j < p; j += 2)
				sum += f.computeY(a + j * h);

			s = 0.5 * s + h * sum;
		}

		return s;
	}

	/**
	 * Using Romberg method to approximate the integral of a Function f from a to b
	 * with 2^(n-1) points.
	 * 
	 * @param f a continuous function
	 * @param a
	 * @param b
	 * @param n 2^(n-1) points
	 * @return approximate of the integral of a Function f from a to b
	 */
	public static double Romberg(Function f, float a, float b, int n) {

		double[][] c = new double[n][n];
		double sum = 0, h = b - a;
		int p = 1, k;

		c[0][0] = 0.5 * h * (f.computeY(a) + f.computeY(b));

		for (int i = 1; i < n; i++) {
			h *= 0.5;
			p *= 2;
			sum = 0.0;

			for (int j = 1; j < p; j += 2)
				sum += f.computeY(a + j * h);

			c[i][0] = 0.5 * c[i - 1][0] + h * sum;

			k = 1;
			// k = 4^j, so column j removes the h^(2j) error term of the trapezoid values.
			for (int j = 1; j <= i; j++) {
				k *= 4;
				c[i][j] = c[i][j - 1] + (c[i][j - 1] - c[i - 1][j - 1]) / (k - 1);
			}

		}

		return c[n - 1][n - 1];
	}
}
