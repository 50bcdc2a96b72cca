/*
 * Empties an injected Cache of string-to-string maps keyed by ApiRequest when clear() is called.
 */
package app.remote;

import api.BankApi;
import api.payload.ApiRequest;
import app.api.bindings.MapSource;
import app.cache.Cache;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CachedMapRepository implements MapSource {
    private final BankApi api;
    private final Cache<ApiRequest, Map<String, String>> cache;

    public CachedMapRepository(BankApi api, Cache<ApiRequest, Map<String, String>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override // app.api.bindings.MapSource
    public void clear() {
        // Clearing acts on the Cache instance passed in, so any other holder of that same instance
        // sees it emptied too.
        this.cache.clear();
    }
}
