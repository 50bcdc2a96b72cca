/*
 * Dagger factory for ApiDetailForwarder. It keeps a BankApi provider and builds forwarders from
 * it; newInstance does the same construction for an api already in hand.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiDetailForwarderProvider implements Factory<ApiDetailForwarder> {
    private final Provider<BankApi> api;

    public ApiDetailForwarderProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiDetailForwarderProvider create(Provider<BankApi> provider) {
        return new ApiDetailForwarderProvider(provider);
    }

    public static ApiDetailForwarder newInstance(BankApi bankApi) {
        return new ApiDetailForwarder(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiDetailForwarder get() {
        // No instance is kept: each get() resolves a BankApi through the provider and wraps it in
        // a new ApiDetailForwarder.
        return newInstance(this.api.get());
    }
}
