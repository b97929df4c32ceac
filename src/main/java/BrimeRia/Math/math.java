/*
 * Static numeric helpers: logarithms and decibel conversion, angle conversion using the class's
 * own Pi constant, rounding to a number of decimals, polynomial evaluation, prime search, gcd and
 * lcm, Gray code and its inverse, random draws and sigmoid curves.
 */
package BrimeRia.Math;

public final class math
{
	public static final double Pi = 3.141592;

	public static double decibel(double n)
	{
		// The result is rounded to one decimal: n = 2 gives 10 * 0.30103 = 3.0103, returned as
		// 3.0.
		return roundUp(10.0 * log10(n),1);
	}

	public static double decibelToNumber(double d)
	{
		return Math.pow(10.0,d / 10.0);
	}

	public static double degreesToRadians(double p)
	{
		return p * Pi / 180.0;
	}

	public static double radiansToDegrees(double p)
	{
		return p * 180.0 / Pi;
	}

	public static double log10(double n)
	{
		return Math.log(n) / Math.log(10.0);
	}

	public static double log2(double x)
	{
		return Math.log(x) / Math.log(2.0);
	}

	public static double polynomial(double[] a,double x)
	{
		// Horner's rule with a[0] as the highest-degree coefficient: a = {2,3,4} and x = 5 give
		// (2*5+3)*5+4 = 69.
		double r = a[0];

		for(int i = 1, n = a.length; i < n; ++i)
			r = a[i] + x * r;

		return r;
	}

	public static double roundUp(double d)
	{
		return Math.round(d);
	}

	public static double roundUp(double in,int p)
	{
		int t = 1;

		// t becomes 10^p, so p = 2 turns 1.2345 into round(123.45)/100 = 1.23.
		for(int loop = 0; loop < p; ++loop)
			t = t * 10;

		return roundUp(in * t) / t;
	}

	public static double sinc(double x)
	{
		if (x == 0)
			return 1.0;
		else
			return Math.sin(Pi * x) / (Pi * x);
	}

	public static boolean isPrime(int k)
	{
		int z = (int)(Math.sqrt(k));

		boolean IsPrime = true;

		for(int i = 2; i <= z; ++i)
		{
			if (k % i == 0)
			{
				IsPrime = false;
				break;
			}
		}

		return IsPrime;
	}

	public static int nextPrime(int k)
	{
		k = k + 1;

		while (!isPrime(k))
			++k;

		return k;
	}

	public static int gcd(int x, int y)
	{
		x = Math.abs(x);
		y = Math.abs(y);

		// Euclid's algorithm on absolute values; gcd(0, y) returns |y| and gcd(x, 0) returns |x|.
		while (y > 0)
		{
			int tmp = x % y;
			x = y;
			y = tmp;
		}

		return x;
	}

	public static int lcm(int n,int p)
	{
		// Divides before multiplying so the intermediate stays small: lcm(4,6) = 4*(6/2) = 12.
		return (n * (p / gcd(n,p)));
	}


	public static int GrayCode(int i)
	{
		return i ^ (i >> 1);
	}

	public static int GrayCodeInv(int i)
	{
		// Undoes GrayCode by XOR-ing in right shifts of 1, 2, 4, 8 and 16, which folds every
		// higher bit into each lower one. Example: 7 becomes 7^3 = 4, then 4^1 = 5, and the loop
		// stops because the shift gave 1.
		int b = i;
		int k = 1;

		while (true)
		{
			int t = b >> k;
			b = b ^ t;

			if ((t <= 1) || (k == 16))
				break;
			else
				k = k << 1;
		}

		return b;
	}

	public static double random(double S, double E)
	{
		return (E - S) * Math.random() + S;
	}

	public static double random(double S,double E,int n)
	{
		double r = 0;

		// Only the last of the n draws is used; n = 0 returns S.
		for(int i = 0; i < n; ++i)
			r = Math.random();

		return (E - S) * r + S;
	}

	public static double sigmoid(double x)
	{
		return 1.0 / (1.0 + Math.exp(-x));
	}

	public static double sigmoid2(double x)
	{
		// Maps onto the range (-1, 1), with sigmoid2(0) = 0.
		return 2.0 * sigmoid(x) - 1.0;
	}

	public static double cuberoot(double x)
	{
		return Math.exp(Math.log(x)/3.0);
	}

	public static int sgn(double a)
	{
		if (a < 0)
			return -1;
		else
			if (a > 0)
				return +1;
			else
				return 0;
	}
}
