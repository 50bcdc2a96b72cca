/*
 * Empties an injected cache of object lists when clear() is called; no fetching happens in this
 * class.
 */
package app.remote;

import api.BankApi;
import app.api.bindings.SessionCacheSource;
import app.cache.Cache;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCache implements SessionCacheSource {
    private final BankApi api;
    private final Cache<Object, List<Object>> cache;

    public SessionCache(BankApi api, Cache<Object, List<Object>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    @Override // app.api.bindings.SessionCacheSource
    public void clear() {
        // The Cache is supplied from outside, so clearing it affects every other holder of that
        // same instance.
        this.cache.clear();
    }
}
