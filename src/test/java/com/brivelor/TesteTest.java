/*
 * Runs Teste.main with System.out redirected into a buffer, restores the stream, and requires the
 * printed value to be a millisecond count from 1 to 120000.
 */
package com.brivelor;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TesteTest {

	@Test
	public void printsMillisecondsLeftOfTwoMinutes() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		Teste.main(null);
		System.setOut(out);
		long left = Long.parseLong(printed.toString().trim());
		assertTrue(left > 0 && left <= 120000);
	}
}
