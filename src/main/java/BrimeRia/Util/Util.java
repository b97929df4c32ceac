/*
 * Static helpers that build a DecimalFormat with a chosen number of fractional digits, and that
 * parse one line of text into int, double, complex-pair or byte arrays. Each parser splits on
 * spaces, commas and newlines, sizes the array from the token count, then fills it in order.
 */
package BrimeRia.Util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * 定义了一些通用的工具方法.
 */
public final class Util {

	/**
	 * 产生该Java语言中DecimalFormat.
	 * 
	 * @return DecimalFormat 产生DecimalFormat的实例
	 */
	public static final DecimalFormat format(int numDigits) {
		DecimalFormat dfX;
		// numDigits 3 gives the pattern "#.###", so 2.34567 prints as 2.346; US symbols keep '.'
		// as the separator under any default locale.
		String formatX = "#.";
		for (int i = 0; i < numDigits; i++) {
			formatX += "#";
		}
		dfX = new DecimalFormat(formatX, new DecimalFormatSymbols(Locale.US));
		return dfX;
	}

	public static final int[] generateIntegerVector(String line) {
		// Runs of delimiters yield no empty tokens; tabs are not delimiters, and a token that is
		// not an integer makes parseInt throw NumberFormatException.
		StringTokenizer st1 = new StringTokenizer(line, " ,\n");
		int n = st1.countTokens();
		int a[] = new int[n];
		int count = 0;
		while (st1.hasMoreTokens()) {
			String t = st1.nextToken();
			a[count++] = Integer.parseInt(t);
		}
		return a;
	}

	public static final double[] generateVector(String line) {
		StringTokenizer st1 = new StringTokenizer(line, " ,\n");
		int n = st1.countTokens();
		double a[] = new double[n];
		int count = 0;
		while (st1.hasMoreTokens()) {
			String t = st1.nextToken();
			a[count++] = Double.valueOf(t).doubleValue();
		}
		return a;
	}

	public static final double[][] generateComplexVector(String line) {
		StringTokenizer st1 = new StringTokenizer(line, " ,\n");
		// Tokens are read as real, imaginary pairs, so "1,2 3,4" gives {{1,2},{3,4}}; the line
		// must hold an even number of tokens.
		int n = st1.countTokens() / 2;
		double a[][] = new double[n][2];
		int count = 0;
		while (st1.hasMoreTokens()) {
			String t = st1.nextToken();
			a[count][0] = Double.valueOf(t).doubleValue();
			t = st1.nextToken();
			a[count++][1] = Double.valueOf(t).doubleValue();
		}
		return a;
	}

	public static final byte[] generateByteVector(String line) {
		StringTokenizer st1 = new StringTokenizer(line, " ,\n");
		int n = st1.countTokens();
		byte[] a = new byte[n];
		int count = 0;
		while (st1.hasMoreTokens()) {
			String t = st1.nextToken();
			// Each value must lie in -128..127, or parseByte throws NumberFormatException.
			a[count++] = Byte.parseByte(t);
		}
		return a;
	}
}
