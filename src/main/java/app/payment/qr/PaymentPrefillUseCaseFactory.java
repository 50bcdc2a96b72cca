/*
 * Dagger factory for PaymentPrefillUseCase. It holds providers for the client info loader, the
 * client properties and the resource provider. get resolves all three and builds a new use case
 * each time it is called, while newInstance builds one directly from ready dependencies and skips
 * the providers.
 */
package app.payment.qr;

import app.documents6.ClientInfoLoader;
import app.model.client.SystemProperties;
import app.resources.ResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentPrefillUseCaseFactory implements Factory<PaymentPrefillUseCase> {

  private final Provider<ClientInfoLoader> clientInfoUseCaseProvider;

  private final Provider<SystemProperties> clientPropertiesProvider;

  private final Provider<ResourceProvider> resourceManagerProvider;

  public PaymentPrefillUseCaseFactory(
      Provider<ClientInfoLoader> clientInfoUseCaseProvider,
      Provider<SystemProperties> clientPropertiesProvider,
      Provider<ResourceProvider> resourceManagerProvider) {
    this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
    this.clientPropertiesProvider = clientPropertiesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * Equivalent to the constructor; it keeps the providers without resolving any of them.
   */
  public static PaymentPrefillUseCaseFactory create(
      Provider<ClientInfoLoader> clientInfoUseCaseProvider,
      Provider<SystemProperties> clientPropertiesProvider,
      Provider<ResourceProvider> resourceManagerProvider) {
    return new PaymentPrefillUseCaseFactory(clientInfoUseCaseProvider, clientPropertiesProvider, resourceManagerProvider);
  }

  public static PaymentPrefillUseCase newInstance(ClientInfoLoader clientInfoUseCase,
      SystemProperties clientProperties, ResourceProvider resourceManager) {
    return new PaymentPrefillUseCase(clientInfoUseCase, clientProperties, resourceManager);
  }

  @Override
  public PaymentPrefillUseCase get() {
    // The providers are read in constructor-argument order on every call, and no instance is
    // cached here.
    return newInstance(clientInfoUseCaseProvider.get(), clientPropertiesProvider.get(), resourceManagerProvider.get());
  }
}
