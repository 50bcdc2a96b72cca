package app.api.bindings;

import app.cache.RequestExecutor;
import payload.B2cTransferCheckRequest;
import api.response.B2cTransferCheck;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor's type arguments so callers get B2cTransferCheck without casts.
 */
public interface ItemLookupBinding extends RequestExecutor<B2cTransferCheckRequest, Single<B2cTransferCheck>> {
}
