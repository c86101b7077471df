package com.selrato.vividsense.common.util;

import org.apache.commons.math3.random.MersenneTwister;

/**
 * One shared Mersenne Twister (commons-math3) for the whole application. The generator is not
 * thread-safe, so each draw is synchronized.
 */
public final class MersenneTwisterFast {

	private static final MersenneTwisterFast INSTANCE = new MersenneTwisterFast();

	private final MersenneTwister twister = new MersenneTwister();

	private MersenneTwisterFast() {
	}

	public static MersenneTwisterFast getInstance() {
		return INSTANCE;
	}

	/**
	 * @return a value in [0, n); n must be positive
	 */
	public synchronized long nextLong(long n) {
		return twister.nextLong(n);
	}
}
