/*
 * Dagger factory for SbpRequestMapper. Each get call takes the system properties from the provider
 * and builds a new mapper; the static create and createMapper let generated code build the factory
 * or a mapper directly.
 */
package app.sbp.payment;

import app.model.client.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbpRequestMapperProvider implements Factory<SbpRequestMapper> {
    private final Provider<SystemProperties> clientPropertiesProvider;

    public SbpRequestMapperProvider(Provider<SystemProperties> clientPropertiesProvider) {
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static SbpRequestMapperProvider create(Provider<SystemProperties> clientPropertiesProvider) {
        return new SbpRequestMapperProvider(clientPropertiesProvider);
    }

    public static SbpRequestMapper createMapper(SystemProperties clientProperties) {
        return new SbpRequestMapper(clientProperties);
    }

    @Override
    public SbpRequestMapper get() {
        return createMapper(this.clientPropertiesProvider.get());
    }
}
