package app.documents6;

import app.component.ServiceGroup39;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger-style factory. Each get() builds a new EvraTorUseCase from the ServiceGroup39 the
 * provider returns at that moment.
 */
public final class UseCaseProviderFactory implements Factory<EvraTorUseCase> {

    private final Provider<ServiceGroup39> provider;

    public UseCaseProviderFactory(Provider<ServiceGroup39> provider) {
        this.provider = provider;
    }

    public static UseCaseProviderFactory of(Provider<ServiceGroup39> provider) {
        return new UseCaseProviderFactory(provider);
    }

    public static EvraTorUseCase create(ServiceGroup39 serviceGroup) {
        return new EvraTorUseCase(serviceGroup);
    }

    @Override
    public EvraTorUseCase get() {
        return create(this.provider.get());
    }
}
