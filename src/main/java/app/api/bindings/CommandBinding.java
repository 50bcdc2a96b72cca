package app.api.bindings;

import app.cache.RequestExecutor;
import payload.CommandRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Pairs CommandRequest with b_2, the same shape as ActionBinding and ToggleBinding.
 */
public interface CommandBinding extends RequestExecutor<CommandRequest, Completable> {
}
