/*
 * Fetches a currency conversion rate; implementations supply fetchPrice, and execute and request
 * are two names for the same forwarding call, so either gives the same Single.
 */
package bindings;

import api.payload.CurrencyConversionRequest;
import api.response.CurrencyConvertRate;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchPrice asks the bank for CurrencyConvertRate with a CurrencyConversionRequest.
 */
public interface RateDs {
    Single<CurrencyConvertRate> fetchPrice(CurrencyConversionRequest request);

    default Single<CurrencyConvertRate> execute(CurrencyConversionRequest request) {
        return fetchPrice(request);
    }

    default Single<CurrencyConvertRate> request(CurrencyConversionRequest request) {
        return fetchPrice(request);
    }
}
