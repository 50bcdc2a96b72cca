package app.remote;

import api.BankApi;
import api.payload.EmptyCallRequest;
import app.api.bindings.JalneVelBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * isJalneVelAvailable takes no arguments, so the flag does not vary with the request.
 */
public final class ApiFlagForwarder implements JalneVelBinding {
    private final BankApi api;

    public ApiFlagForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.JalneVelBinding
    public Single<Boolean> forwardFlag(EmptyCallRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.isJalneVelAvailable();
    }
}
