package app.api.bindings;

import app.cache.RequestExecutor;
import payload.ActionRequest;
import ws.b_2;

/**
 * Pairs ActionRequest with b_2, which takes no type argument here.
 */
public interface ActionBinding extends RequestExecutor<ActionRequest, b_2> {
}
