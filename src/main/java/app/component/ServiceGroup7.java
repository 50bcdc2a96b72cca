package app.component;

import api.payload.KeyFileRequest;
import api.payload.KeyRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * Signing key files and key details as the key screens see them.
 */
public interface ServiceGroup7 {
    RequestExecutor<KeyFileRequest, Single<Object>> getProvider1();

    RequestExecutor<KeyRequest, Single<Object>> getProvider2();
}
