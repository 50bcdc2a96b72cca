/*
 * Dagger factory for ApiRequestForwarder. It holds a BankApi provider, and newInstance constructs
 * the forwarder from a BankApi the caller supplies.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiRequestForwarderProvider implements Factory<ApiRequestForwarder> {
    private final Provider<BankApi> api;

    public ApiRequestForwarderProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiRequestForwarderProvider create(Provider<BankApi> provider) {
        return new ApiRequestForwarderProvider(provider);
    }

    public static ApiRequestForwarder newInstance(BankApi bankApi) {
        return new ApiRequestForwarder(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiRequestForwarder get() {
        // No caching: every get() asks for a BankApi and returns a newly built
        // ApiRequestForwarder.
        return newInstance(this.api.get());
    }
}
