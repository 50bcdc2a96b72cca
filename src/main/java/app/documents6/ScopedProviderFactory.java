package app.documents6;

import app.component.CreditInfoRepository;

import at.a_2;

import dagger.internal.Factory;

/**
 * No instance is cached. Every get() constructs a new CreditInfoUseCase from whatever
 * provider.get() returns.
 */
public final class ScopedProviderFactory implements Factory<CreditInfoUseCase> {
    private final a_2<CreditInfoRepository> provider;

    public ScopedProviderFactory(a_2<CreditInfoRepository> provider) {
        this.provider = provider;
    }

    public static ScopedProviderFactory create(a_2<CreditInfoRepository> provider) {
        return new ScopedProviderFactory(provider);
    }

    public static CreditInfoUseCase createInstance(CreditInfoRepository repository) {
        return new CreditInfoUseCase(repository);
    }

    @Override
    public CreditInfoUseCase get() {
        return createInstance(provider.get());
    }
}
