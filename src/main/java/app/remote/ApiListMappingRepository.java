package app.remote;

import api.BankApi;

import bindings.ComplexCurrencyRatesRepository;

import java.util.List;

import api.payload.BankCurrencyRatesRequest;

import pt.l_2;

import qt.o_2;

import api.response.ComplexCurrencyRates;

import ws.z_2;

public final class ApiListMappingRepository implements ComplexCurrencyRatesRepository {
    private final BankApi api;

    public ApiListMappingRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    private static final List fetch$mapList(l_2 tmp0, Object obj) {
        o_2.f(tmp0, "$tmp0");
        o_2.f(obj, "p0");
        return (List) tmp0.i(obj);
    }

    /**
     * Only the branch id is sent. Callers get just the list of rates, because ItemsExtractor drops
     * every other field of ComplexCurrencyRates.
     */
    @Override
    public z_2<List<ComplexCurrencyRates.Rate>> fetch(BankCurrencyRatesRequest request) {
        o_2.f(request, "request");
        z_2<ComplexCurrencyRates> complexCurrencyRates = this.api.getComplexCurrencyRates(request.getBranchId());
        final l_2 function1 = ItemsExtractor.INSTANCE;
        z_2 rates = complexCurrencyRates.B(obj -> fetch$mapList(function1, obj));
        o_2.e(rates, "map(...)");
        return rates;
    }
}
