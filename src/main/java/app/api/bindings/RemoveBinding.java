package app.api.bindings;

import app.cache.RequestExecutor;
import payload.RemoveRequest;
import ws.b_2;

/**
 * Pairs RemoveRequest with b_2, the same result shape as DismissBinding.
 */
public interface RemoveBinding extends RequestExecutor<RemoveRequest, b_2> {
}
