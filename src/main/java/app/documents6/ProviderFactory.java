/*
 * Dagger factory for GetClientInvestmentListUseCase. get reads a DocumentRightCheckUseCase and a
 * ServiceGroup39 from their providers on each call and builds a new use case from them; the
 * factory itself caches nothing. provideFactory wraps the two providers in a factory, and create
 * builds the use case directly from already resolved dependencies.
 */
package app.documents6;

import app.component.ServiceGroup39;

import app.documents.DocumentRightCheckUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<GetClientInvestmentListUseCase> {
    private final Provider<DocumentRightCheckUseCase> storageFactory;
    private final Provider<ServiceGroup39> settingsFactory;

    public ProviderFactory(Provider<DocumentRightCheckUseCase> storageFactory, Provider<ServiceGroup39> settingsFactory) {
        this.storageFactory = storageFactory;
        this.settingsFactory = settingsFactory;
    }

    @Override
    public GetClientInvestmentListUseCase get() {
        return create(this.storageFactory.get(), this.settingsFactory.get());
    }

    public static ProviderFactory provideFactory(Provider<DocumentRightCheckUseCase> storageFactory, Provider<ServiceGroup39> settingsFactory) {
        return new ProviderFactory(storageFactory, settingsFactory);
    }

    public static GetClientInvestmentListUseCase create(DocumentRightCheckUseCase storageFactory, ServiceGroup39 settingsFactory) {
        return new GetClientInvestmentListUseCase(storageFactory, settingsFactory);
    }
}
