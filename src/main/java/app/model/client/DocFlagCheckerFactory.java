/*
 * Dagger factory that builds a new DocFlagChecker on each get, taking SystemProperties from the
 * injected provider at that moment. The static create and provideDocFlagChecker give the same
 * construction without an instance.
 */
package app.model.client;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocFlagCheckerFactory implements Factory<DocFlagChecker> {
    private final Provider<SystemProperties> propertiesProvider;

    public DocFlagCheckerFactory(Provider<SystemProperties> propertiesProvider) {
        this.propertiesProvider = propertiesProvider;
    }

    @Override
    public DocFlagChecker get() {
        // The provider is asked again on every get, so each checker reads whatever
        // SystemProperties instance the provider returns then.
        SystemProperties properties = propertiesProvider.get();
        return provideDocFlagChecker(properties);
    }

    public static DocFlagCheckerFactory create(Provider<SystemProperties> propertiesProvider) {
        return new DocFlagCheckerFactory(propertiesProvider);
    }

    public static DocFlagChecker provideDocFlagChecker(SystemProperties systemProperties) {
        return new DocFlagChecker(systemProperties);
    }
}
