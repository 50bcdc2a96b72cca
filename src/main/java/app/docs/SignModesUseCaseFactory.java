/*
 * A dependency-injection factory that builds a SignModesUseCase from a provided SystemProperties.
 */
package app.docs;

import app.model.client.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignModesUseCaseFactory implements Factory<SignModesUseCase> {
    private final Provider<SystemProperties> systemPropertiesProvider;

    public SignModesUseCaseFactory(Provider<SystemProperties> systemPropertiesProvider) {
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public SignModesUseCase get() {
        // Each get asks the provider again and returns a new use case; no instance is cached here.
        return newInstance(systemPropertiesProvider.get());
    }

    public static SignModesUseCaseFactory create(
            Provider<SystemProperties> systemPropertiesProvider) {
        return new SignModesUseCaseFactory(systemPropertiesProvider);
    }

    /**
     * Static path for when the SystemProperties instance is already at hand, bypassing the
     * provider.
     */
    public static SignModesUseCase newInstance(SystemProperties systemProperties) {
        return new SignModesUseCase(systemProperties);
    }
}
