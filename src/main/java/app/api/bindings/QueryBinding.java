package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.DocConfirmRequest;
import api.response.DocConfirmResult;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to DocConfirmRequest and z_2<DocConfirmResult>, avoiding casts at call
 * sites.
 */
public interface QueryBinding extends RequestExecutor<DocConfirmRequest, Single<DocConfirmResult>> {
}
