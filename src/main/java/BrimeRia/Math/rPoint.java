/*
 * Keeps a mutable point in 3D with public coordinates. setPoint and scale change it in place,
 * while plus, minus and the dot and cross products read their two arguments and return new
 * results.
 */
package BrimeRia.Math;

/**
 * Point or vector in 3D space with real coordinates.
 */
public class rPoint
{
	public double x, y, z;

	public rPoint()
	{
		x = y = z = 0.0;
	}

	public rPoint(double x, double y, double z)
	{
		setPoint(x, y, z);
	}

	public rPoint(rPoint p)
	{
		setPoint(p.x, p.y, p.z);
	}

	public void setPoint(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void scale(double s)
	{
		x *= s;
		y *= s;
		z *= s;
	}

	public static rPoint plus(rPoint a, rPoint b)
	{
		return new rPoint(a.x + b.x, a.y + b.y, a.z + b.z);
	}

	public static rPoint minus(rPoint a, rPoint b)
	{
		return new rPoint(a.x - b.x, a.y - b.y, a.z - b.z);
	}

	public static rPoint crossProduct(rPoint a, rPoint b)
	{
		// For a = (1, 0, 0) and b = (0, 1, 0) this gives (0, 0, 1).
		return new rPoint(a.y*b.z - a.z*b.y, a.z*b.x - a.x*b.z, a.x*b.y - a.y*b.x);
	}

	public static double dotProduct(rPoint a, rPoint b)
	{
		return a.x*b.x + a.y*b.y + a.z*b.z;
	}
}
