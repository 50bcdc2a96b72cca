/*
 * Dagger factory for PushRegistrationReceiver. get reads one value from each of the four providers
 * and hands them to newInstance, so every call yields a new receiver. Each receiver has its own
 * lazily created SerialDisposable. A later receiver therefore does not cancel registrations
 * started by an earlier one.
 */
package app.push3;

import app.component.ServiceGroup9;
import app.documents6.EnvironmentInfoUseCase;
import app.security3.UserCredentialStore;
import push.notification.TokenFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRegistrationReceiverFactory implements Factory<PushRegistrationReceiver> {
  private final Provider<TokenFetcher> firebaseTokenProviderProvider;

  private final Provider<EnvironmentInfoUseCase> notificationsTypeUseCaseProvider;

  private final Provider<ServiceGroup9> pushRepositoryProvider;

  private final Provider<UserCredentialStore> userStorageProvider;

  public PushRegistrationReceiverFactory(Provider<TokenFetcher> firebaseTokenProviderProvider,
      Provider<EnvironmentInfoUseCase> notificationsTypeUseCaseProvider,
      Provider<ServiceGroup9> pushRepositoryProvider,
      Provider<UserCredentialStore> userStorageProvider) {
    this.firebaseTokenProviderProvider = firebaseTokenProviderProvider;
    this.notificationsTypeUseCaseProvider = notificationsTypeUseCaseProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PushRegistrationReceiver get() {
    // The providers are read in constructor order: token fetcher, use case, repository, then
    // credential store. This order must stay aligned with newInstance's parameters.
    return newInstance(firebaseTokenProviderProvider.get(), notificationsTypeUseCaseProvider.get(), pushRepositoryProvider.get(), userStorageProvider.get());
  }

  public static PushRegistrationReceiverFactory create(
      Provider<TokenFetcher> firebaseTokenProviderProvider,
      Provider<EnvironmentInfoUseCase> notificationsTypeUseCaseProvider,
      Provider<ServiceGroup9> pushRepositoryProvider,
      Provider<UserCredentialStore> userStorageProvider) {
    // create only stores the providers. No provider is read until get is called.
    return new PushRegistrationReceiverFactory(firebaseTokenProviderProvider, notificationsTypeUseCaseProvider, pushRepositoryProvider, userStorageProvider);
  }

  public static PushRegistrationReceiver newInstance(TokenFetcher firebaseTokenProvider,
      EnvironmentInfoUseCase notificationsTypeUseCase, ServiceGroup9 pushRepository,
      UserCredentialStore userStorage) {
    // Builds the receiver directly from dependencies the caller already holds, without going
    // through the providers.
    return new PushRegistrationReceiver(firebaseTokenProvider, notificationsTypeUseCase, pushRepository, userStorage);
  }
}
