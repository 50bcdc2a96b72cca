/*
 * Wraps a bound reference to a CurrencyRatesOnlinePresenter's showConversionErrorMsg as a
 * one-argument Kotlin function, which the fragment hands to the rate delegate as its text-click
 * handler.
 */
package conversion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import currency.rates.online.CurrencyRatesOnlinePresenter;

final class ConversionErrorRef extends FunctionReferenceImpl implements Function1 {
    ConversionErrorRef(Object obj) {
        super(1, obj, CurrencyRatesOnlinePresenter.class, "showConversionErrorMsg", "showConversionErrorMsg(Ljava/lang/String;)V", 0);
    }

    public final void callPresenter(String str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        ((CurrencyRatesOnlinePresenter) this.receiver).showConversionErrorMsg(str);
    }

    public Unit invoke(String str) {
        callPresenter(str);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0) {
        // The generic entry casts its argument to String, so a non-String value fails with
        // ClassCastException before the null check runs.
        return invoke((String) p0);
    }
}
