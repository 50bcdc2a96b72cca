/*
 * Dagger factory for ApiItemForwarder. It holds a BankApi provider; newInstance builds the
 * forwarder from a concrete BankApi for callers that already have one.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiItemForwarderProvider implements Factory<ApiItemForwarder> {
    private final Provider<BankApi> api;

    public ApiItemForwarderProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiItemForwarderProvider create(Provider<BankApi> provider) {
        return new ApiItemForwarderProvider(provider);
    }

    public static ApiItemForwarder newInstance(BankApi bankApi) {
        return new ApiItemForwarder(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiItemForwarder get() {
        // A new ApiItemForwarder comes back from each get(), built around whatever BankApi the
        // provider returns at that moment.
        return newInstance(this.api.get());
    }
}
