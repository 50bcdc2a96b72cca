package app.api.bindings;

import app.cache.RequestExecutor;
import payload.CountRequest;
import ws.z_2;

/**
 * Same z_2<Integer> result as TotalBinding; only the request type CountRequest tells them apart.
 */
public interface CountBinding extends RequestExecutor<CountRequest, z_2<Integer>> {
}
