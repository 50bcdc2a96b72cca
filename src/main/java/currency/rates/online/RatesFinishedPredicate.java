package currency.rates.online;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Ends the rates countdown at zero or below. A duration already at or below zero ends on the first
 * tick.
 */
final class RatesFinishedPredicate extends Lambda<Boolean> implements Function1<Long, Boolean>
{

    public static final RatesFinishedPredicate INSTANCE = new RatesFinishedPredicate();

    RatesFinishedPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Long millisUntilFinished) {
        Intrinsics.f(millisUntilFinished, "millisUntilFinished");
        Long value = millisUntilFinished;
        long n = value.longValue();
        return n <= 0L;
    }

}
