/*
 * Contract for a function of a vector argument that returns one number, plus a title.
 */
package BrimeRia.Math;

////////////////////////n-D Function

public interface FunctionmD
{
	public double computeF(vector X);
	public String title();
}
