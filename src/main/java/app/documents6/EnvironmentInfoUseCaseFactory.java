/*
 * Dagger factory for EnvironmentInfoUseCase. It keeps one ServiceGroup13 provider, and on each
 * get() it takes a value from it and builds a new use case through newInstance(), which callers
 * can also use directly.
 */
package app.documents6;

import app.component.ServiceGroup13;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EnvironmentInfoUseCaseFactory implements Factory<EnvironmentInfoUseCase> {

    private final Provider<ServiceGroup13> unauthRepositoryProvider;

    public EnvironmentInfoUseCaseFactory(Provider<ServiceGroup13> unauthRepositoryProvider) {
        this.unauthRepositoryProvider = unauthRepositoryProvider;
    }

    public static EnvironmentInfoUseCaseFactory create(Provider<ServiceGroup13> unauthRepositoryProvider) {
        return new EnvironmentInfoUseCaseFactory(unauthRepositoryProvider);
    }

    public static EnvironmentInfoUseCase newInstance(ServiceGroup13 unauthRepository) {
        return new EnvironmentInfoUseCase(unauthRepository);
    }

    @Override
    public EnvironmentInfoUseCase get() {
        // The provider is read on every call, so each use case gets whatever ServiceGroup13 the
        // provider returns at that moment.
        return newInstance(unauthRepositoryProvider.get());
    }
}
