package app.remote;

import api.BankApi;
import api.payload.ApiRequest;
import api.payload.GetChatVisitorRequest;
import api.response.ChatVisitor;

import app.api.bindings.ChatVisitorSource;
import app.storage.Cache;

import qt.Intrinsics;

import ws.Single;

public final class CachedSessionService implements ChatVisitorSource {
    private final BankApi api;
    /**
     * The cache is keyed by ApiRequest, so its entries need not be GetChatVisitorRequest keys.
     */
    private final Cache<ApiRequest, ChatVisitor> cache;

    public CachedSessionService(BankApi bankApi, Cache<ApiRequest, ChatVisitor> cache) {
        Intrinsics.f(bankApi, "api");
        Intrinsics.f(cache, "cache");
        this.api = bankApi;
        this.cache = cache;
    }

    /**
     * Raw requests must be GetChatVisitorRequest; any other type throws ClassCastException.
     */
    @Override
    public Object execute(Object request) {
        return getOrFetch((GetChatVisitorRequest) request);
    }

    public Single<ChatVisitor> getOrFetch(GetChatVisitorRequest request) {
        Intrinsics.f(request, "request");
        // A cached visitor is returned without a network call; a null entry counts as a miss.
        ChatVisitor cached = this.cache.get(request);
        return cached != null ? Single.z(cached) : fetchFromApi(request);
    }

    public Single<ChatVisitor> fetchFromApi(GetChatVisitorRequest request) {
        Intrinsics.f(request, "request");
        return this.api.getChatVisitor();
    }

    @Override
    public void clear() {
        this.cache.clear();
    }
}
