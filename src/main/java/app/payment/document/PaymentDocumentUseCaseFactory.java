/*
 * Dagger factory for PaymentDocumentUseCase that keeps one provider per constructor argument and
 * resolves them on each get.
 */
package app.payment.document;

import app.deps.FeatureDependencies;
import app.documents6.GetClientInvestmentListUseCase;
import app.documents6.ClientInfoLoader;
import app.model.client.SystemProperties;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentDocumentUseCaseFactory implements Factory<PaymentDocumentUseCase> {
    private final Provider<FeatureDependencies> modelHolderProvider;

    private final Provider<ClientInfoLoader> clientInfoUseCaseProvider;

    private final Provider<GetClientInvestmentListUseCase> clientInvestmentListUseCaseProvider;

    private final Provider<SystemProperties> systemPropertiesProvider;

    /**
     * Providers are stored unresolved; nothing is fetched until get is called.
     */
    public PaymentDocumentUseCaseFactory(Provider<FeatureDependencies> provider, Provider<ClientInfoLoader> provider2, Provider<GetClientInvestmentListUseCase> provider3, Provider<SystemProperties> provider4) {
        this.modelHolderProvider = provider;
        this.clientInfoUseCaseProvider = provider2;
        this.clientInvestmentListUseCaseProvider = provider3;
        this.systemPropertiesProvider = provider4;
    }

    /**
     * Static entry point that only wraps the constructor, taking the providers in the same order
     * as the constructor.
     */
    public static PaymentDocumentUseCaseFactory create(Provider<FeatureDependencies> provider, Provider<ClientInfoLoader> provider2, Provider<GetClientInvestmentListUseCase> provider3, Provider<SystemProperties> provider4) {
        return new PaymentDocumentUseCaseFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the use case directly from ready dependencies, bypassing the providers. The argument
     * order must match the PaymentDocumentUseCase constructor.
     */
    public static PaymentDocumentUseCase newInstance(FeatureDependencies featureDependencies, ClientInfoLoader getClientInfoUseCase, GetClientInvestmentListUseCase getClientInvestmentListUseCase, SystemProperties systemProperties) {
        return new PaymentDocumentUseCase(featureDependencies, getClientInfoUseCase, getClientInvestmentListUseCase, systemProperties);
    }

    @Override
    public PaymentDocumentUseCase get() {
        // Asks all four providers in constructor order on every call, so each get returns a new
        // use case built from their current values.
        return newInstance(this.modelHolderProvider.get(), this.clientInfoUseCaseProvider.get(), this.clientInvestmentListUseCaseProvider.get(), this.systemPropertiesProvider.get());
    }
}
