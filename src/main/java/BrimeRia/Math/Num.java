/*
 * Builds vectors from other vectors or from parameters. Most methods apply a scalar function from
 * Math, math or SpecFunc to each element and append the results to a new vector. Others generate
 * test signals (Gaussian or uniform noise, a unit impulse, a rectangular pulse, sums of odd sine
 * harmonics). The integer helpers list primes or prime factors.
 */
package BrimeRia.Math;

import java.util.Random;

public final class Num
{
public static vector cos(vector vector)
{
	vector result=new vector();
	for(int i=0;i<vector.size();i++)
	{
		result.add(Math.cos(vector.elementAt(i)));
	}
	return result;
}
public static vector decibel(vector vector)
{
	vector result=new vector();
	for(int i=0;i<vector.size();i++)
	{
		result.add(math.decibel(vector.elementAt(i)));
	}
	return result;
}
public static vector diric(vector v, int n)
{
	vector result=new vector();
	for(int i=0;i<v.size();i++)
	{
		result.add(SpecFunc.diric(v.elementAt(i), n));
	}
	return result;
}
public static vector exp(vector vector)
{
	vector result=new vector();
	for(int i=0;i<vector.size();i++)
	{
		result.add(Math.exp(vector.elementAt(i)));
	}
	return result;
}
/**
 * A fresh, unseeded Random is created on every call, so each result holds independent
 * standard-normal samples.
 */
public static vector gaussian(int size)
{
	vector result=new vector();
	Random r=new Random();
	for(int i=0;i<size;i++)result.add(r.nextGaussian());
	return result;
}
/**
 * Requires 0 <= k < n: n zeros are appended first, then position k is set to 1.
 */
public static vector imp(int k,int n)
{
	vector result=new vector();
	for(int i=0;i<n;i++)result.add(0.0d);
	result.setElementAt(1.0d, k);
	return result;
}
public static vector log(vector vector)
{
	vector result=new vector();
	for(int i=0;i<vector.size();i++)
	{
		result.add(Math.log(vector.elementAt(i)));
	}
	return result;
}
public static vector log10(vector vector)
{
	vector result=new vector();
	for(int i=0;i<vector.size();i++)
	{
		result.add(math.log10(vector.elementAt(i)));
	}
	return result;
}
public static vector log2(vector vector)
{
	vector result=new vector();
	for(int i=0;i<vector.size();i++)
	{
		result.add(math.log2(vector.elementAt(i)));
	}
	return result;
}
public static vector polynomial(double[] Coef,double[] X)
{
	int N=X.length;
	vector result=new vector(N);
	for(int i=0;i<N;i++)
	{
		result.setElementAt(math.polynomial(Coef,X[i]),i);
	}
	return result;

}
public static vector polynomial(vector coef,vector x)
{
	return polynomial(coef.getData(),x.getData());
}
/**
 * Produces 0 on [0,n1), 1 on [n1,n2) and 0 on [n2,n), so rect(2,4,6) gives 0,0,1,1,0,0. The length
 * equals n only when 0 <= n1 <= n2 <= n.
 */
public static vector rect(int n1,int n2,int n)
{
	vector result=new vector();
	for(int i=0;i<n1;i++)result.add(0.0d);
	for(int i=n1;i<n2;i++)result.add(1.0d);
	for(int i=n2;i<n;i++)result.add(0.0d);
	return result;
}
public static vector sin(vector vector)
{
	vector result=new vector();
	for(int i=0;i<vector.size();i++)
	{
		result.add(Math.sin(vector.elementAt(i)));
	}
	return result;
}
public static vector sinc(vector vector)
{
	vector result=new vector();
	for(int i=0;i<vector.size();i++)
	{
		result.add(math.sinc(vector.elementAt(i)));
	}
	return result;
}
/**
 * Sums sin(2πf·k·x)/k over the first `harmonic` odd numbers k (harmonic=3 gives 1,3,5). This is a
 * truncated square-wave Fourier series, sampled at the n points from vector.linspace(0,
 * harmonic*f, n).
 */
public static vector sineWave(double f,int harmonic, int n)
{
	vector x=vector.linspace(0, harmonic*f, n);
	vector result=new vector();
	int harmonic2=1;
	int[] num=new int[harmonic];
	for(int i=0;i<harmonic;i++)
	{
		num[i]=harmonic2;
		harmonic2+=2;
	}
	double sum;
	for(int i=0;i<n;i++)
	{
		sum=0d;
		for(int k=0;k<harmonic;k++)
		{
			sum+=Math.sin(2*math.Pi*f*num[k]*x.elementAt(i))/num[k];
		}
		result.add(sum);
	}
	return result;
}
/**
 * Computes the same odd-harmonic sum, but at the caller's own sample points x.
 */
public static vector sineWave(double f,int harmonic,vector x)
{
	vector result=new vector();
	int harmonic2=1;
	int[] num=new int[harmonic];
	for(int i=0;i<harmonic;i++)
	{
		num[i]=harmonic2;
		harmonic2+=2;
	}
	double sum;
	for(int i=0;i<x.size();i++)
	{
		sum=0d;
		for(int k=0;k<harmonic;k++)
		{
			sum+=Math.sin(2*math.Pi*f*num[k]*x.elementAt(i))/num[k];
		}
		result.add(sum);
	}
	return result;
}
/**
 * Each sample comes from a new Random and lies in [0,1).
 */
public static vector uniform(int size)
{
	vector result=new vector();
	Random r=new Random();
	for(int i=0;i<size;i++)result.add(r.nextDouble());
	return result;
}
/**
 * Tests each of 1..n-1 with math.isPrime, so n <= 1 gives an empty vector.
 */
public static integerVector primes(int n)
{
	integerVector result=new integerVector();
	for(int i=1;i<n;i++)
	{
		if(math.isPrime(i))result.add(i);
	}
	return result;
}
/**
 * Uses trial division: a divisor that divides N is recorded and divided out, repeats included, and
 * it advances through math.nextPrime only when it fails. For 12, the loop records 2 and 2, leaving
 * 3. Requires n >= 1; n = 1 returns an empty vector.
 */
public static integerVector factor(int n)
{
	integerVector result=new integerVector();
	int N=n;
	int i=2;
	while(N!=1)
	{
		if(N%i==0)
		{
			result.add(i);
			N=N/i;
		}
		else
		{
			i=math.nextPrime(i);
		}
	}
	return result;
}
public static vector sigmoid(vector in)
{
	int N=in.size();
	vector result=new vector();
	for(int k=0;k<N;k++)
	{
		result.add(math.sigmoid(in.elementAt(k)));
	}
	return result;
}
public static vector sigmoid2(vector in)
{
	int N=in.size();
	vector result=new vector();
	for(int k=0;k<N;k++)
	{
		result.add(math.sigmoid2(in.elementAt(k)));
	}
	return result;
}
public static vector cuberoot(vector in)
{
	int N=in.size();
	vector result=new vector();
	for(int k=0;k<N;k++)
	{
		result.add(math.cuberoot(in.elementAt(k)));
	}
	return result;
}
} // end of Num
