/*
 * Dagger factory that builds a ClientInfoUpdater from a provider of the client info loader.
 */
package app.payment.document;

import app.documents6.ClientInfoLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientInfoUpdaterFactory implements Factory<ClientInfoUpdater> {
  private final Provider<ClientInfoLoader> clientInfoUseCaseProvider;

  public ClientInfoUpdaterFactory(Provider<ClientInfoLoader> clientInfoUseCaseProvider) {
    this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
  }

  public static ClientInfoUpdaterFactory create(
      Provider<ClientInfoLoader> clientInfoUseCaseProvider) {
    return new ClientInfoUpdaterFactory(clientInfoUseCaseProvider);
  }

  public static ClientInfoUpdater newInstance(ClientInfoLoader getClientInfoUseCase) {
    return new ClientInfoUpdater(getClientInfoUseCase);
  }

  @Override
  public ClientInfoUpdater get() {
    // The provider is asked on every get, so each call yields a new updater whose loader is
    // whatever the provider returns at that moment.
    return newInstance(clientInfoUseCaseProvider.get());
  }
}
