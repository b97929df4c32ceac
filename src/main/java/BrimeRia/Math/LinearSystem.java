/*
 * Solves square linear systems A·x = b by LU decomposition with scaled partial pivoting. Gauss
 * factors the matrix in place and records the row order in Index. Solve then runs forward and back
 * substitution through that same Index, and SolveLinEq calls the two in that order. The matrix and
 * vector overloads unpack the data, check sizes and hand off to the array versions.
 */
package BrimeRia.Math;

//This class contains some methods of Solving 
//Linear Equations

public final class LinearSystem {

  /**
   * Each row's scale is its largest absolute entry, and the pivot is the row with the largest
   * |a|/scale. Rows are swapped only in Index, never physically, and each multiplier overwrites
   * the entry below the diagonal that it eliminates.
   */
  public static void Gauss(double[][] AB, final int[] Index)
  {
    int i,j,k,imax,pivot;
    int N=AB.length;

    double[] scales = new double[N];
    double scalemax,temp;

    for(i=0;i<N;i++)
    {
      Index[i]=i;
      scalemax=0.0;
      for(j=0;j<N;j++)
      {
    	  scalemax=Math.max(scalemax, Math.abs(AB[i][j]));
      }
      scales[i]=scalemax;
    }
    for(j=0;j<N-1;j++)
    {
      // stays N when the column has no usable pivot, and the matrix is singular
      imax=N;
      scalemax=0.0;
      for(i=j;i<N;i++)
      {
        temp=Math.abs(AB[Index[i]][j])/scales[Index[i]];
        if(!(temp<=scalemax))
        {
          scalemax=temp;
          imax=i;
        }
      }
      if(imax==N) throw new FailException("singular matrix");
      pivot=Index[imax];
      Index[imax]=Index[j];
      Index[j]=pivot;
      for(i=j+1;i<N;i++)
      {
        AB[Index[i]][j]/=AB[pivot][j];
        for(k=j+1;k<N;k++)
          AB[Index[i]][k]-=(AB[Index[i]][j]*AB[pivot][k]);
      }
    }

  }
  /**
   * AB and Index must come from a prior Gauss call, and B is overwritten during forward
   * elimination. Example: Gauss on AB={{0,1},{2,0}} gives Index={1,0}; with B={3,4}, forward
   * elimination leaves B unchanged and back substitution yields X={2,3}.
   */
  public static void Solve(final double[][] AB, double[] B, double[] X, int[] Index)
  {
    int i=0,j=0,ip=0;
    double sum;
    int N=B.length;
    for(i=0;i<N-1;i++)
    {
      for(j=i+1;j<=N-1;j++)
        B[Index[j]]-=AB[Index[j]][i]*B[Index[i]];
    }
    X[N-1]=B[Index[N-1]]/AB[Index[N-1]][N-1];
    for(i=N-2;i>=0;i--)
    {
      sum=B[Index[i]];
      for(ip=i+1;ip<N;ip++)
        sum-=AB[Index[i]][ip]*X[ip];
      X[i]=sum/AB[Index[i]][i];
    }

  }
  public static void SolveLinEq(double[][] AB, double[] B, double[] X)
  {
    int[] Index=new int[B.length];
    Gauss(AB,Index);
    Solve(AB,B,X,Index);
  }  

  public static void Gauss(matrix AB, integerVector Index)throws SizeException
  {
	double[][] AB1=AB.getData();
    int[] Index1 = new int[AB1.length];
    if(AB1.length!=AB.getRows())
    	throw new SizeException();
  	Gauss(AB1,Index1);
  	for(int i=0;i<Index1.length;i++)
  	{
  		Index.setElementAt(Index1[i], i);
  	}
  }
  public static vector Solve(matrix AB, vector B, integerVector Index)throws SizeException
  {
	double[][] AB1=AB.getData();
    int[] Index1 = new int[AB1.length];
    double[] B1=B.getData();
    double[] X1=new double[AB1.length];
    if(B1.length!=AB.getRows())
    	throw new SizeException();
    for(int i=0;i<AB1.length;i++)
    {
    	Index1[i]=Index.elementAt(i);
    }
    Solve(AB1,B1,X1,Index1);
    return new vector(X1);
  }
  public static vector SolveLinEq(matrix AB, vector B)
  {
    integerVector Index=new integerVector(AB.getRows());
    Gauss(AB,Index);
    return Solve(AB,B,Index);
  }
}
