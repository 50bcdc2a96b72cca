package app.api.bindings;

import app.cache.RequestExecutor;
import payload.SingleItemRequest;
import response.ItemResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to SingleItemRequest and z_2<ItemResponse>; FetchBinding has the same
 * result type.
 */
public interface SingleRequestBinding extends RequestExecutor<SingleItemRequest, Single<ItemResponse>> {
}
