/*
 * Runs four short demonstrations in turn: it solves a 3 by 3 linear system, finds the root of x^2
 * - 2 on [0, 2] by bisection, multiplies two quaternions, and plots sin over one period.
 */
import BrimeRia.Grp.Plot;
import BrimeRia.Math.Function;
import BrimeRia.Math.LinearSystem;
import BrimeRia.Math.Num;
import BrimeRia.Math.matrix;
import BrimeRia.Math.nonLinear;
import BrimeRia.Math.quaternion;
import BrimeRia.Math.vector;

public class Example {
	public static void main(String[] args) {
		matrix A = new matrix(new double[][] {{2, 1, -1}, {-3, -1, 2}, {-2, 1, 2}});
		vector b = new vector(new double[] {8, -11, -3});
		System.out.println("x = " + LinearSystem.SolveLinEq(A, b).toString(6));

		Function square = new Function() {
			public vector genX() { return vector.linspace(0, 2); }
			public vector genY() { return null; }
			public double computeY(double x) { return x * x - 2; }
			public String title() { return "x^2 - 2"; }
		};
		// The bracket [0, 2] has a sign change, since computeY gives -2 at 0 and 2 at 2, so the
		// root found is sqrt(2) to within 1e-12.
		System.out.println("sqrt(2) = " + nonLinear.bisect(square, 0, 2, 1e-12));

		quaternion i = new quaternion(0, 1, 0, 0), j = new quaternion(0, 0, 1, 0);
		System.out.println("i * j = " + quaternion.mult(i, j));

		vector t = vector.linspace(0, 2 * Math.PI);
		Plot.plot(t, Num.sin(t), "sin(t)");
	}
}
