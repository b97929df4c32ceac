/*
 * Quaternion arithmetic with vector part p and real part z; plus, minus and mult return new
 * quaternions, while scale changes this one in place. reciprocal builds on conjugate and norm, and
 * the static conjugate uses reciprocal to divide.
 */
package BrimeRia.Math;

/**
 * Quaternion
 * 
 *
 */

public class quaternion{

	public rPoint p;
	public double z;
	
	public quaternion() {
		p = new rPoint();
		z = 1.0;
	}
	
	/**
	 * Real part comes first here, but setPoint takes it last.
	 */
	public quaternion(double r, double x, double y, double z)
	{
		p = new rPoint(x, y, z);
		this.z = r;
	}
	
	/**
	 * Keeps the given point itself, so a later scale also changes the caller's point.
	 */
	public quaternion(rPoint p, double z)
	{
		this.p = p;
		this.z = z;
	}
	
	public void setPoint(double x, double y, double z, double r)
	{
		p.setPoint(x, y, z);
		this.z = r;
	}
	
	//a + b quaternion
    public static quaternion plus(quaternion a, quaternion b){
    	quaternion c = new quaternion();
    	c.p = rPoint.plus(a.p, b.p);
    	c.z = a.z + b.z;
    	return c;
    }
	
	public static quaternion minus(quaternion a, quaternion b){
    	quaternion c = new quaternion();
    	c.p = rPoint.minus(a.p, b.p);
    	c.z = a.z - b.z;
    	return c;    	
    }
	
	// a * b quaternion
    public static quaternion mult(quaternion a, quaternion b){
    	quaternion c = new quaternion();
    	rPoint iP = rPoint.crossProduct(a.p, b.p);
    	rPoint aP = new rPoint(a.p); 
    	aP.scale(b.z);
    	rPoint bP = new rPoint(b.p);
    	bP.scale(a.z);
    	c.p = rPoint.plus(rPoint.plus(iP, aP), bP);
    	c.z = a.z*b.z - rPoint.dotProduct(a.p, b.p); 
    	return c;
    }
    
    public quaternion conjugate()
    {
    	rPoint p0 = new rPoint(p);
    	p0.scale(-1);
    	return new quaternion(p0,z);
    }
    
    public double norm()
    {
    	// The product's vector part cancels, leaving z² plus |p|², a squared length with no square
    	// root; for (1, 2, 0, 0) this gives 5.
    	quaternion q = mult(this, conjugate());
    	return q.z;
    }
    
    public quaternion reciprocal()
    {
    	quaternion q = conjugate();
    	// For a zero quaternion the norm is 0, so z becomes NaN.
    	q.scale(1.0/norm());
    	return q;    
    }
    
    public void scale(double s)
    {
    	p.scale(s);
    	z *= s;
    }
    
    public static quaternion conjugate(quaternion q1, quaternion q2)
     {
    	// Gives q1 times the inverse of q2, dividing on the right.
    	return mult(q1, q2.reciprocal());
    }
    
    public String toString()
    {
    	return "(" + z + ", " + p.x + ", " + p.y + ", " + p.z + ")";
    }
    
    public void print()
    {
    	if (p.x == 0 && p.y == 0 && p.z == 0) System.out.println(z);
    	else System.out.println(toString());
    }
    
}
