package app.documents6;

import app.datasource.ClientEnvironmentDependencies;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() returns a new EnvironmentInfoUseCase built from whatever dependencies the provider
 * supplies at that call.
 */
public final class EnvironmentInfoUseCaseFactory implements Factory<EnvironmentInfoUseCase> {

    private final Provider<ClientEnvironmentDependencies> unauthRepositoryProvider;

    public EnvironmentInfoUseCaseFactory(Provider<ClientEnvironmentDependencies> unauthRepositoryProvider) {
        this.unauthRepositoryProvider = unauthRepositoryProvider;
    }

    /**
     * Equivalent to the constructor.
     */
    public static EnvironmentInfoUseCaseFactory create(Provider<ClientEnvironmentDependencies> unauthRepositoryProvider) {
        return new EnvironmentInfoUseCaseFactory(unauthRepositoryProvider);
    }

    public static EnvironmentInfoUseCase newInstance(ClientEnvironmentDependencies unauthRepository) {
        return new EnvironmentInfoUseCase(unauthRepository);
    }

    @Override
    public EnvironmentInfoUseCase get() {
        return newInstance(unauthRepositoryProvider.get());
    }
}
