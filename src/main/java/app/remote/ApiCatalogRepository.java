/*
 * Reads the count of items that need action from BankApi as the ActionCountRepository fetch
 * operation. The request's content is never read; it is only checked for null before the API call.
 */
package app.remote;

import api.BankApi;

import bindings.ActionCountRepository;

import api.payload.BlankRequest;

import kotlin.jvm.internal.Intrinsics;

import api.response.ActionCount;

import io.reactivex.rxjava3.core.Single;

public final class ApiCatalogRepository implements ActionCountRepository {
    private final BankApi api;

    public ApiCatalogRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<ActionCount> fetch(BlankRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getActionRequiredCount();
    }
}
