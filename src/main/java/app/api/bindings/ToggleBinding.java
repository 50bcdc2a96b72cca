package app.api.bindings;

import app.cache.RequestExecutor;
import payload.ToggleRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Pairs ToggleRequest with b_2, the result type ActionBinding, DismissBinding and CommandBinding
 * also use.
 */
public interface ToggleBinding extends RequestExecutor<ToggleRequest, Completable> {
}
