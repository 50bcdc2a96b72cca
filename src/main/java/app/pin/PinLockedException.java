package app.pin;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Too many wrong PINs: entering the PIN is locked. attemptsLeft is how many tries remain, 0 when
 * none does.
 */
public final class PinLockedException extends RuntimeException {
    private final int attemptsLeft;

    public PinLockedException(int attemptsLeft, String message) {
        super(message);
        this.attemptsLeft = attemptsLeft;
    }

    /** Bit 1 of mask leaves the message null. */
    public /* synthetic */ PinLockedException(int attemptsLeft, String message, int mask, DefaultConstructorMarker marker) {
        this(attemptsLeft, (mask & 2) != 0 ? null : message);
    }

    public final int getAttemptsLeft() {
        return this.attemptsLeft;
    }
}
