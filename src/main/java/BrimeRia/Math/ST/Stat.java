package BrimeRia.Math.ST;

import BrimeRia.Math.FailException;
import BrimeRia.Math.SizeException;
import BrimeRia.Math.vector;

public final class Stat
{
	/**
	 * @return 计算序列的自相关性,返回自相关性数组vector
	 */
	static public vector autoCorrelation(vector x){
		vector b = new vector();
		double  sx = mean(x);
		int n  = x.size();
		// Sum of squared deviations, since variance divides by n-1; this makes the lag-0 value 1.
		// For {1,2,3}: mean 2, variance 1, d = 2.
		double d = variance(x)*(n-1);
		for(int k =0;k<n;k++)
		{
			double y=0;
			for(int t=k;t<n;t++)
			{
				y+=(x.elementAt(t)-sx)*(x.elementAt(t-k)-sx);
			}
			// Each lag k sums n-k products, all using the full-series mean and the same
			// denominator.
			b.add(y/d);
		}
		return b;
	}
	/**
	 * @return 计算序列的自协方差 
	 */
	static public vector autoCovariance(vector x){
		vector b = new vector();
		double  sx = mean(x);
		int n  = x.size();
	    for(int k =0;k<n;k++)
		{
			double y=0;
			for(int t=k;t<n;t++)
			{
				y+=(x.elementAt(t)-sx)*(x.elementAt(t-k)-sx);
			}
			b.add(y/n);
		}
		return b;
	}
	/**
	 * @param x 激励序列
	 * @param y 控制序列
	 * @return x和y的相关性指标
	 */
	public static double correlation(vector x,vector y)
	{
		// Both covariance and variance divide by n-1, so those factors cancel in the ratio.
		return covariance(x,y)/(deviation(x)*deviation(y));
	}
	/**
	 * @param x 激励序列
	 * @param y 控制序列
	 * @return 两个属性的之间的协方差
	 */
	public static double covariance(vector x, vector y) {
		if (x.size()!=y.size())
		{
			throw new SizeException();
		}
	   double sum = 0;
	   double a=mean(x);
	   double b=mean(y);
	   for(int i=0;i<x.size();i++)
		   sum +=(x.elementAt(i)-a)*(y.elementAt(i)-b);
	   // Sample covariance divides by n-1; a single pair gives 0/0, which is NaN.
	   return sum/(x.size()-1);
	}
	/**
	  @return 返回向量变量x的标准差
     */
	public static double deviation(vector x) 
	{
		return Math.sqrt(variance(x));
	}
	/**
	 * @return 返回向量变量x的均值
	 */
	public static double mean(vector x)
	{
	    double sum = 0;
	    for(int i = 0; i < x.size(); i++) 
	    {
		sum += x.elementAt(i);
	    }
	    // An empty vector gives 0/0, which is NaN.
	    return sum/x.size();
	}
	/**
	* 将时间序列x均值化
	*
	*/
	public static void meanCorrected(vector x)
	{
		// The mean is taken once before the loop, so every element is shifted by the original mean
		// while x is changed in place.
		double sx=mean(x);
		for(int i=0;i<x.size();i++)
		{
			x.setElementAt(x.elementAt(i)-sx, i);
		}
	}
	/**
	 * @return 产生某一范围内随机向量
	 */
	public static vector randomVector (int n,double lowLimit,double upperLimit){
		vector data=new vector(n);
		data.random(lowLimit, upperLimit);
		return data;
	}
	/**
	 * @return 返回向量的样本方差
	 */
	public static double variance(vector x) 
	{
	    double a=0;
	    double b=mean(x);
	    for(int i = 0; i < x.size(); i++)
		a+=(x.elementAt(i)-b)*(x.elementAt(i)-b);
	    // Divides by n-1: {1,2,3} gives 2/2 = 1.
	    return a/(x.size()-1);
	  }
	/**
	 * @param x 为随机数数组
	 * @param m 是系列随机数据的均值
	 * @param v 是指标的标准差
	 * @return 正态分布N(m,v)在x各点处的概率密度值数组
	 */
	public static vector normpdf(vector x,double m,double v){
		if(v<0.0 )
			return null;
		vector b = new vector();
		double de=v;
		// From here v holds the density's denominator sqrt(2π)·σ, and de keeps σ for
		// standardising.
		v=Math.sqrt(2.0*Math.PI)*v;
		for(int t=0;t<x.size();t++){
			double a=x.elementAt(t)-m;
			double c=a/de;
			b.add(Math.exp(-(c*c)/2.0)/v);
		}
		return b;
	}
	/**
	 * 以均匀分布随机数发生器为基础的随机数发生器
	 * @param m 均值由用户指定
	 * @param v 方差由用户指定
	 * @return 返回区间[m-sqrt(v), m+sqrt(v)]内均匀分布的随机数
	 */
	public static double GaussDist(double m,double v){
		// Math.random() is in [0,1), so the offset factor lies in [-1,1).
		return m+ Math.sqrt(v)*(-1.0+2*Math.random());
		
	}
	/**
	 * 产生高斯核
	 * @param a first vector
	 * @param b second vector
	 * @param sigma width 核大小
	 * @return a,b之间的高斯核值
	 */
	public static double gausspdf(vector a,vector b,double sigma){
		if(sigma<0)
			throw new FailException("sigma is less than zero");
		if(a.size()!=b.size())
			throw new SizeException();
		double d=vector.squareDistance(a, b);
		return Math.exp(-(d/(2.0*sigma)))/(sigma*2.0*Math.PI);
	}
	
}
