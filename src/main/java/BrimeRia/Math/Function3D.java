/*
 * Contract for a two-variable function: point evaluation, X/Y sample vectors, a Z matrix and a
 * title.
 */
package BrimeRia.Math;

////////////////////////2-D Function

public interface Function3D
{
	public vector genX();
	public vector genY();
	public matrix genZ();
	public double computeZ(double X,double Y);
	public String title();
}
