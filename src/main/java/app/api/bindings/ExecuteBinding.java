package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.UpdateCurrencyRatesSettingsRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Pairs UpdateCurrencyRatesSettingsRequest with a b_2 result rather than a z_2 result.
 */
public interface ExecuteBinding extends RequestExecutor<UpdateCurrencyRatesSettingsRequest, Completable> {
}
