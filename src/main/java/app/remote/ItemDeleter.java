/*
 * Sends a contractor name update. deleteItem passes the request's id and contractor name to
 * BankApi.setContractorName and returns that Completable, so completion or error comes straight
 * from the API call.
 */
package app.remote;

import api.BankApi;
import api.payload.ItemDeleteRequest;
import app.api.bindings.ItemDeleteBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class ItemDeleter implements ItemDeleteBinding {
    private final BankApi api;

    public ItemDeleter(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.ItemDeleteBinding
    public Completable deleteItem(ItemDeleteRequest itemDeleteRequest) {
        Intrinsics.checkNotNullParameter(itemDeleteRequest, "request");
        return this.api.setContractorName(itemDeleteRequest.getId(), itemDeleteRequest.getContractorName());
    }
}
