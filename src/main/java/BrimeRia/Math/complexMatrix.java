/*
 * Matrix of complex numbers stored as a rows-by-columns array of references, with bounds-checked
 * access, resizing, row and column extraction, scaling and element-wise addition and subtraction.
 * New cells hold null until setElementAt fills them. The copy constructor shares element objects
 * rather than cloning them, so in-place changes like scale reach every matrix holding the same
 * object.
 */
package BrimeRia.Math;

public class complexMatrix
{
private  int rows = 0,columns = 0;
private  complex data[][];

   /**
    * Reports 0 by 0 while keeping a 1 by 1 array.
    */
   public complexMatrix()
   {
     rows    = 0;
     columns = 0;
     data    = new complex[1][1];
  }

   public complexMatrix(int rows,int columns)
   {
      this.rows = rows;
      this.columns = columns;
      data = new complex[rows][columns];
   }

   /**
    * Dimensions come from M's array rather than its counters, and each cell refers to the same
    * complex object as in M.
    */
   public complexMatrix(complexMatrix M)
   {
   complex Rho[][] = M.data;
   int i,j;

     rows = Rho.length;
     columns = Rho[0].length;
     data = new complex[rows][columns];

     for(i = 0;i < rows;i++)
       for(j = 0;j < columns;j++)
         data[i][j] = Rho[i][j];
   }

  /**
   * Only upper bounds are checked; negative indexes fail in the array access itself.
   */
  public complex elementAt(int m,int n) throws ArrayIndexOutOfBoundsException
  {
    if(m >= rows)
      throw new ArrayIndexOutOfBoundsException(m);

    if(n >= columns)
      throw new ArrayIndexOutOfBoundsException(n);

    return data[m][n];
  }

  public void setElementAt(complex Z,int m,int n) throws ArrayIndexOutOfBoundsException
  {
    if(m >= rows)
      throw new ArrayIndexOutOfBoundsException(m);

    if(n >= columns)
      throw new ArrayIndexOutOfBoundsException(n);

    data[m][n] = Z;
  }

  public final int getRows()
  {
    return rows; 
  }

  public final int getColumns()
  {
    return columns;
  }

  public complex[][] getData()
  {
    return data;
  }

  /**
   * Keeps the overlapping top-left block, and cells outside it start as null.
   */
  public void resize(int Rows,int Columns)
  {
  if(rows == Rows && columns == Columns)
    return;

  int i,j,rowLimit,columnLimit;

  complex[][] tempData = data; 

    data = new complex[Rows][Columns];

    rowLimit    = Math.min(Rows,rows);
    columnLimit = Math.min(Columns,columns);
    for(i = 0;i < rowLimit;i++)
      for(j = 0;j < columnLimit;j++)
        data[i][j] = tempData[i][j];

    rows    = Rows;
    columns = Columns;
  }

   public complexVector getRow(int m)
   {
   return (new complexVector(data[m]));
   }

   public complexVector getColumn(int n)
   {
   int i;
   complex dataTemp[] = new complex[rows];

      for(i = 0;i < rows;i++)
        dataTemp[i] = data[i][n];

   return (new complexVector(dataTemp));
   }

  /**
   * Scales each element object in place, so every cell must be set, and shared objects change in
   * other matrices too.
   */
  public void scale(double a)
  {
     for(int i = 0;i < rows;i++)
       for(int j = 0;j < columns;j++)
         data[i][j].scale(a);
    
  }

   /**
    * Changes this matrix and returns it. Each cell gets a new complex from plus, so objects shared
    * with other matrices are not altered.
    */
   public complexMatrix plus(complexMatrix H1) throws SizeException
   {
      if(rows != H1.getRows() || columns != H1.getColumns())
        throw new SizeException();

      for(int i = 0;i < rows;i++)
        for(int j = 0;j < columns;j++)
          data[i][j] = data[i][j].plus(H1.elementAt(i,j));

      return this;
   }
   
   /**
    * Changes and returns x.
    */
   public static complexMatrix plus(complexMatrix x,complexMatrix y) throws SizeException
   {
      return x.plus(y);
   }

   public complexMatrix minus(complexMatrix H1) throws SizeException
   {
      if(rows != H1.getRows() || columns != H1.getColumns())
        throw new SizeException();

      for(int i = 0;i < rows;i++)
        for(int j = 0;j < columns;j++)
          data[i][j] = data[i][j].minus(H1.elementAt(i,j));

      return this;
   }
   
   public static complexMatrix minus(complexMatrix x,complexMatrix y) throws SizeException
   {
      return x.minus(y);
   }

   public final void print()
   {
      for(int i = 0;i < rows;i++)
      {
         for(int j = 0;j < columns;j++)
           System.out.print(data[i][j].toString() + " ");

         System.out.println();
      }
   }
}
