/*
 * Arithmetic exception carrying a message, raised when a numeric routine cannot finish.
 */
package BrimeRia.Math;

public class FailException extends ArithmeticException
{
	private static final long serialVersionUID = 1L;
	public FailException(String Text)
	{
		super(Text);
	}
}
