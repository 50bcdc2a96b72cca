package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.CountRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * Same Single<Integer> result as TotalBinding; only the request type CountRequest tells them apart.
 */
public interface CountBinding extends RequestExecutor<CountRequest, Single<Integer>> {
}
