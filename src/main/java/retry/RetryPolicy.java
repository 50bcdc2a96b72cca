package retry;

import h1.y_2;

import ft.Continuation;

import z0.f_2;

public interface RetryPolicy {

	/**
	 * The policy, range and continuation are never read. Every call returns the same wrapped
	 * y_2.b.a() value.
	 */
	static Object awaitRange$suspendImpl(
		RetryPolicy policy,
		long min,
		long max,
		Continuation<? super y_2> continuation
	) {
		return y_2.b(y_2.b.a());
	}

	static Object await$suspendImpl(
		RetryPolicy policy,
		long delay,
		Continuation<? super y_2> continuation
	) {
		return y_2.b(y_2.b.a());
	}

	public default Object awaitRange(
		long min,
		long max,
		Continuation<? super y_2> continuation
	) {
		return awaitRange$suspendImpl(this, min, max, continuation);
	}

	public default Object await(
		long delay,
		Continuation<? super y_2> continuation
	) {
		return await$suspendImpl(this, delay, continuation);
	}

	/**
	 * The arguments are ignored, so both default delay methods return the same f_2.b.c() value for
	 * any input.
	 */
	public default long backoffDelay(long min, long max, int attempt) {
		return f_2.b.c();
	}

	public default long maxWait(long delay, int attempt) {
		return f_2.b.c();
	}
}
