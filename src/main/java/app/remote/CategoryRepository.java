/*
 * Loads category key items. It passes the request's includeKeys value to BankApi.getKeys and
 * returns the resulting Single of KeyItem lists as is, with no filtering, sorting or caching.
 */
package app.remote;

import api.BankApi;
import api.payload.CategoriesRequest;
import api.response.KeyItem;

import app.api.bindings.CategoryBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class CategoryRepository implements CategoryBinding {
    private final BankApi api;

    public CategoryRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.CategoryBinding
    public Single<List<KeyItem>> fetchCategories(CategoriesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getKeys(request.getIncludeKeys());
    }
}
