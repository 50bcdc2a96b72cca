package app.documents2;

import app.model.CurrencyConversionRates;

import ct.ArraysKt;
import ct.CollectionsKt;

import java.util.List;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

final class RatesCombiner extends Lambda<CurrencyConversionRates> implements Function1<Object[], CurrencyConversionRates> {
    final CurrencyConversionRates rateModel;

    RatesCombiner(CurrencyConversionRates rateModel) {
        this.rateModel = rateModel;
        super(1);
    }

    @Override
    public final CurrencyConversionRates invoke(Object[] it) {
        Intrinsics.f(it, "it");
        Object combined = ArraysKt.b0(it);
        List rates = combined instanceof List ? (List) combined : null;
        return new CurrencyConversionRates(rateModel.getTimeToLive(), rates == null ? CollectionsKt.k() : rates);
    }
}
