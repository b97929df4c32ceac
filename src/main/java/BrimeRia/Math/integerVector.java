/*
 * Stores a growable list of ints in an array with spare capacity, where length counts the live
 * leading slots and add grows capacity by 20 when full. Besides element access, it offers extremes
 * and their indices, an in-place shift, slicing into new vectors and static builders of constant
 * vectors. getData and trimToSize shrink capacity to length, so the raw array has no spare slots.
 * Files hold one integer per line, and read replaces the contents with what it parses.
 */
package BrimeRia.Math;

import BrimeRia.Util.Util;
import BrimeRia.Util.fileProcessing;

public class integerVector
{
	private int length = 0;
	private int[] v;

	public integerVector()
	{
		v = new int[20];
		length = 0;
	}

	/**
	 * Elements start at 0, since Java fills new int arrays with zeros.
	 */
	public integerVector(int size)
	{
		length = size;
		v = new int[length];
	}

	public integerVector(int[] v)
	{
		length = v.length;
		this.v = new int[length];

		for (int i = 0; i < length; ++i)
			this.v[i] = v[i];
	}

	public integerVector(integerVector v)
	{
		length = v.size();
		this.v = new int[length];

		for (int i = 0; i < length; ++i)
			this.v[i] = v.elementAt(i);
	}

	public static integerVector copy(integerVector v)
	{
		return new integerVector(v);
	}

	public void add(int t)
	{
		if (v.length == length)
			resize(length + 20);

		v[length++] = t;
	}

	/**
	 * Has the same effect as concat: elements are appended one by one, so capacity may grow
	 * several times.
	 */
	public void append(integerVector v)
	{
		for(int i = 0, n = v.size(); i < n; ++i)
			add(v.elementAt(i));
	}

	/**
	 * Ties keep the first index, because only a strictly greater value moves the result: for 3 7 7
	 * the answer is 1. v[0] is read before length is looked at.
	 */
	public final int argmax()
	{
		int t_arg = 0;
		double maxx = v[0];

		for(int i = 0, n = length; i < n; ++i)
			if (v[i] > maxx)
			{
				maxx = v[i];
				t_arg = i;
			}

		return t_arg;
	}

	public final int argmin()
	{
		int t_arg = 0;
		double min = v[0];

		for(int i = 0, n = length; i < n; ++i)
			if (v[i] < min)
			{
				min = v[i];
				t_arg = i;
			}

		return t_arg;
	}

	public void concat(integerVector v)
	{
		for(int i = 0, n = v.size(); i < n; ++i)
			add(v.elementAt(i));
	}

	public int elementAt(int i) throws ArrayIndexOutOfBoundsException
	{
		if (i >= length)
			throw new ArrayIndexOutOfBoundsException(i);
		else
			return v[i];
	}

	/**
	 * Produces the half-open range S..E-1 as a real vector: generate(2,5) gives 2 3 4. S equal to
	 * E gives an empty vector, and S greater than E gives null.
	 */
	public static vector generate(int S, int E)
	{
		if (S > E)
			return null;

		vector v = new vector();

		for(int i = S; i < E; ++i)
			v.add(i);

		v.trimToSize();

		return v;
	}

	/**
	 * Returns the backing array itself after trimming, so changes made to it change this vector.
	 */
	public int[] getData()
	{
		trimToSize();
		return v;
	}

	public final int max()
	{
		int m = v[0];

		for(int i = 0, n = length; i < n; ++i)
			if (v[i] > m)
				m = v[i];

		return m;
	}

	public final int min()
	{
		int m = v[0];

		for(int i = 0, n = length; i < n; ++i)
			if (v[i] < m)
				m = v[i];

		return m;
	}

	public static integerVector ones(int n)
	{
		integerVector v = new integerVector();

		for(int i = 0; i < n; ++i)
			v.add(1);

		return v;
	}

	public void print()
	{
		for(int i = 0, n = length; i < n; ++i)
			System.out.print(v[i] + " ");

		System.out.println();
	}

	public void resize(int newSize)
	{
		if (v.length == newSize)
			return;

		int[] t = v;
		v = new int[newSize];

		int limit = Math.min(newSize,length);

		System.arraycopy(t,0, v,0,limit);
		length = limit;
	}

	public void setElementAt(int t,int i) throws ArrayIndexOutOfBoundsException
	{
		if (i >= length)
			throw new ArrayIndexOutOfBoundsException(i);
		else
			v[i] = t;
	}

	public final int size()
	{
		return length;
	}

	/**
	 * Both ends are inclusive: subvector(1,3) on 5 6 7 8 gives 6 7 8. An E below S yields an empty
	 * vector rather than null.
	 */
	public integerVector subvector(int S,int E)
	{
		integerVector t = new integerVector();

		if ((S < 0) || (S >= length))
			return null;
		else
			if (E >= length)
				return null;
			else
				for(int i = S; i <= E; ++i)
					t.add(v[i]);

		t.trimToSize();

		return t;
	}

	public integerVector subvector(int S)
	{
		// Takes everything from S through the last element.
		return subvector(S,length - 1);
	}

	/**
	 * An empty vector gives an empty string.
	 */
	public String toString()
	{
		String s = length == 0 ? "" : Integer.toString(v[0]);

		for(int i = 1, n = length; i < n; ++i)
			s = s.concat(" ").concat(Integer.toString(v[i]));

		return s;
	}

	public void translate(int k)
	{
		for(int i = 0, n = length; i < n; ++i)
			v[i] = v[i] + k;
	}

	public void trimToSize()
	{
		resize(length);
	}

	public static integerVector zeros(int n)
	{
		integerVector v = new integerVector();

		for(int i = 0; i < n; ++i)
			v.add(0);

		return v;
	}

	public void write(String filename)
	{
		String s = "";

		for(int i = 0, n = length; i < n; ++i)
			s += v[i] + "\n";

		fileProcessing.write(filename,s);
	}

	public void read(String filename)
	{
		// The parsed array becomes the backing store directly, with capacity equal to length.
		v = Util.generateIntegerVector(fileProcessing.read(filename));
		length = v.length;
	}
}
