package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.EmptyBodyRequest;
import ws.z_2;

/**
 * Same z_2<Integer> result as CountBinding; only EmptyBodyRequest distinguishes the two.
 */
public interface TotalBinding extends RequestExecutor<EmptyBodyRequest, z_2<Integer>> {
}
