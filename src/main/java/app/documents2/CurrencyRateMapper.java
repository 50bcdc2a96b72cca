package app.documents2;

import api.response.CurrencyConvertRate;
import app.mapper4.CurrencyRateOnlineMapper;
import app.model.CurrencyRateOnline;
import pt.Function1;
import qt.Intrinsics;
import qt.l_2;

// Bound reference to CurrencyRateOnlineMapper.map.
final class CurrencyRateMapper extends l_2 implements Function1<CurrencyConvertRate, CurrencyRateOnline> {
    CurrencyRateMapper(Object receiver) {
        super(1, receiver, CurrencyRateOnlineMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CurrencyRateOnlineResponse;)Lcom/melrinia/mobile/domain/model/CurrencyRateOnlineModel;", 0);
    }

    @Override
    public final CurrencyRateOnline invoke(CurrencyConvertRate p0) {
        Intrinsics.f(p0, "p0");
        // The held receiver is cast to CurrencyRateOnlineMapper on every call, so a receiver of
        // another type fails only when invoked.
        return ((CurrencyRateOnlineMapper) this.b).map(p0);
    }
}
