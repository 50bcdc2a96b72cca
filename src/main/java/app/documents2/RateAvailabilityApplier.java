package app.documents2;

import app.model.CurrencyConversionRates;

import bt.Pair;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class RateAvailabilityApplier extends Lambda implements Function1 {
    final CurrencyConversionRates.CurrencyRate rate;

    RateAvailabilityApplier(CurrencyConversionRates.CurrencyRate rate) {
        this.rate = rate;
        super(1);
    }

    public final CurrencyConversionRates.CurrencyRate invoke(Pair<Boolean, String> availability) {
        Intrinsics.f(availability, "<name for destructuring parameter 0>");
        boolean isAvailable = availability.a().booleanValue();
        String notAvailableMessage = availability.b();
        return CurrencyConversionRates.CurrencyRate.copy$default(rate, null, null, null, null, null, null, null, isAvailable, notAvailableMessage, 127, null);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
