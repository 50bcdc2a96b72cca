/*
 * Dagger factory that creates a PayerNameResolver. Each get() call takes a value from each of the
 * three providers and passes them in constructor order: dependencies, client info loader,
 * properties.
 */
package app.account;

import app.deps.FeatureDependencies;
import app.documents6.ClientInfoLoader;
import app.model.client.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayerNameResolverFactory implements Factory<PayerNameResolver> {
    /**
     * Despite its name, it supplies the FeatureDependencies that become the resolver's first
     * constructor argument.
     */
    private final Provider<FeatureDependencies> clientInfoProvider;
    private final Provider<ClientInfoLoader> clientInfoUseCaseProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public PayerNameResolverFactory(Provider<FeatureDependencies> provider, Provider<ClientInfoLoader> provider2, Provider<SystemProperties> provider3) {
        this.clientInfoProvider = provider;
        this.clientInfoUseCaseProvider = provider2;
        this.clientPropertiesProvider = provider3;
    }

    public static PayerNameResolverFactory create(Provider<FeatureDependencies> provider, Provider<ClientInfoLoader> provider2, Provider<SystemProperties> provider3) {
        return new PayerNameResolverFactory(provider, provider2, provider3);
    }

    /**
     * Builds a resolver from values already resolved, with no provider lookup.
     */
    public static PayerNameResolver newInstance(FeatureDependencies featureDependencies, ClientInfoLoader clientInfoLoader, SystemProperties systemProperties) {
        return new PayerNameResolver(featureDependencies, clientInfoLoader, systemProperties);
    }

    @Override
    public PayerNameResolver get() {
        return newInstance(this.clientInfoProvider.get(), this.clientInfoUseCaseProvider.get(), this.clientPropertiesProvider.get());
    }
}
