/*
 * Wraps a bound reference to a CurrencyRatesOnlinePresenter's onOperationChangedFromCollapsed as a
 * one-argument Kotlin function. The fragment installs it as the rate delegate's row-click handler,
 * so tapping a rate row passes that row's CurrencyRateItem to the presenter.
 */
package conversion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import currencyrates.CurrencyRateItem;

import currency.rates.online.CurrencyRatesOnlinePresenter;

final class OperationChangedRef extends FunctionReferenceImpl implements Function1 {
    OperationChangedRef(Object obj) {
        super(1, obj, CurrencyRatesOnlinePresenter.class, "onOperationChangedFromCollapsed", "onOperationChangedFromCollapsed(Lcom/melrinia/mobile/presentation/feature/payments/wizard/screens/online_currency_conversion/adapter/model/OnlineCurrencyConversionRateItemModel;)V", 0);
    }

    public final void callPresenter(CurrencyRateItem currencyRateItem) {
        Intrinsics.checkNotNullParameter(currencyRateItem, "p0");
        ((CurrencyRatesOnlinePresenter) this.receiver).onOperationChangedFromCollapsed(currencyRateItem);
    }

    public Unit invoke(CurrencyRateItem currencyRateItem) {
        callPresenter(currencyRateItem);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0) {
        // Casts the untyped argument to CurrencyRateItem and returns Unit after the presenter
        // call; a null argument fails the parameter check.
        return invoke((CurrencyRateItem) p0);
    }
}
