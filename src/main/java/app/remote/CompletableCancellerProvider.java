/*
 * Dagger factory for CompletableCanceller. It wraps a BankApi provider, and newInstance constructs
 * a CompletableCanceller from a BankApi directly.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CompletableCancellerProvider implements Factory<CompletableCanceller> {
    private final Provider<BankApi> api;

    public CompletableCancellerProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static CompletableCancellerProvider create(Provider<BankApi> provider) {
        return new CompletableCancellerProvider(provider);
    }

    public static CompletableCanceller newInstance(BankApi bankApi) {
        return new CompletableCanceller(bankApi);
    }

    @Override // javax.inject.Provider
    public CompletableCanceller get() {
        // The provider is consulted on every get(), and each call returns a newly constructed
        // CompletableCanceller.
        return newInstance(this.api.get());
    }
}
