/*
 * Wraps ConversionRatesMapper.map as a one-argument function so the Rx map in
 * CurrencyConversionInteractor.getConversionRates can turn a rates response into the
 * CurrencyConversionRates model. The untyped invoke casts its argument and forwards to the typed
 * one, which casts the stored receiver and calls map.
 */
package app.documents2;

import api.response.CurrencyConversionRatesResponse;

import app.mapper4.ConversionRatesMapper;
import app.model.CurrencyConversionRates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ConversionRatesMapperReference extends FunctionReferenceImpl implements Function1 {
    ConversionRatesMapperReference(Object receiver) {
        super(1, receiver, ConversionRatesMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/CurrencyConversionRatesResponse;)Lcom/melrinia/mobile/domain/model/CurrencyConversionRatesModel;",
                0);
    }

    public final CurrencyConversionRates invoke(CurrencyConversionRatesResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ConversionRatesMapper) receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a CurrencyConversionRatesResponse fails here with
        // ClassCastException.
        return invoke((CurrencyConversionRatesResponse) p0);
    }
}
