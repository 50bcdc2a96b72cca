/*
 * Dagger factory that builds HcsDocumentMapper instances from two providers. get() asks both
 * providers again on each call and constructs a new mapper every time, so nothing is cached here.
 * create and newInstance are static entry points: one wraps providers in a factory, the other
 * builds a mapper directly from ready values.
 */
package payment.hcs;

import app.deps.FeatureDependencies;

import app.model.client.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HcsDocumentMapperFactory implements Factory<HcsDocumentMapper> {

    private final Provider<FeatureDependencies> modelHolderProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public HcsDocumentMapperFactory(Provider<FeatureDependencies> modelHolderProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static HcsDocumentMapperFactory create(Provider<FeatureDependencies> modelHolderProvider, Provider<SystemProperties> clientPropertiesProvider) {
        return new HcsDocumentMapperFactory(modelHolderProvider, clientPropertiesProvider);
    }

    public static HcsDocumentMapper newInstance(FeatureDependencies featureDependencies, SystemProperties systemProperties) {
        return new HcsDocumentMapper(featureDependencies, systemProperties);
    }

    @Override
    public HcsDocumentMapper get() {
        // Arguments go in constructor order, model holder first and client properties second.
        return newInstance(this.modelHolderProvider.get(), this.clientPropertiesProvider.get());
    }
}
