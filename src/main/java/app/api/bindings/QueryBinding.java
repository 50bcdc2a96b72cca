package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.ConfirmDocRequest;
import api.response.DocConfirmResult;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to DocConfirmRequest and Single<DocConfirmResult>, avoiding casts at call
 * sites.
 */
public interface QueryBinding extends RequestExecutor<ConfirmDocRequest, Single<DocConfirmResult>> {
}
