/*
 * Dagger factory for ApiBuildRepository that holds a BankApi provider and wires it into a new
 * repository.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiBuildRepositoryFactory implements Factory<ApiBuildRepository> {
    private final Provider<BankApi> apiProvider;

    public ApiBuildRepositoryFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiBuildRepositoryFactory create(Provider<BankApi> provider) {
        return new ApiBuildRepositoryFactory(provider);
    }

    /**
     * Builds a repository from an API the caller already holds, without going through the
     * provider.
     */
    public static ApiBuildRepository newInstance(BankApi bankApi) {
        return new ApiBuildRepository(bankApi);
    }

    @Override
    public ApiBuildRepository get() {
        // Each call asks the provider again and returns a new repository, so any reuse depends on
        // the provider's scoping.
        return newInstance(this.apiProvider.get());
    }
}
