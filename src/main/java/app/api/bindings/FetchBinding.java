package app.api.bindings;

import app.cache.RequestExecutor;
import payload.FetchRequest;
import response.ItemResponse;
import ws.z_2;

/**
 * Same z_2<ItemResponse> result as SingleRequestBinding; the request type FetchRequest tells them
 * apart.
 */
public interface FetchBinding extends RequestExecutor<FetchRequest, z_2<ItemResponse>> {
}
