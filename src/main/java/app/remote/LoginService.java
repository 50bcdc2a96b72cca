package app.remote;

import api.BankApi;
import api.payload.ChangeCloudKeyPasswordRequest;
import app.api.bindings.CloudKeyPasswordSource;

import qt.Intrinsics;

public final class LoginService implements CloudKeyPasswordSource {
    private final BankApi api;

    public LoginService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * The key id and password go to the API unchanged and in this order; nothing is kept here.
     */
    @Override
    public ws.b_2 execute(ChangeCloudKeyPasswordRequest request) {
        Intrinsics.f(request, "request");
        return api.setCloudKeyPassword(request.getKeyId(), request.getPassword());
    }
}
