/*
 * Dagger factory that builds a SelfTransferCheckUseCase from three providers: a
 * GetClientInfoUseCase, a CheckSelfTransferAccountsUseCase and SystemProperties. create builds the
 * factory and newInstance builds the use case directly from ready values. get pulls one value from
 * each provider and passes them to newInstance, so each call to get produces a new use case.
 */
package app.documents6;

import app.model.client.SystemProperties;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderFactory2 implements Factory<SelfTransferCheckUseCase> {
    private final Provider<CheckSelfTransferAccountsUseCase> accountsCheckUseCaseProvider;
    private final Provider<GetClientInfoUseCase> clientInfoUseCaseProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ProviderFactory2(Provider<GetClientInfoUseCase> clientInfoUseCaseProvider, Provider<CheckSelfTransferAccountsUseCase> accountsCheckUseCaseProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
        this.accountsCheckUseCaseProvider = accountsCheckUseCaseProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    public static ProviderFactory2 create(Provider<GetClientInfoUseCase> clientInfoUseCaseProvider, Provider<CheckSelfTransferAccountsUseCase> accountsCheckUseCaseProvider, Provider<SystemProperties> systemPropertiesProvider) {
        return new ProviderFactory2(clientInfoUseCaseProvider, accountsCheckUseCaseProvider, systemPropertiesProvider);
    }

    public static SelfTransferCheckUseCase newInstance(GetClientInfoUseCase getClientInfoUseCase, CheckSelfTransferAccountsUseCase checkSelfTransferAccountsUseCase, SystemProperties systemProperties) {
        return new SelfTransferCheckUseCase(getClientInfoUseCase, checkSelfTransferAccountsUseCase, systemProperties);
    }

    /**
     * Provider.get is called on every call, so whether the dependencies are shared between use
     * cases depends on how those providers are scoped.
     */
    public SelfTransferCheckUseCase get() {
        return newInstance(this.clientInfoUseCaseProvider.get(), this.accountsCheckUseCaseProvider.get(), this.systemPropertiesProvider.get());
    }
}
