package app.remote;

import api.BankApi;

import bindings.SbpQrRepository;

import qt.o_2;

import ws.b_2;

public final class ApiStringRepository implements SbpQrRepository {
    private final BankApi api;

    public ApiStringRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * The request string itself is passed unchanged as the only argument to deactivateSbpQr.
     */
    @Override
    public b_2 fetch(String request) {
        o_2.f(request, "request");
        return this.api.deactivateSbpQr(request);
    }
}
