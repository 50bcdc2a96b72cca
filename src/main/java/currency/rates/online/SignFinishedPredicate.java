/*
 * Stop test for the sign countdown: true once the remaining milliseconds reach zero or below, e.g.
 * 1000 gives false, -500 gives true; takeUntil still emits that final value.
 */
package currency.rates.online;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignFinishedPredicate extends Lambda<Boolean> implements Function1<Long, Boolean>
{

    public static final SignFinishedPredicate INSTANCE = new SignFinishedPredicate();

    SignFinishedPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Long millisUntilFinished) {
        Intrinsics.checkNotNullParameter(millisUntilFinished, "millisUntilFinished");
        Long value = millisUntilFinished;
        long n = value.longValue();
        return n <= 0L;
    }

}
