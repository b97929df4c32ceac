/*
 * Contract for a one-variable function: point evaluation, sample vectors and a title.
 */
package BrimeRia.Math;

////////////////////////1-D Function

public interface Function
{
	public vector genX();
	public vector genY();
	public double computeY(double X);
	public String title();
}
