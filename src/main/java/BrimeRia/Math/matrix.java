/*
 * Dense double matrix with fixed row and column counts, backed by a 2-D array, with element
 * access, row and column extraction, scaling, random filling and resizing. Arithmetic comes in two
 * forms: instance plus and minus change this matrix, while static plus, minus, mult and transpose
 * build a new result. The arithmetic methods check sizes first and throw SizeException on a
 * mismatch. Files are whitespace-separated text with one row per line, and read infers the shape
 * from that text.
 */
package BrimeRia.Math;

import BrimeRia.Util.Util;
import BrimeRia.Util.fileProcessing;

import java.text.DecimalFormat;
import java.util.StringTokenizer;

public class matrix
{
	private int rows = 0;
	private int columns = 0;
	private double[][] m;


	/**
	 * The no-arg form makes a 1 x 1 zero matrix.
	 */
	public matrix() /* 1 x 1 */ { rows = 1; columns = 1; m = new double[rows][columns]; }

	public matrix(int nrows,int ncols) { rows = nrows; columns = ncols; m = new double[rows][columns]; }

	public matrix(double[][] dd)
	{
		rows = dd.length;
		// The column count comes from the first row, so the source needs at least one row, and
		// every row must be at least that long.
		columns = dd[0].length;
		m = new double[rows][columns];

		for(int i = 0; i < rows; ++i)
			for(int j = 0; j < columns; ++j)
				m[i][j] = dd[i][j];
	}

	public matrix(matrix B)
	{
		// Copies the other matrix's values, so the two do not share storage.
		double[][] dd = B.getData();

		rows = dd.length;
		columns = dd[0].length;
		m = new double[rows][columns];

		for(int i = 0; i < rows; ++i)
			for(int j = 0; j < columns; ++j)
				m[i][j] = dd[i][j];
	}

	public double elementAt(int i,int j) throws ArrayIndexOutOfBoundsException
	{
		// Only upper bounds are checked; negative indices fail on the array access.
		if (i >= rows)
			throw new ArrayIndexOutOfBoundsException(i);
		if (j >= columns)
			throw new ArrayIndexOutOfBoundsException(j);

		return m[i][j];
	}

	public void setElementAt(double value,int i,int j) throws ArrayIndexOutOfBoundsException
	{
		if (i >= rows)
			throw new ArrayIndexOutOfBoundsException(i);
		if (j >= columns)
			throw new ArrayIndexOutOfBoundsException(j);

		m[i][j] = value;
	}


	public final int getRows() { return rows; }

	public final int getColumns() { return columns; }

	/**
	 * Returns the live array, so writes through it change this matrix.
	 */
	public double[][] getData() { return m; }

	public void resize(int nrows,int ncols)
	{
		if (rows == nrows && columns == ncols)
			return;

		// A copy of the old contents is taken before m is replaced, because the loop below reads
		// from it.
		matrix old = new matrix(this);

		m = new double[nrows][ncols];

		// Only the overlapping block is kept and new cells are 0: a 2x3 resized to 3x2 keeps its
		// top-left 2x2.
		int m_rows = Math.min(nrows,rows);
		int m_cols = Math.min(ncols,columns);

		rows = nrows;
		columns = ncols;

		for(int i = 0; i < m_rows; ++i)
			for(int j = 0; j < m_cols; ++j)
				m[i][j] = old.m[i][j];
	}

	public vector getRow(int i)
	{
		return new vector(m[i]);
	}

	public vector getColumn(int j)
	{
		// Builds a fresh array holding column j from each row.
		double[] col = new double[rows];

		for(int i = 0; i < rows; ++i)
			col[i] = m[i][j];

		return new vector(col);
	}

	public final double min()
	{
		double min = m[0][0];

		for(int i = 0; i < rows; ++i)
			for(int j = 0; j < columns; ++j)
				if (min > m[i][j])
					min = m[i][j];

		return min;
	}

	public final double max()
	{
		double max = m[0][0];

		for(int i = 0; i < rows; ++i)
			for(int j = 0; j < columns; ++j)
				if (max < m[i][j])
					max = m[i][j];

		return max;
	}

	public void scale(double s)
	{
		for(int i = 0; i < rows; ++i)
			for(int j = 0; j < columns; ++j)
				m[i][j] = s * m[i][j];
	}

	/**
	 * Each cell is drawn independently and uniformly from [S, E).
	 */
	public void random(double S,double E)
	{
		for(int i = 0; i < rows; ++i)
			for(int j = 0; j < columns; ++j)
				m[i][j] = (E - S) * Math.random() + S;
	}

	public void plus(matrix B) throws SizeException
	{
		if (rows != B.getRows() || columns != B.getColumns())
			throw new SizeException();
		else
			for(int i = 0; i < rows; ++i)
				for(int j = 0; j < columns; ++j)
					m[i][j] = m[i][j] + B.elementAt(i,j);
	}

	public static matrix plus(matrix A,matrix B) throws SizeException
	{
		int m = A.getRows();
		int n = A.getColumns();

		if (m != B.getRows() || n != B.getColumns())
			throw new SizeException();
		else
		{
			double[][] S = new double[m][n];

			for(int i = 0; i < m; ++i)
				for(int j = 0; j < n; ++j)
					S[i][j] = A.elementAt(i,j) + B.elementAt(i,j);

			return new matrix(S);
		}
	}

	public void minus(matrix B) throws SizeException /* A = A - B */
	{
		if (rows != B.getRows() || columns != B.getColumns())
			throw new SizeException();
		else
			for(int i = 0; i < rows; ++i)
				for(int j = 0; j < columns; ++j)
					m[i][j] = m[i][j] - B.elementAt(i,j);
	}


