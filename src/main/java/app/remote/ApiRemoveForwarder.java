package app.remote;

import api.BankApi;
import api.payload.ObdeDexEmailRequest;
import app.api.bindings.ObdeDexEmailBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

/**
 * The params from the request go to sendObdeDexAccExtractsEmail. The Completable reports only
 * completion or error and carries no data.
 */
public final class ApiRemoveForwarder implements ObdeDexEmailBinding {
    private final BankApi api;

    public ApiRemoveForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.ObdeDexEmailBinding
    public Completable forwardRemove(ObdeDexEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.sendObdeDexAccExtractsEmail(request.getParams());
    }
}
