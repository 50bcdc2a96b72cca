package app.api.bindings;

import app.cache.RequestExecutor;
import payload.ItemRequest;
import response.ItemResult;
import ws.z_2;

/**
 * Pins RequestExecutor to ItemRequest and z_2<ItemResult>, so callers need no casts.
 */
public interface ItemBinding extends RequestExecutor<ItemRequest, z_2<ItemResult>> {
}
