/*
 * Dagger factory for DocumentAccessUseCase. create only wraps the two providers, and each get()
 * call asks both providers for a value and passes them to newInstance, so every call builds a new
 * use case.
 */
package app.documents;

import app.documents6.SelfTransferCheckUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implementation of {@link DocumentAccessUseCase} factory.
 */
public final class DocumentAccessUseCaseFactory implements Factory<DocumentAccessUseCase> {
    private final Provider<SelfTransferCheckUseCase> checkAllowedAccountsProvider;

    private final Provider<DocumentRightCheckUseCase> checkDocumentRightProvider;

    public DocumentAccessUseCaseFactory(
            Provider<SelfTransferCheckUseCase> checkAllowedAccountsProvider,
            Provider<DocumentRightCheckUseCase> checkDocumentRightProvider) {
        this.checkAllowedAccountsProvider = checkAllowedAccountsProvider;
        this.checkDocumentRightProvider = checkDocumentRightProvider;
    }

    /**
     * Provider order matches the constructor: account check first, then the document right check.
     */
    @Override
    public DocumentAccessUseCase get() {
        return newInstance(checkAllowedAccountsProvider.get(), checkDocumentRightProvider.get());
    }

    public static DocumentAccessUseCaseFactory create(
            Provider<SelfTransferCheckUseCase> checkAllowedAccountsProvider,
            Provider<DocumentRightCheckUseCase> checkDocumentRightProvider) {
        return new DocumentAccessUseCaseFactory(checkAllowedAccountsProvider, checkDocumentRightProvider);
    }

    /**
     * Plain constructor call; it does not consult the providers.
     */
    public static DocumentAccessUseCase newInstance(SelfTransferCheckUseCase checkAllowedAccountsUseCase,
                                                    DocumentRightCheckUseCase checkDocumentRightUseCase) {
        return new DocumentAccessUseCase(checkAllowedAccountsUseCase, checkDocumentRightUseCase);
    }
}
