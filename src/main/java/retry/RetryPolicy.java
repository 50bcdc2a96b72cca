package retry;

import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.geometry.Offset;

public interface RetryPolicy {

	/**
	 * The policy, range and continuation are never read. Every call returns the same wrapped
	 * Velocity.Zero value.
	 */
	static Object awaitRange$suspendImpl(
		RetryPolicy policy,
		long min,
		long max,
		Continuation<? super Velocity> continuation
	) {
		return RetryCompat.zeroVelocity();
	}

	static Object await$suspendImpl(
		RetryPolicy policy,
		long delay,
		Continuation<? super Velocity> continuation
	) {
		return RetryCompat.zeroVelocity();
	}

	public default Object awaitRange(
		long min,
		long max,
		Continuation<? super Velocity> continuation
	) {
		return awaitRange$suspendImpl(this, min, max, continuation);
	}

	public default Object await(
		long delay,
		Continuation<? super Velocity> continuation
	) {
		return await$suspendImpl(this, delay, continuation);
	}

	/**
	 * The arguments are ignored, so both default delay methods return the same Offset.Zero value for
	 * any input.
	 */
	public default long backoffDelay(long min, long max, int attempt) {
		return RetryCompat.zeroOffset();
	}

	public default long maxWait(long delay, int attempt) {
		return RetryCompat.zeroOffset();
	}
}
