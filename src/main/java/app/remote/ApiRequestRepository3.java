package app.remote;

import api.BankApi;

import bindings.SignaturesRepository;

import payload.SignaturesRequest;

import qt.o_2;

import api.response.SignaturesResult;

import ws.z_2;

public final class ApiRequestRepository3 implements SignaturesRepository {
    private final BankApi api;

    public ApiRequestRepository3(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Only the document id and params of the request are sent. The result of generateSignatures is
     * returned unchanged.
     */
    @Override
    public z_2<SignaturesResult> fetch(SignaturesRequest request) {
        o_2.f(request, "request");
        return this.api.generateSignatures(request.getDocId(), request.getParams());
    }
}
