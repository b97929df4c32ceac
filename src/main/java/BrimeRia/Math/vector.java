package BrimeRia.Math;

import BrimeRia.Util.Util;
import BrimeRia.Util.fileProcessing;

public class vector {

	/**
	 * data may be longer than length; only the first length entries are elements.
	 */
	private double[] data;
	private int length = 0;

	public vector() {
		data = new double[20];

		length = 0;
	}

	public vector(double[] x) {
		int m = x.length;
		data = new double[m];
		
		for (int i = 0; i < m; i++) {
			this.data[i] = x[i];
		}
		
		this.length = m;
	}

	public vector(int[] x) {
		int m = x.length;
		data = new double[m];
		
		for (int i = 0; i < m; i++) {
			this.data[i] = x[i];
		}

		this.length = m;
	}

	public vector(int m) {
		data = new double[m];
		
		this.length = m;
	}

	public vector(vector x) {
		int m = x.size();
		data = new double[m];
		
		for (int i = 0; i < m; i++) {
			data[i] = x.elementAt(i);
		}
		
		this.length = m;
	}

	/**
	 * this = |this|
	 */
	public final void abs() {
		for (int i = 0; i < length; i++) {
			data[i] = Math.abs(data[i]);
		}		
	}
	
	/**
	 * return |x|
	 * @param x
	 * @return
	 */
	public static final vector abs(vector x) {
		// subvector(0) builds a new vector, so x itself is left unchanged.
		vector c = x.subvector(0);		
		c.abs();
		
		return c;		
	}
	
	/**
	 * Adding an element at the end of this array
	 * @param x
	 */
	public void add(double x) {
		// Capacity grows by 20 slots at a time.
		if (data.length == length) resize(length + 20);
		
		data[length++] = x;
	}
	
	/**
	 * Concatenating x to this vector.
	 * @param x 
	 */
	public void append(vector x) {
		for (int i = 0; i < x.size(); i++) {
			add(x.elementAt(i));
		}
	}
	
	/**
	 * Returning the index of the largest element
	 * 
	 * @return index of the largest element
	 * 
	 */
	public final int argmax() {
		int r = 0;
		double max = data[0];	

		// Strict comparison keeps the first index when values tie.
		for (int i = 0; i < length; i++) {
			if (data[i] > max) {
				max = data[i];	
				r = i;
			}
		}		
		return r;	
	}

	/**
	 * Returning the index of the smallest element
	 * 
	 * @return index of the smallest element
	 */
	public final int argmin() {
		int r = 0;
		double min = data[0];

		for (int i = 0; i < length; i++) {
			if (data[i] < min) {
				min = data[i];
				r = i;
			}
		}		
		return r;	
	}

	/**
	 * Concatenating y to this vector.
	 * @param y
	 */
	public void concat(vector y) {
		for (int i = 0; i < y.size(); i++) {
			add(y.elementAt(i));
		}		
	}

	/**
	 * Computing the square Distance between two points represented by
	 * this two vector.
	 * @param y
	 * @return
	 */
	public double squareDistance(vector y)
	{
		// Vectors of different lengths throw SizeException from minus.
		return minus(this, y).squareNorm();
	}
	
	/**
	 * Computing the squared distance with x, y are two vectors representing two points.
	 * @param x
	 * @param y
	 * @return
	 */
	public static double squareDistance(vector x, vector y)
	{
		return x.squareDistance(y);
	}
	
	/**
	 * Computing the distance between two points represented by
	 * this two vector.
	 * @param y
	 * @return
	 */
	public double distance(vector y)
	{
		return Math.sqrt(squareDistance(y));
	}
	
	/**
	 * Computing the distance with x, y are two vectors representing two points.
	 * @param x
	 * @param y
	 * @return
	 * @throws SizeException
	 */
	public static double distance(vector x, vector y)
	{
		return Math.sqrt(x.squareDistance(y));
	}
	
	/**
	 * Returning the i-th element of data
	 * 
	 * @param i index
	 * @return data[i]
	 * @throws ArrayIndexOutOfBoundsException if i>=length
	 */
	public double elementAt(int i) throws ArrayIndexOutOfBoundsException {
		// Negative indices pass this check, but the array access then throws the same exception
		// type.
		if (i >= length) throw new ArrayIndexOutOfBoundsException(i);		

		return this.data[i];
	}

