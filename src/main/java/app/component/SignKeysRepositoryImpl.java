/*
 * Holds three signing-key request executors given at construction and hands each back unchanged.
 * The key-file and single-key executors go out through ServiceGroup7, and the key-list executor
 * goes out through getDataSource. Every getter returns the stored instance, so all callers share
 * it. Each executor yields Single<Object>, leaving the cast to the caller.
 */
package app.component;

import api.payload.KeyFileRequest;
import api.payload.KeyRequest;
import api.payload.KeysRequest;
import app.cache.RequestExecutor;
import app.datasource.SignKeysRepository;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The signing key repositories over the key sources.
 */
public final class SignKeysRepositoryImpl implements ServiceGroup7, SignKeysRepository {
    private final RequestExecutor<KeyFileRequest, Single<Object>> keyFileDs;
    private final RequestExecutor<KeyRequest, Single<Object>> keyDs;
    private final RequestExecutor<KeysRequest, Single<Object>> keysDs;

    /**
     * All three null checks run before any field is set. A null argument therefore makes
     * construction fail outright rather than leave a getter returning null.
     */
    public SignKeysRepositoryImpl(RequestExecutor<KeyFileRequest, Single<Object>> keyFileDs, RequestExecutor<KeyRequest, Single<Object>> keyDs, RequestExecutor<KeysRequest, Single<Object>> keysDs) {
        Intrinsics.checkNotNullParameter(keyFileDs, "keyFileDs");
        Intrinsics.checkNotNullParameter(keyDs, "keyDs");
        Intrinsics.checkNotNullParameter(keysDs, "keysDs");
        this.keyFileDs = keyFileDs;
        this.keyDs = keyDs;
        this.keysDs = keysDs;
    }

    @Override
    public RequestExecutor<KeyFileRequest, Single<Object>> getProvider1() {
        return this.keyFileDs;
    }

    @Override
    public RequestExecutor<KeyRequest, Single<Object>> getProvider2() {
        return this.keyDs;
    }

    @Override
    public RequestExecutor<KeysRequest, Single<Object>> getDataSource() {
        return this.keysDs;
    }
}
