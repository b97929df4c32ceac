package BrimeRia.Util;

/**
 * An interface for general object comparison. The method compareTo is used
 *to determine if one object is less than, or greater than the
 * other. The isEqual method is used to determine equality
 */
public interface Comparison
{
	/**
	 * The sign of the result orders a against b; equality is asked separately through isEqual.
	 */
	public abstract int compareTo(Object a, Object b);

	public abstract boolean isEqual(Object a, Object b);
}
