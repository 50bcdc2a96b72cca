package app.documents6;

import app.component.ServiceGroup15;

import dagger.internal.Factory;
import javax.inject.Provider;
import api.payload.SignedDocumentProvider;

/**
 * Every get call builds a new SignedDocumentProvider; nothing is cached here.
 */
public final class DependencyFactory implements Factory<SignedDocumentProvider> {
    private final Provider<ServiceGroup15> dependencyProvider;

    public DependencyFactory(Provider<ServiceGroup15> provider) {
        this.dependencyProvider = provider;
    }

    public static DependencyFactory create(Provider<ServiceGroup15> provider) {
        return new DependencyFactory(provider);
    }

    public static SignedDocumentProvider newInstance(ServiceGroup15 dependencyGroup) {
        return new SignedDocumentProvider(dependencyGroup);
    }

    @Override
    public SignedDocumentProvider get() {
        // The provider is queried on every call, so each instance gets whatever group it returns
        // at that moment.
        return newInstance(this.dependencyProvider.get());
    }
}
