/*
 * Completes a tax task by sending the request's body to BankApi.completeTaxTask and returning that
 * Completable unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.JalneVelCompleteTaskRequest;
import app.api.bindings.TaxTaskCompleteSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class CompletableRemover implements TaxTaskCompleteSource {
    private final BankApi api;

    public CompletableRemover(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.TaxTaskCompleteSource
    public Completable execute(JalneVelCompleteTaskRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the body is read from the request, and it is forwarded without any checks here.
        return this.api.completeTaxTask(request.getBody());
    }
}
