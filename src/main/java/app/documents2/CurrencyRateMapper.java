/*
 * A bound function reference that turns a CurrencyConvertRate reply into a CurrencyRateOnline by
 * calling map on the stored receiver. CurrencyConversionService.getCurrencyRate uses it in its Rx
 * map.
 */
package app.documents2;

import api.response.CurrencyConvertRate;
import app.mapper4.CurrencyRateOnlineMapper;
import app.model.CurrencyRateOnline;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to CurrencyRateOnlineMapper.map.
final class CurrencyRateMapper extends FunctionReferenceImpl implements Function1 {
    CurrencyRateMapper(Object receiver) {
        // The receiver is stored for invoke. The class, name and signature strings only describe
        // the referenced method.
        super(1, receiver, CurrencyRateOnlineMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CurrencyRateOnlineResponse;)Lcom/melrinia/mobile/domain/model/CurrencyRateOnlineModel;", 0);
    }

    public final CurrencyRateOnline invoke(CurrencyConvertRate p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be a CurrencyRateOnlineMapper, or this cast throws a
        // ClassCastException.
        return ((CurrencyRateOnlineMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((CurrencyConvertRate) p0);
    }
}
