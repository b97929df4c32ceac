/*
 * Holds a sequence of bits in a growable booleanVector, with index 0 as the most significant bit,
 * and converts between that form and ints, chars, bytes, byte arrays, 0/1 strings and int arrays.
 * Constructors fill the vector through setBits, which appends fixed-width big-endian patterns, and
 * value() reads them back as an unsigned number. Bitwise and/or/xor combine two streams aligned
 * either at their right ends or at a given start index. Shifts and cuts replace the vector with a
 * subvector, and static helpers do bit arithmetic on plain ints.
 */
package BrimeRia.Math;

public class bitStream
{
private booleanVector bits = new booleanVector();
private String        title = "";

   public bitStream()
   {
   }

   /**
    * With cut set, leading zeros are dropped, so 5 gives 101 rather than a 32-bit pattern.
    */
   public bitStream(int value,boolean cut)
   {
      setBits(value);
      if(cut)
        trim();
   }

   /**
    * With cut set, leading zeros are dropped from the 16-bit pattern.
    */
   public bitStream(char Value,boolean cut)
   {
      setBits(Value);
      if(cut)
        trim();
   }

   /**
    * Always 8 bits, with no trimming.
    */
   public bitStream(byte Value)
   {
      setBits(Value);
   }

   public bitStream(byte[] Value)
   {
      setBits(Value);
   }

   public bitStream(booleanVector Bits)
   {
      setBits(Bits);
   }

   /**
    * Any nonzero entry becomes a 1 bit.
    */
   public bitStream(int[] Bits)
   {
      for(int i = 0;i < Bits.length;i++)
        if(Bits[i] == 0)
          bits.add(false);
        else
          bits.add(true);
   }

   /**
    * Any character other than '0' becomes a 1 bit, so "1x0" gives 110.
    */
   public bitStream(String Bits)
   {
      for(int i = 0;i < Bits.length();i++)
        if(Bits.charAt(i) == '0')
          bits.add(false);
        else
          bits.add(true);
   }

   /**
    * Removes the leading false bits by keeping the subvector that starts at the first true bit.
    */
   public void trim()
   {
   int i = 0;

      while(i < bits.size() && bits.elementAt(i) == false)
        i++;

      bits = bits.subvector(i);
   }

   /**
    * Appends the lowest length bits of Value, most significant first: the mask tests the top
    * position and Value is shifted left under it each round. For Value 5 and length 4 it appends
    * 0,1,0,1. Bits are added after whatever the stream already holds.
    */
   private void setBits(int Value,int length)
   {
   int mask = 1 << (length - 1);

      for(int i = 0;i < length;i++)
      {
         bits.add((Value & mask) != 0);
         Value <<= 1;
      }
   }

   public void setBits(int Value)
   {
      setBits(Value,32);
   }

   public void setBits(char Value)
   {
      setBits((int) Value,16);
   }

   public void setBits(byte Value)
   {
      setBits((int) Value,8);
   }

   /**
    * Treats the array as little-endian: the last byte is written first, so it becomes the
    * high-order bits, and each earlier byte follows it. Bytes {0x34,0x12} give 0x1234. The array
    * needs at least one byte.
    */
   public void setBits(byte[] Value)
   {
   int i = Value.length - 1;

      setBits(Value[i]);
      for(i = i - 1;i >= 0;i--)
        append(new bitStream(Value[i]));
   }

   public void setBits(booleanVector Bits)
   {
      bits = booleanVector.copy(Bits);
   }

   /**
    * Copies through the booleanVector copy, so the two streams do not share bits; the title is not
    * carried over.
    */
   public static bitStream copy(bitStream source)
   {
      return (new bitStream(source.getBits()));
   }

   public void print()
   {
      bits.print();
   }

   public int size()
   {
      return bits.size();
   }

   public void setTitle(String text)
   {
      title = text;
   }

   public String getTitle()
   {
      return title;
   }

   public booleanVector getBits()
   {
      return bits;
   }

   public char bitAt(int index)
   {
      if(bits.elementAt(index))
        return '1';
      else
        return '0';
   }

   /**
    * Adds the argument's bits after this stream's own; the argument is left unchanged.
    */
   public void append(bitStream Bits)
   {
      bits.append(Bits.getBits());
   }

   public void add(boolean Bit)
   {
      bits.add(Bit);
   }

   public void add(char Bit)
   {
      if(Bit == '1')
        add(true);
      else
        add(false);
   }

   public void add(int Bit)
   {
      if(Bit == 1)
        add(true);
      else
        add(false);
   }

   public bitStream subBitStream(int from,int to)
   {
      return (new bitStream(bits.subvector(from,to)));
   }

   /**
    * Runs to the last bit, since subvector indexes are inclusive.
    */
   public bitStream subBitStream(int from)
   {
      return (subBitStream(from,size() - 1));
   }

   public void cutLeft(int Bits)
   {
      bits = bits.subvector(Bits);
   }

   /**
    * Removes the last Bits bits, because the subvector's end index is inclusive.
    */
   public void cutRight(int Bits)
   {
      bits = bits.subvector(0,size() - Bits - 1);
   }

   public static final int bits2num(int bitCount)
   {
      return (1 << bitCount);
   }

   /**
    * Returns floor(log2(x)) by counting halvings: 8 gives 3, 9 gives 3, and anything up to 1 gives
    * 0.
    */
   public static final int num2bits(int x)
   {
   int cnt = 0;

      while(x > 1)
      {
         x >>= 1;
         cnt++;
      }
      return cnt;
   }

   /**
    * Reverses the low Bits bits of x: bitrev(1,3) takes r through 1, 2 and 4 and returns 4,
    * turning 001 into 100.
    */
   public static final int bitrev(int x,int Bits)
   {
   int r = x & 1;

      for(int i = 1;i < Bits;i++)
      {
         x >>= 1;
         r = (r << 1) + (x & 1);
      }
      return r;
   }

