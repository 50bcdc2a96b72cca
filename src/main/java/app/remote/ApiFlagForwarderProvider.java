/*
 * Dagger factory for ApiFlagForwarder. create stores a BankApi provider, and newInstance builds a
 * forwarder directly from a given BankApi.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiFlagForwarderProvider implements Factory<ApiFlagForwarder> {
    private final Provider<BankApi> api;

    public ApiFlagForwarderProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiFlagForwarderProvider create(Provider<BankApi> provider) {
        return new ApiFlagForwarderProvider(provider);
    }

    public static ApiFlagForwarder newInstance(BankApi bankApi) {
        return new ApiFlagForwarder(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiFlagForwarder get() {
        // Every get() resolves the BankApi again and returns a freshly constructed forwarder, so
        // repeated calls give distinct objects.
        return newInstance(this.api.get());
    }
}
