package com.brivelor;

import java.util.TimerTask;

public class Teste {

	public static void main ( String[] args ) throws InterruptedException{
		long initial = System.currentTimeMillis();
		// Two minutes in milliseconds: 1000 * 60 * 2 = 120000.
		long d = 1000 * 60 * 2;
		
		// Prints the milliseconds left of d.
		System.out.println(d - (System.currentTimeMillis() - initial));
	}
	
	private class TK extends TimerTask{
		@Override
		public void run() {
			System.out.println("run...");
		}

	}
}
