/*
 * Adapts CurrencyRateOnlineMapper.map to a one-argument function used by
 * CurrencyConversionInteractor.getCurrencyRate. The untyped invoke casts the response to
 * CurrencyConvertRate, and the typed invoke casts the receiver to the mapper and returns its
 * CurrencyRateOnline.
 */
package app.documents2;

import api.response.CurrencyConvertRate;

import app.mapper4.CurrencyRateOnlineMapper;
import app.model.CurrencyRateOnline;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CurrencyRateOnlineMapperReference extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver must be a CurrencyRateOnlineMapper, because invoke casts it on every call.
     */
    CurrencyRateOnlineMapperReference(Object receiver) {
        super(1, receiver, CurrencyRateOnlineMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/CurrencyRateOnlineResponse;)Lcom/melrinia/mobile/domain/model/CurrencyRateOnlineModel;",
                0);
    }

    public final CurrencyRateOnline invoke(CurrencyConvertRate p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CurrencyRateOnlineMapper) receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((CurrencyConvertRate) p0);
    }
}
