package app.api.bindings;

import api.payload.DeleteCloudKeyRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Removes a cloud signing key that was ordered but never confirmed (by the key's id); completes
 * when the server has removed it.
 */
public interface IndicatorCheckModel {
    Completable execute(DeleteCloudKeyRequest request);
}
