package BrimeRia.Math;

/**
 * Unchecked with a fixed message, so callers of the LinearSystem wrappers need not catch it.
 */
public class SizeException extends ArithmeticException
{
	private static final long serialVersionUID = 1L;
	public SizeException()
	{
		super("Wrong Size!!");
	}

}
