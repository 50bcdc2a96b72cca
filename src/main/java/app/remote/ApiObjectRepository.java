/*
 * Filters documents through BankApi as the DocsFilterRepository fetch operation. The document id
 * and the filter both come from the request, and the API's Single of DocsFilterResult is returned
 * unchanged.
 */
package app.remote;

import api.BankApi;

import bindings.DocsFilterRepository;

import payload.FilterDocsRequest;

import kotlin.jvm.internal.Intrinsics;

import api.response.DocsFilterResult;

import io.reactivex.rxjava3.core.Single;

public final class ApiObjectRepository implements DocsFilterRepository {
    private final BankApi api;

    public ApiObjectRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<DocsFilterResult> fetch(FilterDocsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.filterDocs(request.getDocId(), request.getFilter());
    }
}
