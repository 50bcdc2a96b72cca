package app.remote;

import api.BankApi;
import api.payload.NotificationPayload;
import api.response.DocsFilterResult;
import app.api.bindings.MapSource2;
import app.cache.Cache;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Documents found by a filter (docs/{type}/filter), kept per NotificationPayload (type and filter)
 * until cleared: the notification channels' settings documents, loaded once for their screens.
 */
public final class DocsFilterCache implements MapSource2 {
    private final BankApi api;
    private final Cache<NotificationPayload, DocsFilterResult> cache;

    public DocsFilterCache(BankApi api, Cache<NotificationPayload, DocsFilterResult> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Arguments that are not a NotificationPayload fail with ClassCastException.
     */
    @Override
    public Single fetch(Object obj) {
        NotificationPayload request = (NotificationPayload) obj;
        DocsFilterResult cached = this.cache.get(request);
        if (cached != null) {
            return Single.just(cached);
        }
        // Stored only on success; a failed call leaves the cache as it was.
        return this.api.filterDocs(request.getType(), request.getParams()).doOnSuccess(result -> this.cache.put(request, result));
    }

    @Override
    public void clear() {
        this.cache.clear();
    }
}
