/*
 * Serves the chat visitor from a cache keyed by the whole request and calls the API only on a
 * miss, storing each successful result. After clear, the next lookup goes to the network again.
 */
package app.remote;

import api.BankApi;
import api.payload.ApiRequest;
import api.payload.GetChatVisitorRequest;
import api.response.ChatVisitor;

import app.api.bindings.ChatVisitorSource;
import app.cache.Cache;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class CachedSessionService implements ChatVisitorSource {
    private final BankApi api;
    private final Cache<ApiRequest, ChatVisitor> cache;

    public CachedSessionService(BankApi bankApi, Cache<ApiRequest, ChatVisitor> cache) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = bankApi;
        this.cache = cache;
    }

    @Override
    public Object execute(Object request) {
        // Any request that is not a GetChatVisitorRequest fails here with ClassCastException.
        return getOrFetch((GetChatVisitorRequest) request);
    }

    public Single<ChatVisitor> getOrFetch(GetChatVisitorRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        ChatVisitor cached = this.cache.get(request);
        return cached != null ? Single.just(cached) : fetchFromApi(request);
    }

    public Single<ChatVisitor> fetchFromApi(GetChatVisitorRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request serves only as the cache key, since the API call takes no arguments.
        // Failures are never stored, so a failed fetch is tried again on the next lookup.
        return this.api.getChatVisitor().doOnSuccess(visitor -> this.cache.put(request, visitor));
    }

    @Override
    public void clear() {
        this.cache.clear();
    }
}
