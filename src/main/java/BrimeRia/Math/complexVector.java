/*
 * Holds a growable list of complex values in an array whose capacity can exceed the count in use,
 * with length marking how many leading slots are live. Elements are added in place, read back by
 * index, or turned into real vectors of angle, real part, imaginary part or magnitude through the
 * vector type. The element-wise conj, scale and roundUp change the stored complex objects
 * themselves. Text output writes one "real imaginary" pair per line, and read parses the same
 * layout back, replacing all contents.
 */
package BrimeRia.Math;

import BrimeRia.Util.Util;
import BrimeRia.Util.fileProcessing;

import java.text.DecimalFormat;

public class complexVector
{
	/**
	 * Count of live elements; slots from length up to v.length are spare capacity.
	 */
	private int length = 0;
	/**
	 * Public backing array, so writes here bypass the length checks; only indices below length
	 * hold elements.
	 */
	public complex[] v;

	public complexVector()
	{
		length = 0;
		// Starts empty with room for 20 adds before the first resize.
		v = new complex[20];
	}

	public complexVector(int length)
	{
		this.length = length;
		v = new complex[this.length];

		// Every slot gets its own complex object, so the element-wise mutators never meet null
		// here.
		for (int i = 0; i < this.length; ++i)
			v[i] = new complex();
	}

	public complexVector(vector v)
	{
		length = v.size();
		this.v = new complex[length];

		for (int i = 0; i < length; ++i)
			this.v[i] = new complex(v.elementAt(i));
	}

	public complexVector(complexVector v)
	{
		length = v.size();
		this.v = new complex[length];

		for (int i = 0; i < length; ++i)
			this.v[i] = new complex(v.elementAt(i).real(),v.elementAt(i).imaginary());
	}

	public complexVector(complex[] v)
	{
		length = v.length;
		this.v = new complex[length];

		for (int i = 0; i < length; ++i)
			this.v[i] = new complex(v[i].real(),v[i].imaginary());
	}

	public complex elementAt(int i) throws ArrayIndexOutOfBoundsException
	{
		// Only the upper bound is checked here; a negative index still fails on the array access
		// itself.
		if (i >= length)
			throw new ArrayIndexOutOfBoundsException(i);
		else
			return v[i];
	}

	public void setElementAt(complex c,int i) throws ArrayIndexOutOfBoundsException
	{
		if (i >= length)
			throw new ArrayIndexOutOfBoundsException(i);
		else
			v[i] = c;
	}


	public void add(complex c)
	{
		// Growth is by a fixed 20 slots: a full vector of 20 grows to 40, then to 60.
		if (v.length == length)
			resize(length + 20);

		v[length++] = c;
	}

	public void add(double real,double imaginary)
	{
		if (v.length == length)
			resize(length + 20);

		v[length++] = new complex(real,imaginary);
	}

	public final int size()
	{
		return length;
	}

	/**
	 * Each output vector has one entry per live element, in index order.
	 */
	public final vector angle()
	{
		vector a = new vector();

		for(int i = 0; i < length; ++i)
			a.add(elementAt(i).angle());

		return a;
	}

	public final vector real()
	{
		vector a = new vector();

		for(int i = 0; i < length; ++i)
			a.add(elementAt(i).real());

		return a;
	}

	public final vector imaginary()
	{
		vector a = new vector();

		for(int i = 0; i < length; ++i)
			a.add(elementAt(i).imaginary());

		return a;
	}

	/**
	 * Gives the same result as magnitude().
	 */
	public final vector abs()
	{
		vector a = new vector();

		for(int i = 0; i < length; ++i)
			a.add(elementAt(i).magnitude());

		return a;
	}

	public final vector magnitude()
	{
		vector a = new vector();

		for(int i = 0; i < length; ++i)
			a.add(elementAt(i).magnitude());

		return a;
	}


	/**
	 * Mutates each complex object in place, so any other holder of the same object sees the
	 * change.
	 */
	public void conj()
	{
		for(int i = 0; i < length; ++i)
			v[i].conj();
	}

	public void scale(double s)
	{
		for(int i = 0; i < length; ++i)
			v[i].scale(s);
	}

	public void roundUp(int decimals)
	{
		for(int i = 0; i < length; ++i)
			v[i].roundUp(decimals);
	}

	/**
	 * Works on a deep copy and leaves v unchanged.
	 */
	public static complexVector roundUp(complexVector v,int decimals)
	{
		complexVector w = new complexVector(v);
		w.roundUp(decimals);
		return w;
	}


	/**
	 * Keeps the first min(newsize, length) elements; extra slots stay null.
	 */
	public void resize(int newsize)
	{
		// Shrinking below length drops the tail and lowers length: length 5 with resize(3) keeps
		// elements 0..2 and sets length to 3. Growing leaves length as it is.
		if (v.length == newsize)
			return;

		complex[] t = v;
		v = new complex[newsize];

		int limit = Math.min(newsize,length);

		System.arraycopy(t,0, v,0,limit);
		length = limit;
	}

	/**
	 * Makes capacity equal to length, so the next add grows by 20.
	 */
	public void trimToSize()
	{
		resize(length);
	}

	public String toString()
	{
		String s = "";

		int n = length;

		for(int i = 0; i < n; ++i)
			s = s.concat(v[i].toString() + " ");

		return s;
	}

	public String toString(int n)
	{
		DecimalFormat df = Util.format(n);

		String s = "";

		// The parameter n only chose the number format above; from here it is reused as the loop
		// bound.
		n = length;

		// Pairs are printed as "( re , im )" with no separator between them.
		for(int i = 0; i < n; ++i)
			s = s.concat("( ").concat(df.format(v[i].real())).concat(" , ").concat(df.format(v[i].imaginary())).concat(" )");

		return s;
	}

	public void write(String filename)
	{
		String s = "";

		for(int i = 0; i < length; ++i)
			s = s.concat(Double.toString(v[i].real())).concat(" " + Double.toString(v[i].imaginary())).concat("\n");

		fileProcessing.write(filename,s);
	}

	public void write(String filename,int digits)
	{
		DecimalFormat df = Util.format(digits);

		String s = "";

		for(int i = 0; i < length; ++i)
			s = s.concat(df.format(v[i].real())).concat(" " + df.format(v[i].imaginary())).concat("\n");

		fileProcessing.write(filename,s);
	}

	public void read(String filename)
	{
		// Each parsed row is taken as [real, imaginary]; capacity is set to exactly the row count.
		double[][] a = Util.generateComplexVector(fileProcessing.read(filename));

		length = a.length;
		v = new complex[length];

		for(int i = 0; i < length; ++i)
			v[i] = new complex(a[i][0],a[i][1]);
	}

	public void load(String filename)
	{
		read(filename);
	}

	public void print()
	{
		for(int i = 0,n = length; i < n; ++i)
			System.out.println(v[i].toString());
	}

	public void print(int n)
	{
		for(int i = 0,N = length; i < N; ++i)
			System.out.println(v[i].toString(n));

	}


}
