/*
 * Dagger factory that assembles ObdeDexListUseCase from a CardDataSources, a
 * DocumentRightCheckUseCase and a GetClientInfoUseCase. create() stores the three providers. get()
 * resolves them and hands the results to newInstance(), which can also be called on its own when
 * the dependencies are already at hand.
 */
package app.documents6;

import app.datasource.CardDataSources;

import app.documents.DocumentRightCheckUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a fresh ObdeDexListUseCase on each get(). Repository, right-check use case and client
 * info are taken from their providers at that moment.
 */
public final class CreditLineUseCaseFactory implements Factory<ObdeDexListUseCase> {

    private final Provider<CardDataSources> repositoryProvider;

    /**
     * Despite its name, this provider supplies the DocumentRightCheckUseCase, which becomes the
     * second constructor argument.
     */
    private final Provider<DocumentRightCheckUseCase> settingsProvider;

    private final Provider<GetClientInfoUseCase> clientInfoProvider;

    public CreditLineUseCaseFactory(
            Provider<CardDataSources> repositoryProvider,
            Provider<DocumentRightCheckUseCase> settingsProvider,
            Provider<GetClientInfoUseCase> clientInfoProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    public static CreditLineUseCaseFactory create(
            Provider<CardDataSources> repositoryProvider,
            Provider<DocumentRightCheckUseCase> settingsProvider,
            Provider<GetClientInfoUseCase> clientInfoProvider
    ) {
        // Construction only; no provider is queried until get() is called.
        return new CreditLineUseCaseFactory(repositoryProvider, settingsProvider, clientInfoProvider);
    }

    /**
     * The parameter order mirrors the ObdeDexListUseCase constructor.
     */
    public static ObdeDexListUseCase newInstance(
            CardDataSources repository,
            DocumentRightCheckUseCase settings,
            GetClientInfoUseCase clientInfo
    ) {
        return new ObdeDexListUseCase(repository, settings, clientInfo);
    }

    @Override
    public ObdeDexListUseCase get() {
        // Providers are resolved in the order repository, right check, client info, matching the
        // parameter order of newInstance().
        return newInstance(repositoryProvider.get(), settingsProvider.get(), clientInfoProvider.get());
    }
}
