package retry;

import O0.l_2;

import P0.j_2;

public final class PolicyFactory {

	/**
	 * This is seeded with PolicyFallback, whose invoke always returns null.
	 */
	private static final l_2<CachedPolicy> CACHE = O0.e_2.a(PolicyFallback.INSTANCE);

	public static final l_2<CachedPolicy> getCache() {
		return CACHE;
	}

	/**
	 * Each call builds a new CachedPolicy, and CACHE is not read here.
	 */
	public static final j_2 create(final RetryPolicy policy, final RetryConfig config) {
		return new CachedPolicy(policy, config);
	}
}
