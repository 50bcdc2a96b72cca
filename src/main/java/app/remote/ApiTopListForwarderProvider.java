/*
 * Dagger factory for ApiTopListForwarder. It keeps a BankApi provider, and the static newInstance
 * builds a forwarder from an api passed in.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiTopListForwarderProvider implements Factory<ApiTopListForwarder> {
    private final Provider<BankApi> api;

    public ApiTopListForwarderProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiTopListForwarderProvider create(Provider<BankApi> provider) {
        return new ApiTopListForwarderProvider(provider);
    }

    public static ApiTopListForwarder newInstance(BankApi bankApi) {
        return new ApiTopListForwarder(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiTopListForwarder get() {
        // Each get() resolves the BankApi anew and wraps it in a fresh ApiTopListForwarder.
        return newInstance(this.api.get());
    }
}
