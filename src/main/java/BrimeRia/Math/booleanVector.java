/*
 * Growable array of booleans: data is the storage and length counts the elements in use, and
 * capacity grows by 20 whenever add finds the array full. Subvectors and the zeros/ones builders
 * fill new vectors through add, and bitStream keeps its bits in one of these.
 */
package BrimeRia.Math;

public class booleanVector
{
private int     length = 0;
private boolean[] data = new boolean[20];

   public booleanVector()
   {
      length = 0;
   }

   /**
    * Length becomes capacity, so the vector starts holding that many false elements rather than
    * being empty.
    */
   public booleanVector(int capacity)
   {
      length = capacity;
      data = new boolean[length];
   }

   public booleanVector(boolean[] vector)
   {
      length = vector.length;
      data = new boolean[length];

      for(int i = 0;i < length;i++)
        data[i] = vector[i];
   }

   public booleanVector(booleanVector vector)
   {
      length = vector.size();
      data = new boolean[length];

      for(int i = 0;i < length;i++)
        data[i] = vector.elementAt(i);
   }

   public static booleanVector copy(booleanVector vector)
   {
      return (new booleanVector(vector));
   }

   public void add(boolean Elem)
   {
      if(data.length == length)
        resize(length + 20);

      data[length++] = Elem;
   }

   public void append(booleanVector vector)
   {
      for(int i = 0;i < vector.size();i++)
        add(vector.elementAt(i));
   }

   public void concat(booleanVector vector)
   {
      for(int i = 0;i < vector.size();i++)
        add(vector.elementAt(i));
   }

   /**
    * Only the upper bound is checked against length, so spare slots past length are refused while
    * a negative index fails in the array access itself.
    */
   public boolean elementAt(int index) throws ArrayIndexOutOfBoundsException
   {
      if(index >= length)
        throw new ArrayIndexOutOfBoundsException(index);

      return data[index];
   }

   /**
    * Trims the array to length first, so the returned array holds exactly the elements; it is the
    * vector's own storage.
    */
   public boolean[] getData()
   {
      trimToSize();
      return data;
   }

   public static booleanVector ones(int num)
   {
   booleanVector result = new booleanVector();

      for(int i = 0;i < num;i++)
        result.add(true);

      return result;
   }

   public void print()
   {
   int bit = 0;

      for(int i = 0;i < length;i++)
      {
         if(data[i] == true)
           bit = 1;
         else
           bit = 0;

         System.out.print(bit + " ");
      }
      System.out.println();
   }

   /**
    * Copies the first min(newLimit, length) elements: a smaller limit shortens the vector, and a
    * larger one keeps length and adds spare capacity.
    */
   public void resize(int newLimit)
   {
   if(data.length == newLimit)
     return;

   boolean oldData[] = data;

      data = new boolean[newLimit];
   int n = Math.min(newLimit,length);

      System.arraycopy(oldData,0,data,0,n);
      length = n;
   }

   public void setElementAt(boolean value,int index) throws ArrayIndexOutOfBoundsException
   {
      if(index >= length)
        throw new ArrayIndexOutOfBoundsException(index);

      data[index] = value;
   }

   public final int size()
   {
      return length;
   }

   /**
    * Both indexes are inclusive. It returns null when from lies outside the vector or to reaches
    * past its end, and an empty vector when to is below from.
    */
   public booleanVector subvector(int from,int to)
   {
   booleanVector result = new booleanVector();

     if(from < 0 || from >= length)
       return null;

     if(to >= length)
       return null;

     for(int i = from;i <= to;i++)
       result.add(data[i]);

      result.trimToSize();

      return result;
   }

   public booleanVector subvector(int from)
   {
      return (subvector(from,length - 1));
   }

   public String toString()
   {
   String result = "";
   int bit = 0;

      for(int i = 0;i < length;i++)
      {
         if(data[i] == true)
           bit = 1;
         else
           bit = 0;

         result = result + bit;
      }

      return result;
   }

   public void trimToSize()
   {
      resize(length);
   }

   public static booleanVector zeros(int num)
   {
   booleanVector result = new booleanVector();

      for(int i = 0;i < num;i++)
        result.add(false);

      return result;
   }
}
