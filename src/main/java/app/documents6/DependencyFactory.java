/*
 * Dagger factory that turns a provider of ServiceGroup15 into AccountInfoLoader instances; get
 * resolves the provider and passes the result to newInstance, which calls the constructor.
 */
package app.documents6;

import app.component.ServiceGroup15;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.documents6.AccountInfoLoader;

/**
 * Every get call builds a new AccountInfoLoader; nothing is cached here.
 */
public final class DependencyFactory implements Factory<AccountInfoLoader> {
    private final Provider<ServiceGroup15> dependencyProvider;

    public DependencyFactory(Provider<ServiceGroup15> provider) {
        this.dependencyProvider = provider;
    }

    public static DependencyFactory create(Provider<ServiceGroup15> provider) {
        return new DependencyFactory(provider);
    }

    /**
     * Builds a loader from a ready dependency group without going through the provider.
     */
    public static AccountInfoLoader newInstance(ServiceGroup15 dependencyGroup) {
        return new AccountInfoLoader(dependencyGroup);
    }

    @Override
    public AccountInfoLoader get() {
        return newInstance(this.dependencyProvider.get());
    }
}
