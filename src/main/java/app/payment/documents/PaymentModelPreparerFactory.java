/*
 * Dagger factory for PaymentModelPreparer. get reads the client-info loader and system properties
 * providers on every call and builds a new preparer through newInstance, while create only wraps
 * the two providers. newInstance can be called directly; the preparer's constructor rejects null
 * arguments.
 */
package app.payment.documents;

import app.documents6.ClientInfoLoader;
import app.model.client.SystemProperties;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentModelPreparerFactory implements Factory<PaymentModelPreparer> {
  private final Provider<ClientInfoLoader> clientInfoUseCaseProvider;

  private final Provider<SystemProperties> clientPropertiesProvider;

  public PaymentModelPreparerFactory(Provider<ClientInfoLoader> clientInfoUseCaseProvider,
      Provider<SystemProperties> clientPropertiesProvider) {
    this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
    this.clientPropertiesProvider = clientPropertiesProvider;
  }

  @Override
  public PaymentModelPreparer get() {
    // Each call yields a separate preparer; nothing is cached between calls.
    return newInstance(clientInfoUseCaseProvider.get(), clientPropertiesProvider.get());
  }

  public static PaymentModelPreparerFactory create(
      Provider<ClientInfoLoader> clientInfoUseCaseProvider,
      Provider<SystemProperties> clientPropertiesProvider) {
    return new PaymentModelPreparerFactory(clientInfoUseCaseProvider, clientPropertiesProvider);
  }

  public static PaymentModelPreparer newInstance(ClientInfoLoader clientInfoUseCase,
      SystemProperties clientProperties) {
    return new PaymentModelPreparer(clientInfoUseCase, clientProperties);
  }
}
