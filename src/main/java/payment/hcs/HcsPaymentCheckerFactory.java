/*
 * Dagger factory that builds HcsPaymentChecker instances from a client-info loader provider and a
 * client-properties provider. get() asks both providers again on each call and returns a new
 * checker every time, so no instance is shared through this class. create wraps providers in a
 * factory, and newInstance builds a checker directly from ready values.
 */
package payment.hcs;

import app.documents6.ClientInfoLoader;

import app.model.client.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HcsPaymentCheckerFactory implements Factory<HcsPaymentChecker> {

    private final Provider<ClientInfoLoader> clientInfoUseCaseProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public HcsPaymentCheckerFactory(Provider<ClientInfoLoader> clientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static HcsPaymentCheckerFactory create(Provider<ClientInfoLoader> clientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        return new HcsPaymentCheckerFactory(clientInfoUseCaseProvider, clientPropertiesProvider);
    }

    public static HcsPaymentChecker newInstance(ClientInfoLoader clientInfoUseCase, SystemProperties systemProperties) {
        return new HcsPaymentChecker(clientInfoUseCase, systemProperties);
    }

    @Override
    public HcsPaymentChecker get() {
        // Arguments go in constructor order, loader first and properties second.
        return newInstance(clientInfoUseCaseProvider.get(), clientPropertiesProvider.get());
    }
}
