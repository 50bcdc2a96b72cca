/*
 * Stateless check on the stored PIN error count before a PIN is verified; it throws
 * PinLockedException to stop the chain, otherwise it returns Unit.
 */
package app.documents6;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.pin.PinLockedException;

final class AttemptsLimitCheck extends Lambda implements Function1 {
    public static final AttemptsLimitCheck INSTANCE = new AttemptsLimitCheck();

    AttemptsLimitCheck() {
        super(1);
    }

    // Fails once the stored error count leaves none of the 5 attempts
    public final void throwIfLocked(final Integer attempts) {
        // With 5 errors, 5 - 5 = 0 and it throws; with 4, one attempt is left and the check
        // passes.
        if (5 - attempts < 1) {
            throw new PinLockedException(0, null, 2, null);
        }
    }

    @Override
    public Object invoke(Object p1) {
        throwIfLocked((Integer) p1);
        return Unit.INSTANCE;
    }
}
