/*
 * Finds the smallest or largest value in a double array, returning 0 for an empty array.
 */
package com.aldelix.android.util.math;

public class MathUtil {

	public static double menorValor(double[] pArrayDouble){
		double ret = Double.MAX_VALUE;
		// An empty array yields 0 rather than the MAX_VALUE seed, and a null array throws
		// NullPointerException.
		if (pArrayDouble.length == 0){
			ret = 0;
		}else if (pArrayDouble.length == 1){
			ret = pArrayDouble[0];
		}else{
			for (int i = 0; i < pArrayDouble.length; i++) {
				if (ret > pArrayDouble[i]){
					ret = pArrayDouble[i];
				}
			}
		}
		return ret;
	}
	
	public static double maiorValor(double[] pArrayDouble){
		// The seed is the most negative finite double, so any element replaces it; for {-3, -7}
		// this yields -3.
		double ret = -Double.MAX_VALUE;
		if (pArrayDouble.length == 0){
			ret = 0;
		}else if (pArrayDouble.length == 1){
			ret = pArrayDouble[0];
		}else{
			for (int i = 0; i < pArrayDouble.length; i++) {
				if (ret < pArrayDouble[i]){
					ret = pArrayDouble[i];
				}
			}
		}
		return ret;
	}
}
