/*
 * Special functions of real arguments: log-gamma and gamma, log-factorials and binomial
 * coefficients, incomplete gamma and error functions, incomplete beta, exponential integrals, the
 * Dirichlet kernel and a truncated Bessel-type series. Many of them build on gammaln. The
 * iterative routines stop once a term falls below a relative tolerance.
 */
package BrimeRia.Math;

public final class SpecFunc
{
public static double gamma(double x)
{
	return (Math.exp(gammaln(x)));
}
/**
 * Returns ln Γ(x) for x > 0 using a fixed six-coefficient series approximation.
 */
public static double gammaln(double x)
{
	int j=0;
	double[] cof={76.18009172947146,     -86.50532032941678,
			 24.01409824083091,     -1.231739572450155,
			 0.001208650973866179, -0.000005395239384953};
	double ser,tmp,y=x;
	tmp=x+5.5;
	tmp-=(x+0.5)*Math.log(tmp);
	ser=1.000000000190015;
	for(j=0;j<=5;j++)ser+=cof[j]/(++y);
	return -tmp+Math.log(2.5066282746310007*ser/x);
}
public static double factln(int n)
{
	if(n<=1)return 0.0;
	return (gammaln(n+1));
}
/**
 * Rounds exp(ln n! − ln k! − ln (n−k)!) to the nearest integer; for example, bico(5,2) =
 * round(120/(2·6)) = 10.
 */
public static double bico(int n,int k)
{
	return Math.floor(0.5+Math.exp(factln(n)-factln(k)-factln(n-k)));
}
/**
 * Computes the regularized lower incomplete gamma P(a,x) from its power series, stopping when a
 * term drops below 3e-7 of the sum. An input of x = 0 returns 0, while x < 0 or a <= 0 throws
 * RuntimeException.
 */
public static double gammap(double a,double x)
{
	double EPS=3.e-7;
	int ITMAX=100;
	int n;
	double sum,del,ap;
	double gln=gammaln(a);
	if(x==0.0) return 0.0;
	if(x<0.0 || a<=0.0)throw new RuntimeException();
	else
	{
		ap=a;
		del=sum=1.0/a;
		for(n=0;n<ITMAX;n++)
		{
			sum+=del*=x/(++ap);
			if(Math.abs(del)<Math.abs(sum)*EPS)
			{
				return sum*Math.exp(-x+a*Math.log(x)-(gln));
			}
		}
		return 0.0;
	}
}
public static double gammaq(double a,double x)
{
	return 1-gammap(a,x);
}
/**
 * Uses erf(x) = P(1/2, x²), restoring the sign for negative x.
 */
public static double erf(double x)
{
	return x<0 ? -gammap(.5,x*x) : gammap(.5,x*x);
}
public static double erfc(double x)
{
	return 1-erf(x);
}
public static double beta(double a,double b)
{
	return Math.exp(gammaln(a)+gammaln(b)-gammaln(a+b));
}
/**
 * Computes the regularized incomplete beta I_x(a,b). Below x = (a+1)/(a+b+2) the continued
 * fraction is used directly; above it, the symmetry I_x(a,b) = 1 − I_{1−x}(b,a) is used.
 */
public static double betainc(double a,double b,double x)
{
	double bt;
	if(x<0 || x>1) throw new FailException("bad x in betainc");
	if((x==0) || (x==1)) bt=0.0;
	else bt=Math.exp(gammaln(a+b)-gammaln(a)-gammaln(b)+a*Math.log(x)+b*Math.log(1.0-x));
	if(x<(a+1.0)/(a+b+2.0))
	{
		return bt*betacf(a,b,x)/a;
	}
	else
	{
		return 1.0-bt*betacf(b,a,1-x)/b;
	}
}
/**
 * Evaluates the continued fraction with the modified Lentz scheme, clamping near-zero denominators
 * to FPMIN. If the loop ends without the break, it did not converge and an exception is thrown.
 */
private static double betacf(double a, double b, double x)
{
	int MAXIT=200;
	double EPS=1.0e-7;
	double FPMIN=1.0e-30;
	int m,m2;
	double aa,c,d,del,h,qab,qam,qap;
	qab=a+b;
	qap=a+1.0;
	qam=a-1.0;
	c=1.0;
	d=1.0-qab*x/qap;
	if(Math.abs(d)<FPMIN)d=FPMIN;
	d=1.0/d;
	h=d;
	for(m=1;m<MAXIT;m++)
	{
		m2=2*m;
		aa=m*(b-m)*x/((qam+m2)*(a+m2));
		d=1.0+aa*d;
		if(Math.abs(d)<FPMIN)d=FPMIN;
		c=1.0+aa/c;
		if(Math.abs(c)<FPMIN)c=FPMIN;
		d=1.0/d;
		h*=d*c;
		aa=-(a+m)*(qab+m)*x/((a+m2)*(qap+m2));
		d=1.0+aa*d;
		if(Math.abs(d)<FPMIN)d=FPMIN;
		c=1.0+aa/c;
		if(Math.abs(c)<FPMIN)c=FPMIN;
		d=1.0/d;
		del=d*c;
		h*=del;
		if(Math.abs(del-1.0)<EPS)break;
	}
	if(m>=MAXIT) throw new FailException("a or b too big");
	return h;
}
/**
 * Computes E_n(x) with a continued fraction for x > 1, and otherwise with a power series whose
 * n-th term uses psi, built from EULER plus 1/i.
 */
public static double expint(int n, double x)
{
	int MAXIT=100;
	double EPS=.0000001;
	double FPMIN=1.0e-30;
	double EULER=0.5772156649;
	int i,nm1=n-1;
	double ans=0.0,a,b=0.0,c=0.0,d,del,fact,h,psi;
	if(n<0 || x<0 || (x==0.0 && (n==0 || n==1)))throw new FailException("bad arguments in expint");
	else
	{
		if(n==0)
		{
			ans=Math.exp(-x)/x;
		}
		else
		{
			if(x==0)ans=1.0/nm1;
			else
			{
				if(x>1.0)
				{
					b=x+n;
					c=1.0/FPMIN;
					d=1.0/b;
					h=d;
					for(i=1;i<=MAXIT;i++)
					{
						a=-1.0*i*(nm1+i);
						b+=2.0;
						d=1.0/(a*d+b);
						c=b+a/c;
						del=c*d;
						h*=del;
						if(Math.abs(del-1.0)<EPS)
						{
							return h*Math.exp(-x);
						}
					}
					throw new FailException("continued fraction failed");
				}
				else
				{
					if(nm1!=0)ans=1.0/nm1;
					else
					{
						ans=-Math.log(x)-EULER;
					}
					fact=1.0;
					psi=-EULER;
					for(i=1;i<=nm1;i++)
					{
						psi+=1.0/i;
					}
					for(i=1;i<=MAXIT;i++)
					{
						fact*=-x/i;
						if(i!=nm1)
						{
							del=-fact/(i-nm1);
						}
						else
						{
							del=fact*(-Math.log(x)+psi);
						}
						ans+=del;
						if(Math.abs(del)<Math.abs(ans)*EPS)return ans;
					}
					throw new FailException("series failed");
				}
			}
		}
	}
	return ans;
}
/**
 * Computes Ei(x) for x > 0. Up to x = −ln(EPS) ≈ 16.1 it uses the power series; beyond that it
 * uses an asymptotic series, cut off once terms stop shrinking.
 */
public static double expi(double x)
{
	int MAXIT=100;
	double EULER=.5772156649;
	double FPMIN=1.0e-30;
	double EPS=.0000001,sum=0.0,term,prev,fact;
	int k;
	if(x>0.0)
	{
		if(x<FPMIN)return Math.log(x)+EULER;
		if(x<=-Math.log(EPS))
		{
			fact=1.0;
			for(k=1;k<=MAXIT;k++)
			{
				fact*=x/k;
				term=fact/k;
				sum+=term;
				if(term<EPS*sum)break;
			}
			if(k>MAXIT)throw new FailException("series failed");
			return sum+Math.log(x)+EULER;
		}
		else
		{
			k=1;
			term=1.0;
			while(k<MAXIT)
			{
				prev=term;
				term*=k/x;
			
				if(term<EPS)break;
				if(term<prev)
				{
					sum+=term;
				}
				else
				{
					sum-=prev;
					break;
				}
				k++;
			}
			return Math.exp(x)*(1+sum)/x;
		}
	}
	throw new FailException("x=<0");
}
/**
 * Returns sin(NX/2)/(N sin(X/2)). At X = 2πn it returns the limit ±1, chosen by the parity of
 * n(N−1); for example, X = 2π and N = 4 gives −1.
 */
public static double diric(double X,int N)
{
	int n=(int) (X/(2*Math.PI));
	if(X-2.0*Math.PI*n!=0)
	{
		return Math.sin(N*X/2.0)/(N*Math.sin(X/2.0));
	}
	else
	{
		if(((n*(N-1))%2)==0)return 1;
		else return -1;
	}
}
/**
 * For num >= 1, returns 1 + Σ_{k=1..num} (x²/4)^k/(k!)², building each term from the previous one
 * by multiplying by q/k².
 */
public static double Bess0(double x,int num)
{
	double sum,factor,q;
	q=0.25*x*x;
	sum=factor=q;
	for(int k=2;k<=num;k++)
	{
		factor=factor*q/(k*k);
		sum+=factor;
	}
	return sum+1;
}
} // end of SpecFunc class
