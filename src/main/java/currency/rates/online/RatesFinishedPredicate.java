/*
 * Stop test for the rates countdown: true once the remaining milliseconds reach zero or below,
 * e.g. 1000 gives false, 0 and -500 give true; takeUntil still emits that last value.
 */
package currency.rates.online;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RatesFinishedPredicate extends Lambda<Boolean> implements Function1<Long, Boolean>
{

    public static final RatesFinishedPredicate INSTANCE = new RatesFinishedPredicate();

    RatesFinishedPredicate() {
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
