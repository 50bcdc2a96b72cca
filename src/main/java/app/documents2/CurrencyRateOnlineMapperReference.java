package app.documents2;

import api.response.CurrencyRateOnlineResponse;

import app.mapper4.CurrencyRateOnlineMapper;
import app.model.CurrencyRateOnline;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

final class CurrencyRateOnlineMapperReference extends FunctionReferenceImpl implements Function1<CurrencyRateOnlineResponse, CurrencyRateOnline> {
    CurrencyRateOnlineMapperReference(Object receiver) {
        super(1, receiver, CurrencyRateOnlineMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/CurrencyRateOnlineResponse;)Lcom/melrinia/mobile/domain/model/CurrencyRateOnlineModel;",
                0);
    }

    @Override
    public final CurrencyRateOnline invoke(CurrencyRateOnlineResponse p0) {
        Intrinsics.f(p0, "p0");
        return ((CurrencyRateOnlineMapper) b).map(p0);
    }
}
