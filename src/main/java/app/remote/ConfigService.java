package app.remote;

import api.BankApi;
import api.payload.GetDocMetaRequest;
import api.response.DocMeta;
import app.api.bindings.DocMetaSource;

import qt.Intrinsics;

import ws.Single;

public final class ConfigService implements DocMetaSource {
    private final BankApi api;

    public ConfigService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Fetches document metadata by doc id only; the result is neither mapped nor cached here.
     */
    @Override
    public Single<DocMeta> execute(GetDocMetaRequest request) {
        Intrinsics.f(request, "request");
        return api.getDocMeta(request.getDocId());
    }
}
