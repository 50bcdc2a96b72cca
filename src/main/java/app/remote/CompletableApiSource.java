package app.remote;

import api.BankApi;
import api.payload.RemoveDocRequest;

import app.api.bindings.CompletableRequestSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class CompletableApiSource implements CompletableRequestSource {
    private final BankApi api;

    public CompletableApiSource(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Completable requestCompletable(RemoveDocRequest removeDocRequest) {
        Intrinsics.checkNotNullParameter(removeDocRequest, "request");
        // Sends the request's doc id and login auth to sendLoginAuthEmail. Completion or error
        // comes straight from the API.
        return this.api.sendLoginAuthEmail(removeDocRequest.getDocId(), removeDocRequest.getLoginAuth());
    }
}
