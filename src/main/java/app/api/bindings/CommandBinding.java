package app.api.bindings;

import app.cache.RequestExecutor;
import payload.CommandRequest;
import ws.b_2;

/**
 * Pairs CommandRequest with b_2, the same shape as ActionBinding and ToggleBinding.
 */
public interface CommandBinding extends RequestExecutor<CommandRequest, b_2> {
}
