/*
 * Error mapper for the PIN check. An error whose cause is a PinErrorCountException becomes a
 * PinLockedException with the attempts left out of 5, read fresh from the repository; any other
 * error is returned as it is.
 */
package app.documents6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.pin.PinErrorCountException;
import app.pin.PinLockedException;

final class PinErrorCountMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    final PinAttemptLimitUseCase useCase;

    PinErrorCountMapper(PinAttemptLimitUseCase useCase) {
        super(1);
        this.useCase = useCase;
    }

    @Override
    public final Throwable invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (t.getCause() instanceof PinErrorCountException) {
            // Math.max keeps the result at zero or above, for example 7 errors gives 5 - 7 = -2,
            // which is clamped to 0.
            int remaining = 5 - PinAttemptLimitUseCase.getPinErrorCountRepository(useCase).getCount();
            t = new PinLockedException(Math.max(remaining, 0), null, 2, null);
        }
        return t;
    }
}
