/*
 * Growable byte array in the same style as booleanVector, with length counting the used slots in
 * data and capacity growing by 20. Beyond element access it offers statistics, little-endian short
 * appends, reading and writing of text files and streams, and conversions to unsigned numbers.
 * Those conversions pass the bytes through bitStream, where the last byte ends up most
 * significant.
 */
package BrimeRia.Math;

import BrimeRia.Util.Util;
import BrimeRia.Util.fileProcessing;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class byteVector
{
private int    length = 0;
private byte[] data   = new byte[20];

   public byteVector()
   {
      length = 0;
   }

   /**
    * Starts with capacity zero bytes in use, not empty.
    */
   public byteVector(int capacity)
   {
      length = capacity;
      data = new byte[length];
   }

   public byteVector(byte[] Data)
   {
      length = Data.length;
      data = new byte[length];

      for(int i = 0;i < length;i++)
        data[i] = Data[i];
   }

   /**
    * Each char is narrowed to its low 8 bits.
    */
   public byteVector(String Data)
   {
      length = Data.length();
      data = new byte[length];

      for(int i = 0;i < length;i++)
        data[i] = (byte) Data.charAt(i);
   }

   public byteVector(byteVector vector)
   {
     length = vector.size();
     data = new byte[length];

     for(int i = 0;i < length;i++)
       data[i] = vector.elementAt(i);
   }

   public static byteVector copy(byteVector vector)
   {
      return (new byteVector(vector));
   }

   public void add(byte Elem)
   {
      if(data.length == length)
        resize(length + 20);

      data[length++] = Elem;
   }

   /**
    * Stores the short little-endian, so 0x1234 adds 0x34 and then 0x12. Capacity is checked for
    * both bytes before either is written.
    */
   public void add(short elem)
   {
      if(data.length < length + 2)
        resize(length + 20);

     data[length++] = (byte) (elem & 0xFF);
     data[length++] = (byte) ((elem >> 8) & 0xFF);
   }

   public void append(byteVector vector)
   {
     for(int i = 0;i < vector.size();i++)
       add(vector.elementAt(i));
   }

   /**
    * Returns the first index of the largest byte, since later equal values do not replace it.
    * Bytes are signed, so -1 ranks below 0.
    */
   public final int argmax()
   {
   double max = data[0];
   int    i,k = 0;

      for(i = 0;i < length;i++)
        if(data[i] > max)
          {
            max = data[i];
            k = i;
          }

      return k;
   }

   public final int argmin()
   {
   double min = data[0];
   int    i,k = 0;

      for(i = 0;i < length;i++)
        if(data[i] < min)
          {
            min = data[i];
            k = i;
          }

      return k;
   }

   public void concat(byteVector vector)
   {
      for(int i = 0;i < vector.size();i++)
        add(vector.elementAt(i));
   }

   public byte elementAt(int index) throws ArrayIndexOutOfBoundsException
   {
      if(index >= length)
        throw new ArrayIndexOutOfBoundsException(index);

      return data[index];
   }

   /**
    * Fills a vector with the integers from up to to minus one. Equal bounds give an empty vector,
    * and from above to gives null.
    */
   public static vector generate(int from,int to)
   {
      if(from > to)
        return null;

   vector result = new vector();

      for(int i = from;i < to;i++)
        result.add(i);

      result.trimToSize();
      return result;
   }

   public byte[] getData()
   {
      trimToSize();
      return data;
   }

   public final int max()
   {
   byte max = data[0];
   int i;

      for(i = 0;i < length;i++)
        if(data[i] > max)
          max = data[i];

   return max;
   }

   public final int min()
   {
   byte min = data[0];
   int i;

      for(i = 0;i < length;i++)
        if(data[i] < min)
          min = data[i];

      return min;
   }

   public static byteVector ones(int num)
   {
   byteVector result = new byteVector();

      for(int i = 0;i < num;i++)
        result.add((byte) 1);

      return result;
   }

   public void print()
   {
      for(int i = 0;i < length;i++)
        System.out.print(data[i] + " ");
      System.out.println();
   }

   public void resize(int newLimit)
   {
   if(data.length == newLimit)
     return;

   byte oldData[] = data;

      data = new byte[newLimit];
   int n = Math.min(newLimit,length);

      System.arraycopy(oldData,0,data,0,n);
      length = n;
   }

   public void setElementAt(byte value,int index) throws ArrayIndexOutOfBoundsException
   {
      if(index >= length)
        throw new ArrayIndexOutOfBoundsException(index);

      data[index] = value;
   }

   public final int size()
   {
      return length;
   }

   public byteVector subvector(int from,int to)
   {
   byteVector result = new byteVector();

     if(from < 0 || from >= length)
       return null;

     if(to >= length)
       return null;

     for(int i = from;i <= to;i++)
       result.add(data[i]);

      result.trimToSize();

      return result;
   }

   public byteVector subvector(int from)
   {
      return (subvector(from,length - 1));
   }

   public String toString()
   {
   String s = length == 0 ? "" : Integer.toString(data[0]);

      for(int i = 1;i < length;i++)
        s = s.concat(" ").concat(Integer.toString(data[i]));

      return s;
   }

   /**
    * Compound assignment narrows back to byte, so values wrap: 127 plus 1 becomes -128.
    */
   public void translate(int Bias)
   {
      for(int i = 0;i < length;i++)
        data[i] += Bias;
   }

   public void trimToSize()
   {
      resize(length);
   }

   public static byteVector zeros(int num)
   {
   byteVector result = new byteVector();

      for(int i = 0;i < num;i++)
        result.add((byte) 0);

      return result;
   }

// Read and Write methods

  public void write(String FileName)
  {
  // Writes one signed decimal value per line through fileProcessing.
  String Result = "";

     for(int i = 0;i < length;i++)
       Result += data[i] + "\n";

     fileProcessing.write(FileName,Result);
  }

  public void read(String FileName)
  {
  // Replaces the contents with whatever Util.generateByteVector builds from the file text, and
  // length follows the new array.
  String S = fileProcessing.read(FileName);

    data = Util.generateByteVector(S);
    length = data.length;
  }

  /**
   * An IOException ends the loop and is thrown on as an UncheckedIOException.
   */
  public void write(OutputStream Stream)
  {
    try
     {
       for(int i = 0;i < length;i++)
         Stream.write(data[i]);
     }
  
  catch(IOException exc)
    {
      throw new UncheckedIOException(exc);
    }
  }

  public void read(InputStream Stream,int dataLength)
  {
    // Length is set to dataLength before reading. A single read call may deliver fewer bytes than
    // asked, and any unread slots stay zero.
    length = dataLength;
    data = new byte[length];
 

    try
     {
        Stream.read(data);
     }
  
  catch(IOException exc)
    {
      throw new UncheckedIOException(exc);
    }
  }

  public static short readShort(InputStream Stream)
  {
  // Reads two bytes as little-endian through bitStream, so {0x34,0x12} gives 0x1234; values above
  // 0x7FFF turn negative in the short cast.
  byte[] byteBuffer = new byte[2];

    try
     {
        Stream.read(byteBuffer);
     }
  
  catch(IOException exc)
    {
      throw new UncheckedIOException(exc);
    }

    return ((short) new bitStream(byteBuffer).value());
  } 

  public static byte readByte(InputStream Stream)
  {
  byte Result = 0;

    try
     {
        // At end of stream read returns -1, which the cast turns into the same byte as 0xFF.
        Result = (byte) Stream.read();
     }
  
  catch(IOException exc)
    {
      throw new UncheckedIOException(exc);
    }

    return Result;
  } 

  /**
   * Gives the unsigned value of the byte, so -1 gives 255.
   */
  public static int byteValue(byte Value)
  {
    return ((int) new bitStream(Value).value());
  }

  /**
   * Reads all bytes as one unsigned number with the last byte most significant, then narrows the
   * result to int.
   */
  public int value()
  {
    return ((int) new bitStream(data).value());
  }
// Static helper methods

  public static byte BitsNeeded(int num)
  {
  // Counts the bits needed to number the values 0 to num-1 by halving num-1 until it reaches zero,
  // starting from 1. So 8 gives 3, 9 gives 4, 1 gives 1 and 0 gives 0.
  byte Needed = 1;
  int  i      = num - 1;

    if(num == 0)
      return 0;

    while((i = i >> 1) != 0)
        Needed++;
 
    return Needed;
  }
}
