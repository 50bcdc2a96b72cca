/*
 * Wraps a bound reference to the presenter's onSignClicked as a no-argument Kotlin function, which
 * the fragment installs as the rates sheet's sign action.
 */
package conversion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import currency.rates.online.CurrencyRatesOnlinePresenter;

final class SignClickRef extends FunctionReferenceImpl implements Function0 {
    SignClickRef(Object obj) {
        super(0, obj, CurrencyRatesOnlinePresenter.class, "onSignClicked", "onSignClicked()V", 0);
    }

    @Override
    public Unit invoke() {
        callPresenter();
        return Unit.INSTANCE;
    }

    public final void callPresenter() {
        ((CurrencyRatesOnlinePresenter) this.receiver).onSignClicked();
    }
}
