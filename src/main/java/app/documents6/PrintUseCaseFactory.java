/*
 * Dagger factory that builds a new PaymentEligibilityUseCase from a GetClientInfoUseCase and a
 * DocumentRightCheckUseCase each time get is called.
 */
package app.documents6;

import app.documents.DocumentRightCheckUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PrintUseCaseFactory implements Factory<PaymentEligibilityUseCase> {

    /**
     * Provides the client info use case; it is passed as the first constructor argument.
     */
    private final Provider<GetClientInfoUseCase> getClientInfoProvider;
    private final Provider<DocumentRightCheckUseCase> getInteractorProvider;

    public PrintUseCaseFactory(
            Provider<GetClientInfoUseCase> clientInfoProvider,
            Provider<DocumentRightCheckUseCase> interactorProvider) {
        this.getClientInfoProvider = clientInfoProvider;
        this.getInteractorProvider = interactorProvider;
    }

    public static PrintUseCaseFactory create(
            Provider<GetClientInfoUseCase> clientInfoProvider,
            Provider<DocumentRightCheckUseCase> interactorProvider) {
        return new PrintUseCaseFactory(clientInfoProvider, interactorProvider);
    }

    /**
     * Constructs the use case directly, with arguments in constructor order: client info first,
     * then the rights check.
     */
    public static PaymentEligibilityUseCase newInstance(
            GetClientInfoUseCase getClientInfoUseCase,
            DocumentRightCheckUseCase documentRightCheckUseCase) {
        return new PaymentEligibilityUseCase(getClientInfoUseCase, documentRightCheckUseCase);
    }

    @Override
    public PaymentEligibilityUseCase get() {
        // Both providers are resolved on each call, so every get gives a new instance built with
        // whatever the providers currently return.
        return newInstance(getClientInfoProvider.get(), getInteractorProvider.get());
    }
}
