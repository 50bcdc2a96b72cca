package app.api.bindings;

import app.cache.RequestExecutor;
import payload.DocConfirmRequest;
import api.response.DocConfirmResult;
import ws.z_2;

/**
 * Pins RequestExecutor to DocConfirmRequest and z_2<DocConfirmResult>, avoiding casts at call
 * sites.
 */
public interface QueryBinding extends RequestExecutor<DocConfirmRequest, z_2<DocConfirmResult>> {
}
