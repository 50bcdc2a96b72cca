/*
 * Fetches currency conversion rates from BankApi.getCurrencyRates. Only the request's
 * accountRequired value is forwarded, and the api's Single of CurrencyConversionRatesResponse is
 * returned unchanged, with no caching here.
 */
package app.remote;

import api.BankApi;
import api.payload.CurrencyConversionRatesRequest;
import api.response.CurrencyConversionRatesResponse;

import bindings.RatesDs;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class StatusRepository implements RatesDs {
    private final BankApi api;

    public StatusRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.StatusBinding
    public Single<CurrencyConversionRatesResponse> execute(CurrencyConversionRatesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getCurrencyRates(request.getAccountRequired());
    }
}
