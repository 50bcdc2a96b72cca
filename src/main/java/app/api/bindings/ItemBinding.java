package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.DeviceTokenRequest;
import api.response.QuotedString;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to ItemRequest and Single<ItemResult>, so callers need no casts.
 */
public interface ItemBinding extends RequestExecutor<DeviceTokenRequest, Single<QuotedString>> {
}
