package app.api.bindings;

import app.cache.RequestExecutor;
import payload.SingleItemRequest;
import response.ItemResponse;
import ws.z_2;

/**
 * Pins RequestExecutor to SingleItemRequest and z_2<ItemResponse>; FetchBinding has the same
 * result type.
 */
public interface SingleRequestBinding extends RequestExecutor<SingleItemRequest, z_2<ItemResponse>> {
}
