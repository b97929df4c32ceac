package BrimeRia.Util;

/**
 * Action interface allows you to implement an action method.
 */
public interface Action
{
	/**
	 * Single callback with no arguments or result.
	 */
	public abstract void action();
}
