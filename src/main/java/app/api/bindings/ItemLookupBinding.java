package app.api.bindings;

import app.cache.RequestExecutor;
import payload.B2cTransferCheckRequest;
import api.response.B2cTransferCheck;
import ws.z_2;

/**
 * Pins RequestExecutor's type arguments so callers get B2cTransferCheck without casts.
 */
public interface ItemLookupBinding extends RequestExecutor<B2cTransferCheckRequest, z_2<B2cTransferCheck>> {
}
