package app.pin;

import app.auth.errors.AttemptsLeftException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A wrong PIN under the attempt limit: attemptsLeft is how many tries remain, 0 when none does and
 * entering the PIN is locked. The PIN screens read it as the attempts left.
 */
public final class PinLockedException extends AttemptsLeftException {

    public PinLockedException(int attemptsLeft, String message) {
        super(attemptsLeft, message);
    }

    /** Bit 1 of mask leaves the message null. */
    public /* synthetic */ PinLockedException(int attemptsLeft, String message, int mask, DefaultConstructorMarker marker) {
        this(attemptsLeft, (mask & 2) != 0 ? null : message);
    }
}
