/*
 * Loads document metadata through BankApi by the request's doc id and returns the API's Single
 * unchanged. A null api or request throws NullPointerException first.
 */
package app.remote;

import api.BankApi;
import api.payload.GetDocMetaRequest;
import api.response.DocMeta;
import app.api.bindings.DocMetaSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ConfigService implements DocMetaSource {
    private final BankApi api;

    public ConfigService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<DocMeta> execute(GetDocMetaRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getDocMeta(request.getDocId());
    }
}
