package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.TextRequest;
import api.response.TextResult;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to DetailRequest and Single<DetailResponse>, avoiding casts for callers.
 */
public interface DetailBinding extends RequestExecutor<TextRequest, Single<TextResult>> {
}
