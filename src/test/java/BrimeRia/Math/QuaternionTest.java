/*
 * Checks quaternion arithmetic, reading the scalar part from q.z and the vector part from q.p.
 */
package BrimeRia.Math;

import static org.junit.Assert.*;

import org.junit.Test;

public class QuaternionTest {
	static void assertQuaternion(double r, double x, double y, double z, quaternion q) {
		assertEquals(r, q.z, 1e-12);
		assertEquals(x, q.p.x, 1e-12);
		assertEquals(y, q.p.y, 1e-12);
		assertEquals(z, q.p.z, 1e-12);
	}

	@Test
	public void hamiltonProductAndConjugate() {
		quaternion i = new quaternion(0, 1, 0, 0), j = new quaternion(0, 0, 1, 0);
		// i·j = k but j·i = −k, so the order of mult matters, and i·i = −1.
		assertQuaternion(0, 0, 0, 1, quaternion.mult(i, j));
		assertQuaternion(0, 0, 0, -1, quaternion.mult(j, i));
		assertQuaternion(-1, 0, 0, 0, quaternion.mult(i, i));
		quaternion q = new quaternion(1, 2, 3, 4);
		assertQuaternion(1, -2, -3, -4, q.conjugate());
		// conjugate() leaves q unchanged.
		assertQuaternion(1, 2, 3, 4, q);
		assertQuaternion(1, 3, 3, 4, quaternion.plus(q, i));
		assertQuaternion(1, 2, 2, 4, quaternion.minus(q, j));
		// norm gives the sum of squares 1 + 4 + 9 + 16 = 30, not its square root.
		assertEquals(30, q.norm(), 1e-12);
		assertEquals("(1.0, 2.0, 3.0, 4.0)", q.toString());
	}

	@Test
	public void reciprocalIsTheInverse() {
		quaternion q = new quaternion(1, 1, 0, 0);
		assertQuaternion(1, 0, 0, 0, quaternion.mult(q, q.reciprocal()));
		quaternion a = new quaternion(1, 2, 3, 4), b = new quaternion(0.5, -1, 2, 0);
		// These results fit a times the inverse of the second argument: a·a⁻¹ = 1 and (a·b⁻¹)·b =
		// a.
		assertQuaternion(1, 2, 3, 4, quaternion.conjugate(a, new quaternion()));
		assertQuaternion(1, 0, 0, 0, quaternion.conjugate(a, a));
		assertQuaternion(1, 2, 3, 4, quaternion.mult(quaternion.conjugate(a, b), b));
	}
}
