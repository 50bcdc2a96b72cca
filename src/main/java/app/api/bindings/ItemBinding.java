package app.api.bindings;

import app.cache.RequestExecutor;
import app.api.bindings.ItemRequest;
import response.ItemResult;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to ItemRequest and z_2<ItemResult>, so callers need no casts.
 */
public interface ItemBinding extends RequestExecutor<ItemRequest, Single<ItemResult>> {
}
