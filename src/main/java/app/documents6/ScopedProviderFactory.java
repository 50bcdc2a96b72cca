/*
 * Dagger factory that builds a new CreditInfoUseCase on each get, passing the repository taken
 * from the provider at that moment.
 */
package app.documents6;

import app.component.CreditInfoRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScopedProviderFactory implements Factory<CreditInfoUseCase> {
    private final Provider<CreditInfoRepository> provider;

    public ScopedProviderFactory(Provider<CreditInfoRepository> provider) {
        this.provider = provider;
    }

    public static ScopedProviderFactory create(Provider<CreditInfoRepository> provider) {
        return new ScopedProviderFactory(provider);
    }

    /**
     * Also usable directly when a repository is already at hand, without going through the
     * provider.
     */
    public static CreditInfoUseCase createInstance(CreditInfoRepository repository) {
        return new CreditInfoUseCase(repository);
    }

    @Override
    public CreditInfoUseCase get() {
        return createInstance(provider.get());
    }
}
