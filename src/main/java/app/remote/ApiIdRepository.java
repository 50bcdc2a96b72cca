package app.remote;

import api.BankApi;

import bindings.OperationEmailRepository;

import api.payload.OperEmailRequest;

import qt.o_2;

import ws.b_2;

public final class ApiIdRepository implements OperationEmailRepository {
    private final BankApi api;

    public ApiIdRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Only the request body reaches sendOperationDocumentEmail. No other field of the request is
     * used.
     */
    @Override
    public b_2 fetch(OperEmailRequest request) {
        o_2.f(request, "request");
        return this.api.sendOperationDocumentEmail(request.getBody());
    }
}