	/**
	 * Generating a vector of data from n to m-1
	 * @param n
	 * @param m
	 * @return a in which a[0] = n, a[1] = n+1, ..., a[m-n-1] = m-1
	 */
	public static vector generate(int n, int m) {

		// n == m gives an empty vector.
		if (n > m)
			return null;

		vector v = new vector();		

		for (int i = n; i < m; i++) {
			v.add(i);			
		}
		
		v.trimToSize();
		return v;
	}

	/**
	 * Generating data point from a to b with stepsize h.
	 * @param a
	 * @param b
	 * @param h
	 * @return v = [a, a+h, ... , a+m*h] with a+m*h less than or equal to b and a+(m+1)*h > b
	 */
	public static vector generate(double a, double b, double h) {

		if (a > b)
			return null;
		
		if (h == 0) return null;

		vector v = new vector();
		// The step count is truncated toward zero. a = 0, b = 1, h = 0.3 gives m = 3 and [0, 0.3,
		// 0.6, 0.9], and a == b gives just [a].
		int m = (int) ((b - a) / h);

		for (int i = 0; i <= m; i++) {
			v.add(a + i*h);
		}
		
		v.trimToSize();
		return v;
	}

	/**
	 * @return data of this vector
	 */
	public double[] getData() {
		// Trimmed so the array has exactly length entries. It is the backing array itself, so
		// writes to it change this vector.
		trimToSize();
		return data;
	}

	/**
	 * Generating default size vector with equispaced data from a to b.
	 * @param a
	 * @param b
	 * @return v
	 */
	public static vector linspace(double a, double b) {
		// Step (b - a)/100 gives nominally 101 points, or one fewer if rounding truncates the
		// count.
		double h = (b-a)/100.0;
		
		return generate(a, b, h);
	}

	/**
	 * Generating vector of size N from a to b.
	 * @param a
	 * @param b
	 * @param N
	 * @return v
	 */
	public static vector linspace(double a, double b, int N) {
		// Equal bounds give N copies of a.
		if (a == b) {
			vector v = ones(N);
			v.scale(a);
			return v;
		}

		// N counts both ends. N = 1 makes h infinite, which yields just [a]. The end half a step
		// past b keeps truncation from dropping the last point.
		double h = (b - a)/(N - 1);
		
		return generate(a, b + h/2, h);
	}

	/**
	 * Loading data from file path into this vector.
	 */
	public void load(String path) {
		
		this.read(path);
	}

	/**
	 * Finding the largest element of data
	 * 
	 * @return data[i]:max(data[j]) = data[i]
	 */
	public final double max() {

		double r = data[0];

		for (int i = 0; i < length; i++) {
			if (data[i] > r)
				r = data[i];
		}

		return r;
	}

	/**
	 * Finding the smallest element of data
	 * 
	 * @return data[i]:min(data[j]) = data[i]
	 */
	public final double min() {

		double r = data[0];
				
		for (int i = 0; i < length; i++)
			if (data[i] < r)
				r = data[i];		

		return r;
	}

	/**
	 * substracting this vector by vector y.
	 * 
	 * @param y
	 * @throws SizeException if the length of y is not equal to the length of this
	 */
	public void minus(vector y) throws SizeException {

		if (length != y.size())
			throw new SizeException();

		for (int i = 0; i < length; i++) {
			data[i] -= y.elementAt(i);
		}

	}

	/**
	 * Computing x-y
	 * 
	 * @param x
	 * @param y
	 * @return z = x-y
	 * @throws SizeException
	 */
	public static vector minus(vector x, vector y) throws SizeException {

		int m = x.size();

		if (m != y.size())
			throw new SizeException();

		double[] data = new double[m];		
		
		for (int i = 0; i < m; i++) {
			data[i] = x.elementAt(i) - y.elementAt(i);
		}

		return new vector(data);
	}

	/**
	 * Computing the inner product of this with vector y.
	 * 
	 * @param y
	 * @return product of this with vector y
	 * @throws SizeException if the length of y is not equal to the length of this
	 */
	public double mult(vector y) throws SizeException {

		double r = 0;

		if (length != y.size())
			throw new SizeException();

		for (int i = 0; i < length; i++) {
			r += data[i] * y.elementAt(i);
		}

		return r;
	}

