package app.remote;

import api.BankApi;
import api.payload.ChangeCloudKeyPasswordRequest;
import app.api.bindings.CloudKeyPasswordSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class LoginService implements CloudKeyPasswordSource {
    private final BankApi api;

    public LoginService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * The key id and the password change body go to the API unchanged and in this order; nothing is kept here.
     */
    @Override
    public Completable execute(ChangeCloudKeyPasswordRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.setCloudKeyPassword(request.getKeyId(), request.getBody());
    }
}
