/*
 * Checks that menorValor and maiorValor skip NaN, giving -2 and 7 here, and return 0 for an empty
 * array.
 */
package com.aldelix.android.util.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilTest {

	@Test
	public void smallestAndLargestSkipNaNAndEmptyGivesZero() {
		double[] values = {3.5, Double.NaN, -2, 7};
		assertEquals(-2, MathUtil.menorValor(values), 0);
		assertEquals(7, MathUtil.maiorValor(values), 0);
		assertEquals(0, MathUtil.menorValor(new double[0]), 0);
		assertEquals(0, MathUtil.maiorValor(new double[0]), 0);
	}
}
