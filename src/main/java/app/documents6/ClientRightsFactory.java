/*
 * Dagger factory for CreditRightsUseCase. It holds providers for the right check use case and the
 * credit repository, and on each get() it pulls both and constructs a new CreditRightsUseCase.
 * create and newInstance are the static entry points for building the factory or the use case
 * directly.
 */
package app.documents6;

import app.component.CreditRepository;
import app.documents.DocumentRightCheckUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientRightsFactory implements Factory<CreditRightsUseCase> {
    private final Provider<DocumentRightCheckUseCase> checkRightUseCaseProvider;
    private final Provider<CreditRepository> repositoryProvider;

    public ClientRightsFactory(Provider<DocumentRightCheckUseCase> provider, Provider<CreditRepository> provider2) {
        this.checkRightUseCaseProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ClientRightsFactory create(Provider<DocumentRightCheckUseCase> provider, Provider<CreditRepository> provider2) {
        return new ClientRightsFactory(provider, provider2);
    }

    public static CreditRightsUseCase newInstance(DocumentRightCheckUseCase documentRightCheckUseCase, CreditRepository serviceGroup2) {
        return new CreditRightsUseCase(documentRightCheckUseCase, serviceGroup2);
    }

    @Override
    public CreditRightsUseCase get() {
        // Lookups happen on every call, so whether the dependencies are shared is decided by the
        // providers.
        return newInstance(this.checkRightUseCaseProvider.get(), this.repositoryProvider.get());
    }
}
