/*
 * Receives ten collaborators through the constructor and stores them, and each one is rejected if
 * null. The inactivity timer comes through a Provider, so it is resolved only when clearSession
 * runs, not at construction. logout builds on clearSession. The in-memory stores are emptied
 * first, then the device credential store is cleared, then the fingerprint use case, the melleLor
 * reset and the VSK use case run, in that order.
 */
package app.storage.prefs;

import javax.inject.Provider;
import app.resources.InactivityTimer;
import app.credentials.CredentialVault;
import app.credentials.PinCredentialStore;
import app.documents6.ClearKeysUseCase;
import app.util.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import session.ResetVskSessionUseCase;
import session.WebimSessionManager;
import usecase.ParamObservableUseCase;

/**
 * clearSession() stops the inactivity timer and empties the in-memory session stores. logout()
 * does that too, then clears stored device credentials and resets the melleLor and VSK sessions.
 */
public final class LogoutManager implements SessionLogout {
    /**
     * Kept as a Provider and resolved on each clearSession call, so building the manager does not
     * create or fetch a timer.
     */
    private final Provider<InactivityTimer> sessionInactivityTimer;
    /**
     * Only logout clears this store. clearSession leaves it alone.
     */
    private final PinCredentialStore deviceCredentialsStorage;
    private final ClearKeysUseCase disableFingerprintUseCase;
    private final ResetVskSessionUseCase resetVskSessionUseCase;
    private final WebimSessionManager melleLorSessionManager;
    private final AccessTokenStorage accessTokenStorage;
    private final RefreshTokenStorage refreshTokenStorage;
    /**
     * Cleared by clearSession together with the token and session-id stores.
     */
    private final CredentialVault deviceCredentialsMemoryStorage;
    private final EncryptedPinStorage tokenBravizoPasswordStorage;
    private final ConfirmationSessionIdStorage confirmationSessionIdStorage;

    public LogoutManager(Provider<InactivityTimer> sessionInactivityTimer, PinCredentialStore deviceCredentialsStorage,
                         ClearKeysUseCase disableFingerprintUseCase, ResetVskSessionUseCase resetVskSessionUseCase,
                         WebimSessionManager melleLorSessionManager, AccessTokenStorage accessTokenStorage,
                         RefreshTokenStorage refreshTokenStorage, CredentialVault deviceCredentialsMemoryStorage,
                         EncryptedPinStorage tokenBravizoPasswordStorage, ConfirmationSessionIdStorage confirmationSessionIdStorage) {
        Intrinsics.checkNotNullParameter(sessionInactivityTimer, "sessionInactivityTimer");
        Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
        Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
        Intrinsics.checkNotNullParameter(resetVskSessionUseCase, "resetVskSessionUseCase");
        Intrinsics.checkNotNullParameter(melleLorSessionManager, "melleLorSessionManager");
        Intrinsics.checkNotNullParameter(accessTokenStorage, "accessTokenStorage");
        Intrinsics.checkNotNullParameter(refreshTokenStorage, "refreshTokenStorage");
        Intrinsics.checkNotNullParameter(deviceCredentialsMemoryStorage, "deviceCredentialsMemoryStorage");
        Intrinsics.checkNotNullParameter(tokenBravizoPasswordStorage, "tokenBravizoPasswordStorage");
        Intrinsics.checkNotNullParameter(confirmationSessionIdStorage, "confirmationSessionIdStorage");
        this.sessionInactivityTimer = sessionInactivityTimer;
        this.deviceCredentialsStorage = deviceCredentialsStorage;
        this.disableFingerprintUseCase = disableFingerprintUseCase;
        this.resetVskSessionUseCase = resetVskSessionUseCase;
        this.melleLorSessionManager = melleLorSessionManager;
        this.accessTokenStorage = accessTokenStorage;
        this.refreshTokenStorage = refreshTokenStorage;
        this.deviceCredentialsMemoryStorage = deviceCredentialsMemoryStorage;
        this.tokenBravizoPasswordStorage = tokenBravizoPasswordStorage;
        this.confirmationSessionIdStorage = confirmationSessionIdStorage;
    }

    @Override
    public void clearSession() {
        // Runs before anything is cleared, so if it throws, no store is touched. logout reaches it
        // twice, once directly and once through clearSession.
        FragmentUtils.checkAllowed(this);
        sessionInactivityTimer.get().cancel();
        // Each in-memory store forgets its value here. The token and session-id stores drop their
        // references, and EncryptedPinStorage zero-fills its ciphertext first.
        accessTokenStorage.clear();
        refreshTokenStorage.clear();
        deviceCredentialsMemoryStorage.clear();
        tokenBravizoPasswordStorage.clear();
        confirmationSessionIdStorage.clear();
    }

    @Override
    public void logout() {
        FragmentUtils.checkAllowed(this);
        // The in-memory clearing comes first, so the session stores are already empty if a later
        // step throws.
        clearSession();
        // Clears the device credential store, which clearSession does not call.
        deviceCredentialsStorage.clear();
        // выполнение сценариев с параметрами по умолчанию
        ParamObservableUseCase.execute$default(disableFingerprintUseCase, null, null, null, 7, null);
        // Runs after the stored credentials are cleared and the fingerprint use case has started,
        // and before the VSK use case.
        melleLorSessionManager.reset();
        // Same default-argument call as above. It runs last, after the melleLor session reset.
        ParamObservableUseCase.execute$default(resetVskSessionUseCase, null, null, null, 7, null);
    }
}
