/*
 * Implementers supply fetchProfile; execute is an alias that passes the request on unchanged.
 */
package bindings;

import api.payload.CurrencyRatesSettingsRequest;
import api.response.CurrencyRatesSettings;
import io.reactivex.rxjava3.core.Single;

/**
 * The client's currency rate display settings.
 */
public interface CurrencyRatesSettingsDs {
    Single<CurrencyRatesSettings> fetchProfile(CurrencyRatesSettingsRequest request);

    default Single<CurrencyRatesSettings> execute(CurrencyRatesSettingsRequest request) {
        return fetchProfile(request);
    }
}
