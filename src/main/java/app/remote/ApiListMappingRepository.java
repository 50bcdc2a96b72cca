/*
 * Loads currency rates for one branch from BankApi and returns only the rate list. ItemsExtractor
 * is used as the map step to drop the wrapping ComplexCurrencyRates object, so callers receive a
 * Single of CurrencyRate items.
 */
package app.remote;

import api.BankApi;

import bindings.ComplexCurrencyRatesRepository;

import java.util.List;

import api.payload.BankCurrencyRatesRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import api.response.ComplexCurrencyRates;

import io.reactivex.rxjava3.core.Single;

public final class ApiListMappingRepository implements ComplexCurrencyRatesRepository {
    private final BankApi api;

    public ApiListMappingRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Bridges the extractor Function1 to the map callback and casts its result to List.
     */
    private static final List fetch$mapList(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) tmp0.invoke(obj);
    }

    @Override
    public Single<List<ComplexCurrencyRates.CurrencyRate>> fetch(BankCurrencyRatesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ComplexCurrencyRates> complexCurrencyRates = this.api.getComplexCurrencyRates(request.getBranchId());
        final Function1 function1 = ItemsExtractor.INSTANCE;
        // An API error skips the map and reaches the subscriber unchanged; on success the list is
        // emitted exactly as getRates returns it.
        Single rates = complexCurrencyRates.map(obj -> fetch$mapList(function1, obj));
        Intrinsics.checkNotNullExpressionValue(rates, "map(...)");
        return rates;
    }
}
