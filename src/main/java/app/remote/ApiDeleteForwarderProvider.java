/*
 * Dagger factory for ApiDeleteForwarder. It wraps a BankApi provider, and the static newInstance
 * exists so callers holding an api can build a forwarder without the factory.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiDeleteForwarderProvider implements Factory<ApiDeleteForwarder> {
    private final Provider<BankApi> api;

    public ApiDeleteForwarderProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiDeleteForwarderProvider create(Provider<BankApi> provider) {
        return new ApiDeleteForwarderProvider(provider);
    }

    public static ApiDeleteForwarder newInstance(BankApi bankApi) {
        return new ApiDeleteForwarder(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiDeleteForwarder get() {
        // The provider is asked for a BankApi on each call, and each call yields a separate
        // forwarder instance.
        return newInstance(this.api.get());
    }
}
