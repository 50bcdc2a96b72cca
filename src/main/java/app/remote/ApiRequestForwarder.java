/*
 * Fetches a tax event task. The request id goes to BankApi getTaxEventTask, and its Single of
 * TaxTask is returned without change.
 */
package app.remote;

import api.BankApi;
import api.payload.TaxEventTaskRequest;
import api.response.TaxTask;
import app.api.bindings.TaxTaskBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ApiRequestForwarder implements TaxTaskBinding {
    private final BankApi api;

    public ApiRequestForwarder(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.TaxTaskBinding
    public Single<TaxTask> forwardRequest(TaxEventTaskRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only getId() reaches the API. A null request throws before the call is made.
        return this.api.getTaxEventTask(request.getId());
    }
}
