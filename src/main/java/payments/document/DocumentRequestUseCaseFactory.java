/*
 * Dagger factory for DocumentRequestUseCase that keeps one provider for each of the five
 * constructor arguments. Each get call asks every provider again and passes the values to
 * newInstance, so every call builds a new use case; whether the dependencies themselves are shared
 * depends on the providers.
 */
package payments.document;

import javax.inject.Provider;
import app.model.client.SystemProperties;
import dagger.internal.Factory;
import app.deps.FeatureDependencies;
import app.account.PayerNameResolver;
import app.documents6.ClientInfoLoader;
import app.documents6.TaxDocumentContentMapper;

public final class DocumentRequestUseCaseFactory implements Factory<DocumentRequestUseCase> {
    private final Provider<FeatureDependencies> modelHolderProvider;
    private final Provider<PayerNameResolver> clientNameControllerProvider;
    private final Provider<TaxDocumentContentMapper> thirdPartyPostProcessUseCaseProvider;
    private final Provider<ClientInfoLoader> getClientInfoUseCaseProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;
    /**
     * Providers are stored as given, without null checks; a missing one only shows up as a failure
     * inside get.
     */
    public DocumentRequestUseCaseFactory(Provider<FeatureDependencies> modelHolderProvider, Provider<PayerNameResolver> clientNameControllerProvider, Provider<TaxDocumentContentMapper> thirdPartyPostProcessUseCaseProvider, Provider<ClientInfoLoader> getClientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientNameControllerProvider = clientNameControllerProvider;
        this.thirdPartyPostProcessUseCaseProvider = thirdPartyPostProcessUseCaseProvider;
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    @Override
    public DocumentRequestUseCase get() {
        // Provider order here must follow the constructor signature, with clientProperties last,
        // because that value is forwarded to the PaymentTypeResolver parent.
        return newInstance(this.modelHolderProvider.get(), this.clientNameControllerProvider.get(), this.thirdPartyPostProcessUseCaseProvider.get(), this.getClientInfoUseCaseProvider.get(), this.clientPropertiesProvider.get());
    }

    /**
     * Static builder taking the same five providers, in the same order as the constructor.
     */
    public static DocumentRequestUseCaseFactory create(Provider<FeatureDependencies> modelHolderProvider, Provider<PayerNameResolver> clientNameControllerProvider, Provider<TaxDocumentContentMapper> thirdPartyPostProcessUseCaseProvider, Provider<ClientInfoLoader> getClientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        return new DocumentRequestUseCaseFactory(modelHolderProvider, clientNameControllerProvider, thirdPartyPostProcessUseCaseProvider, getClientInfoUseCaseProvider, clientPropertiesProvider);
    }

    /**
     * Direct construction path; the use case constructor rejects any null argument through its own
     * checks.
     */
    public static DocumentRequestUseCase newInstance(FeatureDependencies modelHolder, PayerNameResolver clientNameController, TaxDocumentContentMapper thirdPartyPostProcessUseCase, ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
        return new DocumentRequestUseCase(modelHolder, clientNameController, thirdPartyPostProcessUseCase, getClientInfoUseCase, clientProperties);
    }
}
