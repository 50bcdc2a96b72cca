package app.api.bindings;

import api.payload.VersionRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * loadVersion asks the bank for String with a VersionRequest.
 */
public interface VersionBinding {
    Single<String> loadVersion(VersionRequest request);
}
