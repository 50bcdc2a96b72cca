package app.remote;

import api.BankApi;
import api.payload.ChangeDocStatusRequest;

import app.api.bindings.DocStatusSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class SessionService implements DocStatusSource {
    private final BankApi api;

    public SessionService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Doc type, doc id and the new status (the request's body) go to the API in this order; the returned value is the
     * API's own.
     */
    @Override
    public Completable execute(ChangeDocStatusRequest changeDocStatusRequest) {
        Intrinsics.checkNotNullParameter(changeDocStatusRequest, "request");
        return api.setDocStatus(changeDocStatusRequest.getDocType(), changeDocStatusRequest.getDocId(), changeDocStatusRequest.getBody());
    }
}
