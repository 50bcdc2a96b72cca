/*
 * Countdown stop test. It is true once the remaining milliseconds reach zero or go below it, so a
 * last tick that overshoots, such as -500, still ends the countdown.
 */
package di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishedPredicate extends Lambda<Boolean> implements Function1<Long, Boolean> {
    public static final FinishedPredicate instance = new FinishedPredicate();

    FinishedPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Long millisUntilFinished) {
        return millisUntilFinished <= 0L;
    }
}