	/**
	 * Computing the inner product of x with y, x^T y.
	 * 
	 * @param x
	 * @param y
	 * @return product of vector x with vector y
	 * @throws SizeException if the length of y is not equal to the length of x
	 */
	public static double mult(vector x, vector y) throws SizeException {

		if (x.size() != y.size())
			throw new SizeException();

		return x.mult(y);
	}

	/**
	 * Computing the 2-norm of data.
	 * 
	 * @return |data|_2
	 */
	public final double norm() {
		return Math.sqrt(squareNorm());
	}

	/**
	 * vector normalization
	 */
	public final void normalize() {
		double a = this.norm();
		
		// A zero vector is left unchanged rather than divided by zero.
		if (a == 0) return;

		for (int i = 0; i < length; i++)
			data[i] = data[i]/a;	
	}
	
	/**
	 * Generating a vector of size n equal to 1.0.
	 * @param n
	 * @return o = (1, 1, ..., 1)
	 */
	public static vector ones(int n) {
		
		// Built by add, so capacity may exceed n.
		vector e = new vector();
				
		for (int i = 0; i < n; i++) {
			e.add(1.0);
		}

		return e;
	}

	/**
	 * Adding vector y to this vector.
	 * @param y
	 */
	public void plus(vector y) throws SizeException {

		if (length != y.size())
			throw new SizeException();

		for (int i = 0; i < length; i++) {
			data[i] += y.elementAt(i);
		}

	}

	/**
	 * Computing x+y
	 * 
	 * @param x
	 * @param y
	 * @return z = x+y
	 * @throws SizeException
	 */
	public static vector plus(vector x, vector y) throws SizeException {

		int m = x.size();

		if (m != y.size())
			throw new SizeException();

		double[] data = new double[m];
		
		for (int i = 0; i < m; i++) {
			data[i] = x.elementAt(i) + y.elementAt(i);
		}

		return new vector(data);
	}

	/**
	 * Scaling this vector point by point, this = this.*y
	 * @param y
	 * @throws SizeException
	 */
	public void pointByPointMult(vector y) throws SizeException {
		
		if (length != y.size()) throw new SizeException();
		
		for (int i = 0; i < length; i++) {
			data[i] *= y.elementAt(i);
		}		
	}
	
	/**
	 * Printing data.
	 */
	public void print() {

		for (int i = 0; i < length; i++)
			System.out.println(data[i]);
		System.out.println();
	}

	/**
	 * Printing data with r numbers after the decimal points.
	 * 
	 * @param r number of digits after the decimal point
	 */
	public void print(int r) {

		java.text.DecimalFormat df = Util.format(r);

		for (int i = 0; i < length; i++) {
			System.out.println(df.format(math.roundUp(elementAt(i), r)));
		}

		System.out.println();
	}

	/**
	 * Generating uniform random data for the current elements of this vector.
	 */
	public void random() {
		for (int i = 0; i < length; i++) {
			data[i] = Math.random();
		}
	}

	/**
	 * Generating uniform random data with given range for the current elements of this vector.
	 * @param a The lower bound of the interval.
	 * @param b The upper bound of the interval.
	 */
	public void random(double a, double b) {
		for (int i = 0; i < length; i++) {
			// Math.random() lies in [0, 1), so values fall in [a, b).
			data[i] = (b - a)*Math.random() + a;
		}
	}
	
	/**
	 * Loading vector from file path.
	 * 
	 * @param path
	 */
	public void read(String path) {		
			
			// Storage and length are both replaced by the file contents.
			data = Util.generateVector(fileProcessing.read(path));
			
			length = data.length;	
	}

	/**
	 * Changing size of data array.
	 * @param newLength
	 */
	public void resize(int newLength)
	{		
		if (data.length == newLength) return;
		
		// Copies the current elements before data is replaced.
		vector v = new vector(this);
		
		data = new double[newLength];		
		
		// Shrinking drops trailing elements; growing keeps length and only adds spare capacity.
		length = Math.min(newLength, length);
		
		System.arraycopy(v.data, 0, this.data, 0, length);
	}
	
