/*
 * Forecast-evaluation measures over vector series. error gives actual minus forecast element by
 * element, and the mean functions average a series, which is usually such an error series. The
 * relative and Theil measures compare actual and forecast values index by index. The averaging
 * methods divide by the size, so an empty series gives NaN.
 */
package BrimeRia.Math.ST;

import BrimeRia.Math.vector;

/**
* The timeSeries class offers time series error related measure functions for model evaluation.
* 
*/
public final class timeSeries
{
	/**Calculate errors*/
	static public vector error(vector tSeries,vector tSeriesHat){
		return vector.minus(tSeries,tSeriesHat);
	}
	/**Calculate mean error*/
	static public double meanError(vector tSeries){
		double em=0;
		for(int i=0;i<tSeries.size();i++)
			em+=tSeries.elementAt(i);
		return em/tSeries.size();
	}
	/**Calculate mean absolute error*/
	static public double meanAbsoluteError(vector tSeries){
		double emabs=0;
		for(int i=0;i<tSeries.size();i++){
			emabs+=Math.abs(tSeries.elementAt(i));
		}
		return emabs/tSeries.size();
	}
	/**Calculate mean squared error*/
	static public double meanSquaredError(vector tSeries){
		double ems=0;
		for(int i=0;i<tSeries.size();i++)
			ems+=tSeries.elementAt(i)*tSeries.elementAt(i);
		return ems/tSeries.size();	
	}
	/**Calculate relative error*/
	static public double relativeError(vector tSeries,vector tSeriesHat,int i){
		double  a=(tSeries.elementAt(i)-tSeriesHat.elementAt(i));
		// A percentage of zero cannot be taken, so the raw difference times 100 is returned
		// instead; e.g. actual 4, forecast 3 gives 25, while actual 0, forecast -0.5 gives 50.
		if(tSeries.elementAt(i)==0.0 )
			return a*100.0;
		return 100.0*a/tSeries.elementAt(i);
	}
	/**Calculate relative mean error*/
	static public double relativeMeanError(vector tSeries,vector tSeriesHat){
		double a=0;
		for(int i=0;i<tSeries.size();i++)
			a+=relativeError(tSeries,tSeriesHat,i);
		return a/tSeries.size();
	}
	/**Calculate relative absolute mean error*/
	static public double relativeAbsMeanError(vector tSeries, vector tSeriesHat){
		double a=0;
		for(int i=0;i<tSeries.size();i++)
			a +=Math.abs(relativeError(tSeries,tSeriesHat,i));
		return a/tSeries.size();
	}
	/**Calculate TheilUStatistic*/
	static public double theilUStatistic(vector tSeries,vector tSeriesHat){
		double yf=0,yg=0,yhat=0,rd,d1,d2;
		d1=d2=0;
		for(int i=0;i<tSeries.size()-1;i++)
		{
			// Both changes are taken from the actual value at i and divided by it when it is
			// nonzero, so yhat-yg is the forecast error at i+1 over tSeries[i]. The result is the
			// square root of the summed squared errors over the summed squared actual changes.
			yg=(tSeries.elementAt(i+1)-tSeries.elementAt(i));
			yhat=(tSeriesHat.elementAt(i+1)-tSeries.elementAt(i));
			if(tSeries.elementAt(i)!=0.0)
			{
				yg /=tSeries.elementAt(i);
				yhat /=tSeries.elementAt(i);
			}
			yf+=yg*yg;
			yhat=(yhat-yg);
			yhat*=yhat;
			d1 +=yhat;
		}
		rd=d1/yf;
		return Math.sqrt(rd);
	}		
}
