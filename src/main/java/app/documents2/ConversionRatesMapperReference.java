package app.documents2;

import api.response.CurrencyConversionRatesResponse;

import app.mapper4.ConversionRatesMapper;
import app.model.CurrencyConversionRates;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

final class ConversionRatesMapperReference extends FunctionReferenceImpl implements Function1<CurrencyConversionRatesResponse, CurrencyConversionRates> {
    ConversionRatesMapperReference(Object receiver) {
        super(1, receiver, ConversionRatesMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/CurrencyConversionRatesResponse;)Lcom/melrinia/mobile/domain/model/CurrencyConversionRatesModel;",
                0);
    }

    @Override
    public final CurrencyConversionRates invoke(CurrencyConversionRatesResponse p0) {
        Intrinsics.f(p0, "p0");
        return ((ConversionRatesMapper) b).map(p0);
    }
}
