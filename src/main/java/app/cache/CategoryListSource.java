/*
 * Adapts BankApi to the ListResponseBinding contract: execute null-checks the request and returns
 * the Single from getCloudKeysNotConfirmed as it is, so emissions and errors come straight from
 * the API.
 */
package app.cache;

import api.BankApi;

import api.payload.NotConfirmedKeysRequest;

import api.response.NotConfirmedKey;

import app.api.bindings.ListResponseBinding;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Реализация {@link ListResponseBinding}, использующая {@link BankApi}.
 */
public final class CategoryListSource implements ListResponseBinding {
    private final BankApi api;

    /**
     * Throws at once when api is null, so the field is non-null for the life of the object.
     */
    public CategoryListSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<NotConfirmedKey>> execute(NotConfirmedKeysRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getCloudKeysNotConfirmed();
    }
}
