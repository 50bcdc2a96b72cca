package app.remote;

import api.BankApi;

import app.api.bindings.CompositeBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The client's balances: the client info as the bank has it now (its accounts with their
 * balances), always asked afresh, so there is nothing to clear.
 */
public final class ClientBalanceSource implements CompositeBinding {
    private final BankApi api;

    public ClientBalanceSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object execute(Object request) {
        return this.api.getClientInfo();
    }

    @Override
    public Object send(Object request) {
        return execute(request);
    }

    @Override
    public void clear() {
    }
}
