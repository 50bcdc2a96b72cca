/*
 * Fetches the bank's currency conversion rates through RequestExecutor.execute, which
 * implementations provide.
 */
package bindings;

import api.payload.CurrencyConversionRatesRequest;
import api.response.CurrencyConversionRatesResponse;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * Currency conversion rates of the bank.
 */
public interface RatesDs extends RequestExecutor<CurrencyConversionRatesRequest, Single<CurrencyConversionRatesResponse>> {
    /**
     * Another name for execute: it passes the request on unchanged and returns its Single.
     */
    default Single<CurrencyConversionRatesResponse> request(CurrencyConversionRatesRequest request) {
        return execute(request);
    }
}
