/*
 * Sends account-requisites email by passing the request body to BankApi sendAccountInfoEmail and
 * returning its Completable, which carries no result value.
 */
package app.remote;

import api.BankApi;
import api.payload.RequisitesEmailRequest;
import app.api.bindings.RequisitesEmailBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class ApiItemForwarder implements RequisitesEmailBinding {
    private final BankApi api;

    public ApiItemForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.RequisitesEmailBinding
    public Completable forwardItem(RequisitesEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the body is forwarded. The request's null check throws before the Completable is
        // created.
        return this.api.sendAccountInfoEmail(request.getBody());
    }
}
