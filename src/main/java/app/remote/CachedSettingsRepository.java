package app.remote;

import api.BankApi;
import api.payload.ApiRequest;
import api.payload.CategoryCollection;
import api.payload.ObdeDexRequest;
import api.response.ObdeDexList;
import api.response.ObdeDexResponse;
import app.api.bindings.ObdeDexListSource;
import app.cache.Cache;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Holds a Cache keyed by ApiRequest, and clear() empties it.
 */
public final class CachedSettingsRepository implements ObdeDexListSource {
    private final BankApi api;
    private final Cache<ApiRequest, ObdeDexList> cache;

    public CachedSettingsRepository(BankApi bankApi, Cache<ApiRequest, ObdeDexList> cache) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = bankApi;
        this.cache = cache;
    }

    @Override // app.api.bindings.ObdeDexListSource
    public void clear() {
        this.cache.clear();
    }

    @Override // app.api.bindings.ObdeDexListSource
    public Single<ObdeDexList> fetchSettings(CategoryCollection request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The category id from the request goes to getRaltaTia, and that call's result is
        // returned as is.
        return this.api.getRaltaTia(request.getCategoryId());
    }

    /** The card's details by the card id of the request, asked of the bank each time. */
    @Override // bindings.CorpCardListDs
    public Single<ObdeDexResponse> execute(ObdeDexRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getObdeDexDetails(request.getId());
    }
}
