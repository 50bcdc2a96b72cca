/*
 * Dagger factory for ApiRemoveForwarder. create holds a BankApi provider, and newInstance builds
 * the forwarder straight from a BankApi.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiRemoveForwarderProvider implements Factory<ApiRemoveForwarder> {
    private final Provider<BankApi> api;

    public ApiRemoveForwarderProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiRemoveForwarderProvider create(Provider<BankApi> provider) {
        return new ApiRemoveForwarderProvider(provider);
    }

    public static ApiRemoveForwarder newInstance(BankApi bankApi) {
        return new ApiRemoveForwarder(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiRemoveForwarder get() {
        // Each get() resolves a BankApi through the provider and returns a new ApiRemoveForwarder;
        // the factory keeps no instance of its own.
        return newInstance(this.api.get());
    }
}
