/*
 * Serves repeated requests from memory. execute looks the request up in the map and, only on a
 * miss, falls through to executeNoCache, which runs the wrapped executor and stores each
 * successful response under its request. Failed calls store nothing, so the next execute tries the
 * server again. clear empties the map, so later calls go back to the server.
 */
package network;

import app.cache.RequestExecutor;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * An ApiExecutor over a request executor: the answer to each request (by equality) is kept in
 * memory until clear.
 */
public final class CachingApiExecutor<Request, Response> implements ApiExecutor<Request, Single<Response>> {
    private final RequestExecutor<Request, Single<Response>> executor;
    private final ConcurrentHashMap<Request, Response> cache = new ConcurrentHashMap<>();

    public CachingApiExecutor(RequestExecutor<Request, Single<Response>> executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
    }

    @Override
    public Single<Response> execute(Request request) {
        // The lookup happens when execute is called, not when the Single is subscribed.
        Response cached = this.cache.get(request);
        if (cached != null) {
            return Single.just(cached);
        }
        return executeNoCache(request);
    }

    @Override
    public Single<Response> executeNoCache(Request request) {
        return this.executor.execute(request).doOnSuccess(response -> this.cache.put(request, response));
    }

    public final void clear() {
        this.cache.clear();
    }
}
