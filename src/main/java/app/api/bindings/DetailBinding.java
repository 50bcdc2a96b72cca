package app.api.bindings;

import app.cache.RequestExecutor;
import payload.DetailRequest;
import response.DetailResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to DetailRequest and z_2<DetailResponse>, avoiding casts for callers.
 */
public interface DetailBinding extends RequestExecutor<DetailRequest, Single<DetailResponse>> {
}
