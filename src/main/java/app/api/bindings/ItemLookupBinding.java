/*
 * Binds RequestExecutor to a B2cTransferRequest argument and a Single<B2cTransferCheck> result,
 * adding nothing else.
 */
package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.B2cTransferRequest;
import api.response.B2cTransferCheck;
import io.reactivex.rxjava3.core.Single;

public interface ItemLookupBinding extends RequestExecutor<B2cTransferRequest, Single<B2cTransferCheck>> {
}
