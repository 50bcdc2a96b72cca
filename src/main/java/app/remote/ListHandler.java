/*
 * Loads one document from the server: execute sends the request's doc type and doc id to getDoc
 * and returns the Single carrying the Doc.
 */
package app.remote;

import api.BankApi;
import api.payload.GetDocRequest;
import api.response.Doc;
import app.api.bindings.DocBinding;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class ListHandler implements DocBinding {

    private final BankApi api;

    @Inject
    public ListHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Single<Doc> execute(GetDocRequest request) {
        return api.getDoc(request.getDocType(), request.getDocId());
    }
}
