package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.EmptyBodyRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * Same Single<Integer> result as CountBinding; only EmptyBodyRequest distinguishes the two.
 */
public interface TotalBinding extends RequestExecutor<EmptyBodyRequest, Single<Integer>> {
}
