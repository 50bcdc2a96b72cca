package app.remote;

import api.BankApi;
import api.payload.ChangeDocStatusRequest;

import app.api.bindings.DocStatusSource;

import qt.Intrinsics;

public final class SessionService implements DocStatusSource {
    private final BankApi api;

    public SessionService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Doc type, doc id and the new status go to the API in this order; the returned value is the
     * API's own.
     */
    @Override
    public ws.b_2 execute(ChangeDocStatusRequest changeDocStatusRequest) {
        Intrinsics.f(changeDocStatusRequest, "request");
        return api.setDocStatus(changeDocStatusRequest.getDocType(), changeDocStatusRequest.getDocId(), changeDocStatusRequest.getStatus());
    }
}