   public boolean elementAt(int index)
   {
      return (bits.elementAt(index));
   }

   public void setElementAt(boolean value,int index)
   {
      bits.setElementAt(value,index);
   }

   public static char bitChar(boolean bit)
   {
      if(bit == true)
        return '1';
      else
        return '0';
   }

   public static int pulse(boolean digit)
   {
      if(digit == true)
        return 1;
      else
        return 0;
   }

   public static boolean booleanPulse(int digit)
   {
      if(digit == 1)
        return true;
      else
        return false;
   }

   public static boolean booleanPulse(char digit)
   {
      if(digit == '1')
        return true;
      else
        return false;
   }

   /**
    * Returns 1 and 0 ints in stream order.
    */
   public int[] signal()
   {
   int[] result = new int[size()];

      for(int i = 0;i < result.length;i++)
        if(elementAt(i) == true)
          result[i] = 1;
        else
          result[i] = 0;

      return result;
   }

   /**
    * Appends Bits zeros at the right end, so the stream grows and its value doubles for each bit.
    */
   public void leftShift(int Bits)
   {
   int i;

      for(i = 0;i < Bits;i++)
        bits.add(false);
   }

   /**
    * Prepends Bits zeros and then cuts Bits bits from the right, keeping the length: 1011 shifted
    * by 1 becomes 0101.
    */
   public void rightShift(int Bits)
   {
   int i;
   booleanVector tmp = new booleanVector();

      for(i = 0;i < Bits;i++)
        tmp.add(false);
      tmp.append(bits);
      bits = booleanVector.copy(tmp);
      cutRight(Bits);
   }

   /**
    * Both ends of the range are inclusive.
    */
   public boolean checkBit(int from,int to,boolean bit)
   {
      for(int i = from;i <= to;i++)
        if(elementAt(i) != bit)
          return false;
      return true;
   }

   public static boolean xor(boolean value1,boolean value2)
   {
      return (value1 ^ value2);
   }

   public static int xor(int value1,int value2)
   {
      return (value1 ^ value2);
   }

   public static boolean and(boolean value1,boolean value2)
   {
      return (value1 & value2);
   }

   public static int and(int value1,int value2)
   {
      return (value1 & value2);
   }

   public static boolean or(boolean value1,boolean value2)
   {
      return (value1 | value2);
   }

   public static int or(int value1,int value2)
   {
      return (value1 | value2);
   }

   /**
    * Reads from the last bit, which weighs 1, and doubles the weight each step, so 101 gives 5.
    */
   public long value()
   {
   long result = 0,coefficient = 1;
   int index;

      if(bits.size() == 0)
        return 0;

      for(int i = 0;i < bits.size();i++)
      {
         index = bits.size() - i - 1;
         if(pulse(elementAt(index)) == 1)
           result += coefficient;
         coefficient <<= 1;
      }

      return result;
   }

   /**
    * Indexes count from the byte's most significant bit, so 0 to 3 give the high four bits.
    */
   public static bitStream getBits(byte Value,int from,int to)
   {
      return (new bitStream(Value).subBitStream(from,to));
   }

   /**
    * Aligns the streams at their right ends: with 8 bits here and 3 in temp, diff is 5, so bits 5
    * to 7 meet temp's bits 0 to 2. The result has temp's length, and temp must not be longer than
    * this stream.
    */
   public bitStream and(bitStream temp)
   {
   bitStream result = new bitStream();
   int diff = size() - temp.size();

      for(int i = 0;i < temp.size();i++)
        result.add(and((bits.elementAt(diff + i)),(temp.elementAt(i))));
      return result;
   }

   /**
    * Uses the same right-end alignment as the bitStream and.
    */
   public bitStream or(bitStream temp)
   {
   bitStream result = new bitStream();
   int diff = size() - temp.size();

      for(int i = 0;i < temp.size();i++)
        result.add(or((bits.elementAt(diff + i)),(temp.elementAt(i))));
      return result;
   }

   /**
    * Uses the same right-end alignment as the bitStream and.
    */
   public bitStream xor(bitStream temp)
   {
   bitStream result = new bitStream();
   int diff = size() - temp.size();

      for(int i = 0;i < temp.size();i++)
        result.add(xor((bits.elementAt(diff + i)),(temp.elementAt(i))));
      return result;
   }

   /**
    * Lines temp up from index from, and the result stops at whichever stream ends first: 10 bits
    * here, from 6 and 8 bits in temp give 4 result bits.
    */
   public bitStream and(bitStream temp,int from)
   {
   bitStream result = new bitStream();
   int diff = size() - from;
   int max = Math.min(diff,temp.size());

      for(int i = 0;i < max;i++)
        result.add(and((bits.elementAt(from + i)),(temp.elementAt(i))));
      return result;
   }

   public bitStream or(bitStream temp,int from)
   {
   bitStream result = new bitStream();
   int diff = size() - from;
   int max = Math.min(diff,temp.size());

      for(int i = 0;i < max;i++)
        result.add(or((bits.elementAt(from + i)),(temp.elementAt(i))));
      return result;
   }

   public bitStream xor(bitStream temp,int from)
   {
   bitStream result = new bitStream();
   int diff = size() - from;
   int max = Math.min(diff,temp.size());

      for(int i = 0;i < max;i++)
        result.add(xor((bits.elementAt(from + i)),(temp.elementAt(i))));
      return result;
   }

   public bitStream not()
   {
   bitStream result = new bitStream();

      for(int i = 0;i < size();i++)
        result.add(!(bits.elementAt(i)));

      return result;
   }

   public String toString()
   {
      return bits.toString();
   }
}
