/*
 * Dagger factory for UpdateCalviRiaInfo. It keeps one provider for each dependency and, on every
 * get(), asks both for a value and passes them to the constructor. The static newInstance builds
 * one directly from given dependencies.
 */
package app.calviria.sync;

import app.documents6.ClientInfoLoader;
import app.component.ObdeDexRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds UpdateCalviRiaInfo from two providers.
 */
public final class UpdateCalviRiaInfoFactory implements Factory<UpdateCalviRiaInfo> {
    /**
     * Source of the repository whose card use case loads the card details.
     */
    private final Provider<ObdeDexRepository> obdeDexRepositoryProvider;
    /**
     * Source of the loader used for the client info step.
     */
    private final Provider<ClientInfoLoader> getClientInfoUseCaseProvider;

    public UpdateCalviRiaInfoFactory(Provider<ObdeDexRepository> provider, Provider<ClientInfoLoader> provider2) {
        this.obdeDexRepositoryProvider = provider;
        this.getClientInfoUseCaseProvider = provider2;
    }

    public static UpdateCalviRiaInfoFactory create(Provider<ObdeDexRepository> provider, Provider<ClientInfoLoader> provider2) {
        return new UpdateCalviRiaInfoFactory(provider, provider2);
    }

    public static UpdateCalviRiaInfo newInstance(ObdeDexRepository obdeDexRepository, ClientInfoLoader clientInfoLoader) {
        return new UpdateCalviRiaInfo(obdeDexRepository, clientInfoLoader);
    }

    @Override
    public UpdateCalviRiaInfo get() {
        // Both providers are queried on each call. The repository is fetched before the client
        // info loader.
        return newInstance(this.obdeDexRepositoryProvider.get(), this.getClientInfoUseCaseProvider.get());
    }
}
