package app.remote;

import api.BankApi;
import api.payload.GetThesaurusRequest;
import app.api.bindings.RefRemoveSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

/**
 * Forwards the ref name and item id to removeRef and returns the resulting Completable without
 * changes.
 */
public final class CompletableFetcher implements RefRemoveSource {
    private final BankApi api;

    public CompletableFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.RefRemoveSource
    public Completable execute(GetThesaurusRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeRef(request.getRefName(), request.getTopicId());
    }
}
