/*
 * Dagger factory for PushEventReceiver. get reads one value from each of the three providers and
 * passes them to newInstance. Each call therefore builds a new receiver from whatever the
 * providers currently return.
 */
package app.push3;

import app.component.ServiceGroup9;
import app.security3.UserCredentialStore;
import app.storage.prefs.InternalIdStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushEventReceiverFactory implements Factory<PushEventReceiver> {
  private final Provider<ServiceGroup9> pushRepositoryProvider;

  private final Provider<UserCredentialStore> userStorageProvider;

  private final Provider<InternalIdStorage> internalIdStorageProvider;

  public PushEventReceiverFactory(Provider<ServiceGroup9> pushRepositoryProvider,
      Provider<UserCredentialStore> userStorageProvider,
      Provider<InternalIdStorage> internalIdStorageProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
    this.internalIdStorageProvider = internalIdStorageProvider;
  }

  @Override
  public PushEventReceiver get() {
    // The providers are read in constructor order: repository, credential store, then internal id
    // storage.
    return newInstance(pushRepositoryProvider.get(), userStorageProvider.get(), internalIdStorageProvider.get());
  }

  public static PushEventReceiverFactory create(Provider<ServiceGroup9> pushRepositoryProvider,
      Provider<UserCredentialStore> userStorageProvider,
      Provider<InternalIdStorage> internalIdStorageProvider) {
    // create only wraps the providers. None of them is read until get is called.
    return new PushEventReceiverFactory(pushRepositoryProvider, userStorageProvider, internalIdStorageProvider);
  }

  /**
   * Builds the receiver directly from dependencies the caller already holds, without going through
   * the providers.
   */
  public static PushEventReceiver newInstance(ServiceGroup9 pushRepository, UserCredentialStore userStorage, InternalIdStorage internalIdStorage) {
    return new PushEventReceiver(pushRepository, userStorage, internalIdStorage);
  }
}
