package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.DocReadRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Pairs ToggleRequest with Completable, the result type ActionBinding, DismissBinding and CommandBinding
 * also use.
 */
public interface ToggleBinding extends RequestExecutor<DocReadRequest, Completable> {
}
