package app.api.bindings;

import app.cache.RequestExecutor;
import payload.ToggleRequest;
import ws.b_2;

/**
 * Pairs ToggleRequest with b_2, the result type ActionBinding, DismissBinding and CommandBinding
 * also use.
 */
public interface ToggleBinding extends RequestExecutor<ToggleRequest, b_2> {
}
