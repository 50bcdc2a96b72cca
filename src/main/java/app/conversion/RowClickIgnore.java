/*
 * Default row-click callback that ignores the item it receives, used until a real callback is set
 * on the delegate.
 */
package app.conversion;

import kotlin.Unit;

import currencyrates.CurrencyRateItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class RowClickIgnore extends Lambda implements Function1 {

    public static final RowClickIgnore INSTANCE = new RowClickIgnore();

    RowClickIgnore() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        onClick((CurrencyRateItem) item);
        return Unit.INSTANCE;
    }

    public final void onClick(CurrencyRateItem it) {
        // This check is the only work done here, so passing a null item throws instead of being
        // ignored.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
