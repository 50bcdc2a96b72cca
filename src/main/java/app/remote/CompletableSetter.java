/*
 * Sets a contractor's marked flag by passing the contractor id and isMarked() to
 * BankApi.setContractorMarked, returning its Completable without added operators.
 */
package app.remote;

import api.BankApi;
import api.payload.ContractorMarkRequest;
import app.api.bindings.ContractorMarkSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class CompletableSetter implements ContractorMarkSource {
    private final BankApi api;

    public CompletableSetter(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ContractorMarkSource
    public Completable execute(ContractorMarkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Both true and false are sent as given; nothing is filtered or skipped here.
        return this.api.setContractorMarked(request.getContractorId(), request.isMarked());
    }
}
