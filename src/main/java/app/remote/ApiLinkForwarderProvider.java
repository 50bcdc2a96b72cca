/*
 * Dagger factory for ApiLinkForwarder. It holds a BankApi provider, and the static newInstance
 * builds the forwarder from an api directly.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiLinkForwarderProvider implements Factory<ApiLinkForwarder> {
    private final Provider<BankApi> api;

    public ApiLinkForwarderProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiLinkForwarderProvider create(Provider<BankApi> provider) {
        return new ApiLinkForwarderProvider(provider);
    }

    public static ApiLinkForwarder newInstance(BankApi bankApi) {
        return new ApiLinkForwarder(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiLinkForwarder get() {
        // Each get() resolves the BankApi and returns a new ApiLinkForwarder; nothing is cached by
        // this factory.
        return newInstance(this.api.get());
    }
}
