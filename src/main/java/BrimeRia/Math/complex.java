/*
 * Complex number held as real and imaginary doubles. The static and instance arithmetic methods
 * return new objects, while conj(), scale and the instance roundUp change this object in place.
 * Rounding goes through math.roundUp and formatting through Util.format.
 */
package BrimeRia.Math;

import BrimeRia.Util.Util;

import java.text.DecimalFormat;

public class complex 
{
private double re,im;

   public complex()
   {
      re = im = 0.0;
   }

   public complex(double r,double i)
   {
      set(r,i);
   }

   public complex(double real)
   {
      re = real;
      im = 0;
   }

   public void setReal(double real)
   {
      re = real;
   }

   public void setImaginary(double imaginary)
   {
      im = imaginary;
   }

   public void set(double real,double imaginary)
   {
      re = real;
      im = imaginary;
   }

   public static complex setI()
   {
      return new complex(0,1);
   }

   public double real()
   {
      return re;
   }

   public double imaginary()
   {
      return im;
   }

   /**
    * Gives the same value as magnitude: the Euclidean length of (re, im).
    */
   public double abs()
   {
      return Math.sqrt(re * re + im * im);
   }

   public double magnitude()
   {
      return Math.sqrt(re * re + im * im);
   }

   /**
    * Returns 0 for 0, and otherwise atan2(im, re), which lies between -π and π.
    */
   public double angle()
   {
      if(re == 0 && im == 0)
        return 0;

      return Math.atan2(im, re);
   }

   public void conj()
   {
      im = -im;
   }

   public static final complex conj(complex x)
   {
      return new complex(x.real(),-x.imaginary());
   }

   public complex plus(complex x)
   {
      return new complex(re + x.re,im + x.im);
   }

   public static final complex plus(complex x,complex y)
   {
      return new complex(x.re + y.re,x.im + y.im);
   }

   public complex minus(complex x)
   {
      return new complex(re - x.re,im - x.im);
   }

   public static final complex minus(complex x,complex y)
   {
      return new complex(x.re - y.re,x.im - y.im);
   }

   /**
    * Uses (a+bi)(c+di) = (ac-bd) + (ad+bc)i, so (1+2i)(3+4i) gives (-5, 10).
    */
   public static final complex mult(complex x,complex y)
   {
   final double real = x.re*y.re - x.im*y.im;
   final double imag = x.re*y.im + x.im*y.re;

      return new complex(real,imag);
   }

   /**
    * Gives the same product with this as the second factor; since multiplication commutes, the
    * order does not change the result.
    */
   public complex mult(complex x)
   {
   final double real = x.re*re - x.im*im;
   final double imag = x.re*im + x.im*re;

      return new complex(real,imag);
   }

   public void scale(double a)
   {
      re *= a;
      im *= a;
   }

   /**
    * Applies Euler's formula, e^re times (cos im, sin im), so (0, π) gives about (-1, 0).
    */
   public static final complex exp(complex x)
   {
   final double r = Math.exp(x.real()) * Math.cos(x.imaginary());
   final double i = Math.exp(x.real()) * Math.sin(x.imaginary());

   return new complex(r,i);
   }

   public void roundUp(int precision)
   {
      re = math.roundUp(re,precision);
      im = math.roundUp(im,precision);
   }

   public static complex roundUp(complex x,int p)
   {
      return new complex(math.roundUp(x.real(),p),math.roundUp(x.imaginary(),p));
   }

   public String toString()
   {
      return "( " + re + " , " + im + " )";
   }

   /**
    * Rounds a copy first, so this number is left unchanged.
    */
   public String toString(int precision)
   {
   DecimalFormat df = Util.format(precision);
   complex x = roundUp(this,precision);

      return "( " + df.format(x.real()) + " , " + df.format(x.imaginary()) + " )";
   }
}
