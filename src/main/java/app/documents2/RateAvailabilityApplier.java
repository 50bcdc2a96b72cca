/*
 * Given one currency rate, produces a copy whose availability flag and message come from the
 * Boolean-and-String pair made by CurrencyConversionInteractor.fetchRateOptions. It runs once per
 * rate inside getConversionRates.
 */
package app.documents2;

import app.model.CurrencyConversionRates;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RateAvailabilityApplier extends Lambda implements Function1 {
    final CurrencyConversionRates.CurrencyRate rate;

    RateAvailabilityApplier(CurrencyConversionRates.CurrencyRate rate) {
        super(1);
        this.rate = rate;
    }

    public final CurrencyConversionRates.CurrencyRate invoke(Pair<Boolean, String> availability) {
        Intrinsics.checkNotNullParameter(availability, "<name for destructuring parameter 0>");
        boolean isAvailable = availability.component1().booleanValue();
        String notAvailableMessage = availability.component2();
        // The mask 127 keeps the rate's first seven properties and replaces only the last two, so
        // a passing rate gets whatever message fetchRateOptions paired with true.
        return CurrencyConversionRates.CurrencyRate.copy$default(rate, null, null, null, null, null, null, null, isAvailable, notAvailableMessage, 127, null);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
