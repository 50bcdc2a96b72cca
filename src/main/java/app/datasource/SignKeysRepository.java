package app.datasource;

import api.payload.KeysRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * Signing keys as the sign key manager sees them.
 */
public interface SignKeysRepository {
    RequestExecutor<KeysRequest, Single<Object>> getDataSource();
}