	public static matrix minus(matrix A,matrix B) throws SizeException /* C = A - B */
	{
		int m = A.getRows();
		int n = A.getColumns();

		if (m != B.getRows() || n != B.getColumns())
			throw new SizeException();
		else
		{
			double[][] D = new double[m][n];

			for(int i = 0; i < m; ++i)
				for(int j = 0; j < n; ++j)
					D[i][j] = A.elementAt(i,j) - B.elementAt(i,j);

			return new matrix(D);
		}
	}

	/**
	 * C[i][j] is the dot product of row i of A with column j of B. A 2x3 times a 3x4 gives a 2x4,
	 * and an inner size mismatch throws before any work is done.
	 */
	public static matrix mult(matrix A,matrix B) throws SizeException /* multiply: C = A * B */
	{
		int m = A.getRows();
		int n = B.getColumns();
		int p = A.getColumns();

		if (p != B.getRows())
			throw new SizeException();
		else
		{
			double[][] C = new double[m][n];

			for(int i = 0; i < m; ++i)
				for(int j = 0; j < n; ++j)
				{
					C[i][j] = 0;

					for(int k = 0; k < p; ++k)
						C[i][j] = C[i][j] + A.elementAt(i,k) * B.elementAt(k,j);
				}

			return new matrix(C);
		}
	}

	public static vector mult(matrix A,vector B) /* matrix-vector multiply */
	{
		int m = A.getRows();
		int n = A.getColumns();
		int p = B.size();

		// A length mismatch throws; otherwise the result has one entry per row of A.
		if (n != p)
			throw new SizeException();
		else
		{
			vector C = new vector(m);

			for(int i = 0; i < m; ++i)
			{
				double t = 0;

				for(int k = 0; k < p; ++k)
					t = t + A.elementAt(i,k) * B.elementAt(k);

				C.setElementAt(t,i);
			}

			return C;
		}
	}

	/**
	 * New double arrays are all zero, so setting the diagonal is enough.
	 */
	public static matrix identity(int n) /* n x n identity matrix */
	{
		matrix C = new matrix(n,n);

		for(int i = 0; i < n; ++i)
			C.setElementAt(1.0,i,i);

		return C;
	}

	public static matrix transpose(matrix A) /* transpose */
	{
		// The result is columns x rows, and cell (i, j) of C takes cell (j, i) of A.
		matrix C = new matrix(A.columns,A.rows);

		for(int i = 0, m = A.columns; i < m; ++i)
			for(int j = 0, n = A.rows; j < n; ++j)
				C.setElementAt(A.elementAt(j,i),i,j);

		return(C);
	}

	public matrix transpose() /* transpose */
	{
		return transpose(this);
	}

	public void write(String filename)
	{
		String s = "";

		// Each row goes on its own line with a blank after every value, the layout that read
		// expects.
		for(int i = 0; i < rows; ++i)
		{
			for(int j = 0; j < columns; ++j)
				s = s.concat(Double.toString(m[i][j]) + " ");

			s = s.concat("\n");
		}

		fileProcessing.write(filename,s);
	}

	public void write(String filename,int n)
	{
		DecimalFormat df = Util.format(n);

		String s = "";

		for(int i = 0; i < rows; ++i)
		{
			for(int j = 0; j < columns; ++j)
				s = s.concat(df.format(m[i][j]) + " ");

			s = s.concat("\n");
		}

		fileProcessing.write(filename,s);
	}

	public void read(String filename)
	{
		String s = fileProcessing.read(filename);

		// The scan starts at index 1 because c already holds the first character. The text must
		// contain a newline, or charAt runs past the end.
		int i = 1;

		char c = s.charAt(0);

		int fieldcount = 1;

		// the number of columns is taken from the blanks on the first line; a trailing blank is no column
		while (c != '\n')
		{
			if (c == ' ' && s.charAt(i) != '\n')
				++fieldcount;

			c = s.charAt(i++);
		}

		StringTokenizer st = new StringTokenizer(s);

		int tokens = st.countTokens();

		// Rows are total tokens divided by fields per row: "1 2 3\n4 5 6\n" gives 6 tokens, 3
		// fields and 2 rows. Tokens from an incomplete last row are dropped by the integer
		// division.
		int p = tokens / fieldcount;

		System.out.println(tokens + " " + p + " " + fieldcount);

		rows = p;
		columns = fieldcount;

		m = new double[p][fieldcount];

		// Tokens are consumed in row-major order, matching the layout write produces.
		for(i = 0; i < p; ++i)
			for(int j = 0; j < fieldcount; ++j)
				m[i][j] = Double.valueOf(st.nextToken()).doubleValue();
	}

	public final void print()
	{
		for(int i = 0; i < rows; ++i)
		{
			for(int j = 0; j < columns; ++j)
				System.out.print(m[i][j] + " ");

			System.out.println();
		}

		System.out.println();
	}

	public void setRow(int i,vector v)
	{
		// The vector must have exactly one entry per column; the row index i is checked only by
		// the array access.
		if (columns != v.size())
			throw new SizeException();
		else
			for(int j = 0; j < columns; ++j)
				m[i][j] = v.elementAt(j);
	}

	public void setColumn(int j,vector v)
	{
		// The vector must have exactly one entry per row; the column index j is checked only by
		// the array access.
		if (rows != v.size())
			throw new SizeException();
		else
			for(int i = 0; i < rows; ++i)
				m[i][j] = v.elementAt(i);
	}
}
