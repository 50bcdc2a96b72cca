/*
 * Checks confirmation validity by passing the request's doc type and body to
 * BankApi.checkConfirmationValidity. The Single list of ConfirmationValidity entries is returned
 * unchanged, so an empty list from the api reaches the caller as is.
 */
package app.remote;

import api.BankApi;
import api.payload.DocumentsRequest;
import api.response.ConfirmationValidity;

import app.api.bindings.ListBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ListRepository implements ListBinding {
    private final BankApi api;

    public ListRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ListBinding
    public Single<List<ConfirmationValidity>> execute(DocumentsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.checkConfirmationValidity(request.getDocType(), request.getBody());
    }
}
