/*
 * Dagger factory for ApiCountForwarder. It holds a BankApi provider and turns it into a new
 * forwarder on demand; newInstance builds one straight from a BankApi.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiCountForwarderProvider implements Factory<ApiCountForwarder> {
    private final Provider<BankApi> api;

    public ApiCountForwarderProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiCountForwarderProvider create(Provider<BankApi> provider) {
        return new ApiCountForwarderProvider(provider);
    }

    public static ApiCountForwarder newInstance(BankApi bankApi) {
        return new ApiCountForwarder(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiCountForwarder get() {
        // The BankApi is looked up on every get(), and a new ApiCountForwarder is returned each
        // time rather than one cached instance.
        return newInstance(this.api.get());
    }
}
