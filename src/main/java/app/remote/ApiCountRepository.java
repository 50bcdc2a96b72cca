package app.remote;

import api.BankApi;

import bindings.CountRepository;

import payload.SignDocRequest;

import qt.o_2;

import ws.z_2;

public final class ApiCountRepository implements CountRepository {
    private final BankApi api;

    public ApiCountRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Document id, pin and signature are passed in that order, matching the parameter order of
     * signDoc.
     */
    @Override
    public z_2<Integer> fetch(SignDocRequest request) {
        o_2.f(request, "request");
        return this.api.signDoc(request.getDocId(), request.getPin(), request.getSignature());
    }
}
