/*
 * Wraps a bound reference to the presenter's onSwapPressed as a no-argument Kotlin function, which
 * the fragment attaches to the swap button through a debounced click listener.
 */
package conversion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import currency.rates.online.CurrencyRatesOnlinePresenter;

final class SwapPresenterRef extends FunctionReferenceImpl implements Function0 {
    SwapPresenterRef(Object obj) {
        super(0, obj, CurrencyRatesOnlinePresenter.class, "onSwapPressed", "onSwapPressed()V", 0);
    }

    @Override
    public Unit invoke() {
        callPresenter();
        return Unit.INSTANCE;
    }

    public final void callPresenter() {
        ((CurrencyRatesOnlinePresenter) this.receiver).onSwapPressed();
    }
}
