package app.api.bindings;

import app.cache.RequestExecutor;
import payload.DismissRequest;
import ws.b_2;

/**
 * Pairs DismissRequest with b_2, the same result type as RemoveBinding.
 */
public interface DismissBinding extends RequestExecutor<DismissRequest, b_2> {
}
