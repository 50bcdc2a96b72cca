package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.UpdateCurrencyRatesSettingsRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Pairs UpdateCurrencyRatesSettingsRequest with a Completable result rather than a Single result.
 */
public interface ExecuteBinding extends RequestExecutor<UpdateCurrencyRatesSettingsRequest, Completable> {
}
