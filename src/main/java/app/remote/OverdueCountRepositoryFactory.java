/*
 * Dagger factory for OverdueCountRepository. Each get() call takes a BankApi from the provider and
 * builds a new repository, so each repository has its own count subject and load subscription.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OverdueCountRepositoryFactory implements Factory<OverdueCountRepository> {
    private final Provider<BankApi> apiProvider;

    public OverdueCountRepositoryFactory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static OverdueCountRepositoryFactory create(Provider<BankApi> provider) {
        return new OverdueCountRepositoryFactory(provider);
    }

    public static OverdueCountRepository newInstance(BankApi bankApi) {
        return new OverdueCountRepository(bankApi);
    }

    @Override
    public OverdueCountRepository get() {
        return newInstance(this.apiProvider.get());
    }
}
