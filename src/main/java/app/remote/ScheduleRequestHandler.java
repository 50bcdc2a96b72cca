/*
 * Asks the server to create a contractor from a document: execute sends only the request's doc id
 * and returns the Completable from createContractorFromDocument.
 */
package app.remote;

import api.BankApi;
import api.payload.DocumentIdRequest;
import app.api.bindings.CreateContractorBinding;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public final class ScheduleRequestHandler implements CreateContractorBinding {

    private final BankApi api;

    @Inject
    public ScheduleRequestHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Completable execute(DocumentIdRequest request) {
        return api.createContractorFromDocument(request.getDocId());
    }
}
