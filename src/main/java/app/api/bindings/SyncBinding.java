package app.api.bindings;

import api.payload.SyncRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * sync sends a SyncRequest to the bank and completes when the server has taken it.
 */
public interface SyncBinding {
    Completable sync(SyncRequest request);
}
