/*
 * Builds the final CurrencyConversionRates once Single.zip has collected every updated rate. The
 * zipped array becomes the rate list, and the time to live is taken from the model the rates came
 * from.
 */
package app.documents2;

import app.model.CurrencyConversionRates;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RatesCombiner extends Lambda<CurrencyConversionRates> implements Function1<Object[], CurrencyConversionRates> {
    final CurrencyConversionRates rateModel;

    RatesCombiner(CurrencyConversionRates rateModel) {
        super(1);
        this.rateModel = rateModel;
    }

    @Override
    public final CurrencyConversionRates invoke(Object[] it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Single.zip passes results in source order, so the rates keep the order of the original
        // response.
        Object combined = ArraysKt.toList(it);
        List rates = combined instanceof List ? (List) combined : null;
        return new CurrencyConversionRates(rateModel.getTimeToLive(), rates == null ? CollectionsKt.emptyList() : rates);
    }
}
