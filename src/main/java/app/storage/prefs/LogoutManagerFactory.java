/*
 * Dagger factory for LogoutManager. It holds one Provider for each of the ten collaborators and
 * resolves nine of them on every get(). The inactivity timer Provider is passed on unresolved,
 * because LogoutManager takes it as a Provider and fetches the timer itself when it clears a
 * session. create wraps a set of providers in a new factory. newInstance builds a LogoutManager
 * straight from ready instances, so it can be used without the factory.
 */
package app.storage.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.resources.InactivityTimer;
import app.credentials.CredentialVault;
import app.credentials.PinCredentialStore;
import app.documents6.ClearKeysUseCase;
import session.ResetVskSessionUseCase;
import session.WebimSessionManager;

public final class LogoutManagerFactory implements Factory<LogoutManager> {
	/**
	 * Kept unresolved. get() hands this Provider itself to LogoutManager, which asks it for a
	 * timer on each clearSession call.
	 */
	private final Provider<InactivityTimer> sessionInactivityTimerProvider;

	/**
	 * This and the other eight providers below it are asked for an instance on every get() call,
	 * not when the factory is built.
	 */
	private final Provider<PinCredentialStore> deviceCredentialsStorageProvider;

	private final Provider<ClearKeysUseCase> disableFingerprintUseCaseProvider;

	private final Provider<ResetVskSessionUseCase> resetVskSessionUseCaseProvider;

	private final Provider<WebimSessionManager> melleLorSessionManagerProvider;

	private final Provider<AccessTokenStorage> accessTokenStorageProvider;

	private final Provider<RefreshTokenStorage> refreshTokenStorageProvider;

	private final Provider<CredentialVault> deviceCredentialsMemoryStorageProvider;

	private final Provider<EncryptedPinStorage> tokenBravizoPasswordStorageProvider;

	private final Provider<ConfirmationSessionIdStorage> confirmationSessionIdStorageProvider;

	public LogoutManagerFactory(Provider<InactivityTimer> sessionInactivityTimerProvider,
			Provider<PinCredentialStore> deviceCredentialsStorageProvider,
			Provider<ClearKeysUseCase> disableFingerprintUseCaseProvider,
			Provider<ResetVskSessionUseCase> resetVskSessionUseCaseProvider,
			Provider<WebimSessionManager> melleLorSessionManagerProvider,
			Provider<AccessTokenStorage> accessTokenStorageProvider,
			Provider<RefreshTokenStorage> refreshTokenStorageProvider,
			Provider<CredentialVault> deviceCredentialsMemoryStorageProvider,
			Provider<EncryptedPinStorage> tokenBravizoPasswordStorageProvider,
			Provider<ConfirmationSessionIdStorage> confirmationSessionIdStorageProvider) {
		// The constructor only stores the providers. Nothing is resolved until get() is called.
		this.sessionInactivityTimerProvider = sessionInactivityTimerProvider;
		this.deviceCredentialsStorageProvider = deviceCredentialsStorageProvider;
		this.disableFingerprintUseCaseProvider = disableFingerprintUseCaseProvider;
		this.resetVskSessionUseCaseProvider = resetVskSessionUseCaseProvider;
		this.melleLorSessionManagerProvider = melleLorSessionManagerProvider;
		this.accessTokenStorageProvider = accessTokenStorageProvider;
		this.refreshTokenStorageProvider = refreshTokenStorageProvider;
		this.deviceCredentialsMemoryStorageProvider = deviceCredentialsMemoryStorageProvider;
		this.tokenBravizoPasswordStorageProvider = tokenBravizoPasswordStorageProvider;
		this.confirmationSessionIdStorageProvider = confirmationSessionIdStorageProvider;
	}

	@Override
	public LogoutManager get() {
		// Resolves nine providers now and passes the timer provider through as is. The arguments
		// must follow LogoutManager's constructor order, and a null from any provider makes that
		// constructor's null checks throw.
		return newInstance(sessionInactivityTimerProvider, deviceCredentialsStorageProvider.get(), disableFingerprintUseCaseProvider.get(), resetVskSessionUseCaseProvider.get(), melleLorSessionManagerProvider.get(), accessTokenStorageProvider.get(), refreshTokenStorageProvider.get(), deviceCredentialsMemoryStorageProvider.get(), tokenBravizoPasswordStorageProvider.get(), confirmationSessionIdStorageProvider.get());
	}

	/**
	 * Static entry point that only wraps the given ten providers in a new factory, without
	 * resolving any of them.
	 */
	public static LogoutManagerFactory create(Provider<InactivityTimer> sessionInactivityTimerProvider,
			Provider<PinCredentialStore> deviceCredentialsStorageProvider,
			Provider<ClearKeysUseCase> disableFingerprintUseCaseProvider,
			Provider<ResetVskSessionUseCase> resetVskSessionUseCaseProvider,
			Provider<WebimSessionManager> melleLorSessionManagerProvider,
			Provider<AccessTokenStorage> accessTokenStorageProvider,
			Provider<RefreshTokenStorage> refreshTokenStorageProvider,
			Provider<CredentialVault> deviceCredentialsMemoryStorageProvider,
			Provider<EncryptedPinStorage> tokenBravizoPasswordStorageProvider,
			Provider<ConfirmationSessionIdStorage> confirmationSessionIdStorageProvider) {
		return new LogoutManagerFactory(sessionInactivityTimerProvider, deviceCredentialsStorageProvider, disableFingerprintUseCaseProvider, resetVskSessionUseCaseProvider, melleLorSessionManagerProvider, accessTokenStorageProvider, refreshTokenStorageProvider, deviceCredentialsMemoryStorageProvider, tokenBravizoPasswordStorageProvider, confirmationSessionIdStorageProvider);
	}

	/**
	 * Builds a LogoutManager from ready instances, with the timer still given as a Provider, and
	 * passes the ten values on in constructor order.
	 */
	public static LogoutManager newInstance(Provider<InactivityTimer> sessionInactivityTimer,
			PinCredentialStore deviceCredentialsStorage, ClearKeysUseCase disableFingerprintUseCase,
			ResetVskSessionUseCase resetVskSessionUseCase, WebimSessionManager melleLorSessionManager,
			AccessTokenStorage accessTokenStorage, RefreshTokenStorage refreshTokenStorage,
			CredentialVault deviceCredentialsMemoryStorage, EncryptedPinStorage tokenBravizoPasswordStorage,
			ConfirmationSessionIdStorage confirmationSessionIdStorage) {
		return new LogoutManager(sessionInactivityTimer, deviceCredentialsStorage, disableFingerprintUseCase, resetVskSessionUseCase, melleLorSessionManager, accessTokenStorage, refreshTokenStorage, deviceCredentialsMemoryStorage, tokenBravizoPasswordStorage, confirmationSessionIdStorage);
	}
}
