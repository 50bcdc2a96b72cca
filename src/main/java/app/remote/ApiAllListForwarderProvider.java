/*
 * Dagger factory for ApiAllListForwarder. create wraps a BankApi provider, and the static
 * newInstance lets generated code build a forwarder from an api it already holds.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiAllListForwarderProvider implements Factory<ApiAllListForwarder> {
    private final Provider<BankApi> api;

    public ApiAllListForwarderProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiAllListForwarderProvider create(Provider<BankApi> provider) {
        return new ApiAllListForwarderProvider(provider);
    }

    public static ApiAllListForwarder newInstance(BankApi bankApi) {
        return new ApiAllListForwarder(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiAllListForwarder get() {
        // Each get() asks the provider for a BankApi at that moment and builds a fresh forwarder;
        // no instance is kept between calls.
        return newInstance(this.api.get());
    }
}