	/**
	 * Rouding data to r digits after the decimal point.
	 * 
	 * @param r number of digits after the decimal point
	 */
	public void roundUp(int r) {

		for (int i = 0; i < length; i++)
			data[i] = math.roundUp(data[i], r);
	}

	/**
	 * Rounding vector x to r digits after the decimal points.
	 * @param x
	 * @param r
	 * @return y
	 */
	public static vector roundUp(vector x, int r) {
		
		vector y = new vector();
		
		for (int i = 0; i < x.size(); i++) {
			y.add(math.roundUp(x.elementAt(i), r));
		}		
		
		return y;
	}
	
	/**
	 * Scaling this vector by a real number.
	 * @param r real number
	 */
	public void scale(double r) {
		for (int i = 0; i < length; i++)
			data[i] *= r;
	}

	/**
	 * Changing the value of the i-th element of data to a.
	 * 
	 * @param a
	 * @param i index
	 */
	public void setElementAt(double a, int i) throws ArrayIndexOutOfBoundsException {
		
		if (i >= length) throw new ArrayIndexOutOfBoundsException(i);
		
		data[i] = a;
	}

	/**
	 * @return length of the data
	 */
	public final int size() {
		return length;
	}

	/**
	 * Computing the squared 2-norm of data.
	 * 
	 * @return |data|_2^2
	 */
	public final double squareNorm() {

		double r = 0;

		for (int i = 0; i < length; i++)
			r += data[i] * data[i];

		return r;
	}

	/**
	 * @param n
	 * @param m
	 * @return data[n]....data[m]
	 */
	public vector subvector(int n, int m) {

		vector r = new vector();

		// m is inclusive, and m < n gives an empty vector. Out-of-range bounds return null instead
		// of throwing.
		if (n < 0 || n >= length)
			return null;
		if (m >= length)
			return null;

		for (int i = n; i <= m; i++) {
			r.add(data[i]);
		}
		
		r.trimToSize();
		return r;
	}

	/**
	 * Function to get subVector from n to end of this vector.
	 * @param n
	 * @return data[n]....data[length - 1]
	 */
	public vector subvector(int n) {

		return subvector(n, length - 1);
	}

	/**
	 * @return the value of data separated by two spaces.
	 */
	public String toString() {

		String s = length == 0 ? "" : Double.toString(data[0]);

		for (int i = 1; i < length; i++)
			s = s.concat("  ").concat(Double.toString(data[i]));

		return s;
	}

	/**
	 * Converting data to a string with numbers r after the decimal point.
	 * 
	 * @param r number of digits after the decimal point
	 * @return the value of roundUp(data, r) separated by two spaces.
	 */
	public String toString(int r) {

		java.text.DecimalFormat df = Util.format(r);
		// Rounds first, so the formatted digits come from the rounded values.
		vector y = vector.roundUp(this, r);

		String s = length == 0 ? "" : df.format(y.elementAt(0));

		for (int i = 1; i < length; i++)
			s = s.concat("  ").concat(df.format(y.elementAt(i)));

		return s;
	}

	/**
	 * Translating data with a.
	 * 
	 * @param a
	 */
	public void translate(double a) {

		for (int i = 0; i < length; i++)
			data[i] += a;
	}

	/**
	 * Dropping unused element and keeping only the first length elements.
	 */
	public void trimToSize() {
		resize(length);
	}

	/**
	 * Writing the current data of this vector to file path.
	 * @param path path of output file
	 */
	public void write(String path) {

		String s = "";

		for (int i = 0; i < length; i++) {
			s = s.concat(Double.toString(data[i]) + "\n");
		}

		fileProcessing.write(path, s);
	}

	/**
	 * Writing data to file path, r is number of digits after the decimal point.
	 * @param path path of output file
	 * @param r The number of digits after the decimal point.
	 */
	public void write(String path, int r) {

		java.text.DecimalFormat df = Util.format(r);
		String s = "";

		for (int i = 0; i < length; i++) {
			s = s.concat(df.format(data[i]) + "\n");
		}

		fileProcessing.write(path, s);
	}

	/**
	 * Generating a vector of size n equal to 0.
	 * @param n
	 * @return o = (0, 0, ..., 0)
	 */
	public static vector zeros(int n) {
		
		vector e = new vector();
				
		for (int i = 0; i < n; i++) {
			e.add(0.0);
		}

		return e;
	}
}
