/*
 * Computes a two-minute duration of 120000 ms and prints how much of it remains just after the
 * start.
 */
package com.brivelor;

import java.util.TimerTask;

public class Teste {

	public static void main ( String[] args ) throws InterruptedException{
		long initial = System.currentTimeMillis();
		long duration = 1000 * 60 * 2;
		
		// Prints the milliseconds left of duration.
		System.out.println(duration - (System.currentTimeMillis() - initial));
	}
	
	private class TK extends TimerTask{
		@Override
		public void run() {
			System.out.println("run...");
		}

	}
}
