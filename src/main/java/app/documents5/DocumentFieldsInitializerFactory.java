/*
 * Dagger factory that builds a DocumentFieldsInitializer from a client info loader and system
 * properties, either through its two providers or directly.
 */
package app.documents5;

import app.documents6.ClientInfoLoader;
import app.model.client.SystemProperties;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentFieldsInitializerFactory implements Factory<DocumentFieldsInitializer> {
  private final Provider<ClientInfoLoader> clientInfoUseCaseProvider;

  private final Provider<SystemProperties> clientPropertiesProvider;

  public DocumentFieldsInitializerFactory(Provider<ClientInfoLoader> clientInfoUseCaseProvider,
      Provider<SystemProperties> clientPropertiesProvider) {
    this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
    this.clientPropertiesProvider = clientPropertiesProvider;
  }

  @Override
  public DocumentFieldsInitializer get() {
    // Each call asks both providers again and builds a new initializer; whether the dependencies
    // themselves are shared depends on how the providers are bound.
    return newInstance(clientInfoUseCaseProvider.get(), clientPropertiesProvider.get());
  }

  public static DocumentFieldsInitializerFactory create(
      Provider<ClientInfoLoader> clientInfoUseCaseProvider,
      Provider<SystemProperties> clientPropertiesProvider) {
    return new DocumentFieldsInitializerFactory(clientInfoUseCaseProvider, clientPropertiesProvider);
  }

  public static DocumentFieldsInitializer newInstance(ClientInfoLoader clientInfoUseCase,
      SystemProperties clientProperties) {
    // Skips the providers, so callers must supply both dependencies; the constructor rejects null
    // for either.
    return new DocumentFieldsInitializer(clientInfoUseCase, clientProperties);
  }
}
