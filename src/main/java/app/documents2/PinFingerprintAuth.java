/*
 * Implements SecureStorageService for PIN and fingerprint login. login defers to selectLogin,
 * which picks one of two chains on each subscription. When previous-session credentials exist,
 * they come from the encryption use case, are logged in with, and are saved under the new PIN by
 * StoreCredentialsAction. Otherwise the PIN is checked, the credentials stored under it are loaded
 * and logged in with, and SaveInternalIdAction records the internal id. Both chains run their
 * action in doOnSuccess before mapping the token, and fingerprint unlock goes through
 * startListening and cancel.
 */
package app.documents2;

import app.api2.SecureStorageService;

import app.component.ServiceGroup3;

import app.credentials.PinCredentialStore;

import app.crypto2.AuthResultCallback;
import app.crypto2.FingerprintCipherAuth;

import app.documents6.ClearKeysUseCase;
import app.documents6.PinAttemptLimitUseCase;
import app.documents6.SaveDeviceCredentialsUseCase;

import u4.CredentialsException;

import app.fingerprint.crypto.EmptyKey;

import app.migration.PinEncryptionUseCase;

import app.model.DeviceCredentials;
import app.model.DeviceCredentialsAndToken;
import app.model.MigratedDeviceCredentials;

import app.settings.SettingsValues;

import app.storage.prefs.InternalIdStorage;
import app.storage.prefs.PinCodeStorage;
import app.storage.prefs.PreviousCredentialsStorage;

import app.util.FragmentUtils;

import app.util2.BiometricChecker;

import com.melrinia.mobile.App;

import java.security.GeneralSecurityException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.errors.SingleErrorsKt;

import usecase.ParamObservableUseCase;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

public final class PinFingerprintAuth implements SecureStorageService {
    /**
     * Holds the encrypted PIN. isActive requires one to be present, and startListening hands it to
     * the fingerprint cipher for decryption.
     */
    private final PinCodeStorage encryptedStorage;
    private final ClearKeysUseCase disableFingerprintUseCase;
    private final FingerprintCipherAuth fingerprintProcessor;
    private final SettingsValues settings;
    private final PinAttemptLimitUseCase validatePinUseCase;
    private final AuthManager authInteractor;
    private final PinCredentialStore deviceCredentialsStorage;
    private final InternalIdStorage internalIdStorage;
    /**
     * Credentials left from a previous session. Their presence selects the migration path in
     * selectLogin, and StoreCredentialsAction clears them after re-saving.
     */
    private final PreviousCredentialsStorage migratedSessionStorage;
    private final PinEncryptionUseCase previousSessionDataEncryptUseCase;
    /**
     * Its size is reported as the attempt count, and onAuthSuccess resets it.
     */
    private final ServiceGroup3 pinErrorCountRepository;

    public PinFingerprintAuth(PinCodeStorage encryptedByFingerPinStorage, ClearKeysUseCase disableFingerprintUseCase, FingerprintCipherAuth fingerprintProcessor, SettingsValues settings, PinAttemptLimitUseCase validatePinUseCase, AuthManager authInteractor, PinCredentialStore deviceCredentialsStorage, InternalIdStorage internalIdStorage, PreviousCredentialsStorage migratedSessionStorage, PinEncryptionUseCase previousSessionDataEncryptUseCase, ServiceGroup3 pinErrorCountRepository) {
        Intrinsics.checkNotNullParameter(encryptedByFingerPinStorage, "encryptedByFingerPinStorage");
        Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
        Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(validatePinUseCase, "validatePinUseCase");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
        Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
        Intrinsics.checkNotNullParameter(migratedSessionStorage, "migratedSessionStorage");
        Intrinsics.checkNotNullParameter(previousSessionDataEncryptUseCase, "previousSessionDataEncryptUseCase");
        Intrinsics.checkNotNullParameter(pinErrorCountRepository, "pinErrorCountRepository");
        this.encryptedStorage = encryptedByFingerPinStorage;
        this.disableFingerprintUseCase = disableFingerprintUseCase;
        this.fingerprintProcessor = fingerprintProcessor;
        this.settings = settings;
        this.validatePinUseCase = validatePinUseCase;
        this.authInteractor = authInteractor;
        this.deviceCredentialsStorage = deviceCredentialsStorage;
        this.internalIdStorage = internalIdStorage;
        this.migratedSessionStorage = migratedSessionStorage;
        this.previousSessionDataEncryptUseCase = previousSessionDataEncryptUseCase;
        this.pinErrorCountRepository = pinErrorCountRepository;
    }

    /**
     * True only when previous-session credentials exist, read back as non-null, and ask for
     * fingerprint use. The assignment inside the condition reads them once, after the presence
     * check.
     */
    private final boolean hasMigratedFingerprint() {
        MigratedDeviceCredentials credentials;
        return this.migratedSessionStorage.hasCredentials() && (credentials = this.migratedSessionStorage.getCredentials()) != null && credentials.isUseFingerprint();
    }

    /**
     * Migration chain: the PIN, wrapped in a PinParam, goes to the encryption use case, and the
     * DeviceCredentials it emits are used to log in. Errors are mapped by ErrorMapper.Login. On
     * success the credentials are stored under the PIN before the token is mapped.
     */
    private final Single<DeviceCredentialsAndToken> loginWithEncryptedPin(final String pin) {
        Single encrypted = this.previousSessionDataEncryptUseCase.encrypt(PinEncryptionUseCase.PinParam.of(PinEncryptionUseCase.PinParam.requirePin(pin)));
        // Logs in with the migrated credentials and stores them under the new PIN.
        final class EncryptedLogin extends Lambda<SingleSource<? extends DeviceCredentialsAndToken>> implements Function1<DeviceCredentials, SingleSource<? extends DeviceCredentialsAndToken>> {
            EncryptedLogin() {
                super(1);
            }

            private static final void runAction(Function1 action, Object token) {
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(token);
            }

            /**
             * Adapter for map: a null token fails the parameter check instead of reaching the
             * mapper.
             */
            private static final DeviceCredentialsAndToken mapToken(Function1 mapper, Object token) {
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                Intrinsics.checkNotNullParameter(token, "p0");
                return (DeviceCredentialsAndToken) mapper.invoke(token);
            }

            @Override
            public final SingleSource<? extends DeviceCredentialsAndToken> invoke(DeviceCredentials deviceCredentials) {
                Intrinsics.checkNotNullParameter(deviceCredentials, "deviceCredentials");
                // Errors from the password login are mapped before the store action is attached. A
                // failed login never reaches doOnSuccess, so the previous-session data stays in
                // place.
                Single mapErrors = SingleErrorsKt.mapErrors(PinFingerprintAuth.getAuthInteractor(PinFingerprintAuth.this).loginWithPassword(deviceCredentials.getInternalId(), deviceCredentials.getPassword()), ErrorMapper.Login.INSTANCE);
                Function1 storeAction = new StoreCredentialsAction(PinFingerprintAuth.this, pin, deviceCredentials);
                // doOnSuccess runs before map, so the fingerprint flag that StoreCredentialsAction
                // writes into settings is the one CredentialsMapper reads for the token source.
                Single stored = mapErrors.doOnSuccess(token -> runAction(storeAction, token));
                Function1 mapper = new CredentialsMapper(deviceCredentials, PinFingerprintAuth.this);
                return stored.map(token -> mapToken(mapper, token));
            }
        }
        Function1 function1 = new EncryptedLogin();
        // The login chain is subscribed only after the encryption use case emits credentials. An
        // error from it skips the login entirely.
        Single s = encrypted.flatMap(p1 -> flatMapEncryptedLogin(function1, p1));
        Intrinsics.checkNotNullExpressionValue(s, "flatMap(...)");
        return s;
    }

    private final Single<DeviceCredentialsAndToken> loginWithPinCredentials(final String pin) {
        // The credentials saved under the PIN are loaded only once the PIN check finishes. A
        // CredentialsException thrown while loading fails this Single.
        Single s = this.validatePinUseCase.observable(new SaveDeviceCredentialsUseCase.PinCodeParams(pin)).toSingle(() -> loadDeviceCredentials(this, pin));
        // Logs in with the credentials stored under the PIN.
        final class PinLogin extends Lambda<SingleSource<? extends DeviceCredentialsAndToken>> implements Function1<DeviceCredentials, SingleSource<? extends DeviceCredentialsAndToken>> {
            PinLogin() {
                super(1);
            }

            private static final void runAction(Function1 action, Object token) {
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(token);
            }

            private static final DeviceCredentialsAndToken mapToken(Function1 mapper, Object token) {
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                Intrinsics.checkNotNullParameter(token, "p0");
                return (DeviceCredentialsAndToken) mapper.invoke(token);
            }

            @Override
            public final SingleSource<? extends DeviceCredentialsAndToken> invoke(DeviceCredentials deviceCredentials) {
                Intrinsics.checkNotNullParameter(deviceCredentials, "deviceCredentials");
                // Login errors here pass through FingerprintErrorMapper, and so through
                // ErrorTranslator, not through ErrorMapper.Login as on the migration path.
                Single mapErrors = SingleErrorsKt.mapErrors(PinFingerprintAuth.getAuthInteractor(PinFingerprintAuth.this).loginWithPassword(deviceCredentials.getInternalId(), deviceCredentials.getPassword()), FingerprintErrorMapper.INSTANCE);
                Function1 saveAction = new SaveInternalIdAction(PinFingerprintAuth.this, deviceCredentials);
                // Only the internal id is written on this path. The credentials came from the PIN
                // store and are not rewritten.
                Single saved = mapErrors.doOnSuccess(token -> runAction(saveAction, token));
                // Unlike the migration path, the result keeps the default token source instead of
                // a fingerprint flag.
                Function1 mapper = new FingerprintCredentialsMapper(deviceCredentials);
                return saved.map(token -> mapToken(mapper, token));
            }
        }
        Function1 function1 = new PinLogin();
        Single result = s.flatMap(p1 -> flatMapPinLogin(function1, p1));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Supplier for the PIN chain; a CredentialsException from the store becomes the login error.
     */
    private static final DeviceCredentials loadDeviceCredentials(PinFingerprintAuth pinFingerprintAuth, String pin) throws CredentialsException {
        Intrinsics.checkNotNullParameter(pinFingerprintAuth, "this$0");
        Intrinsics.checkNotNullParameter(pin, "$pin");
        return pinFingerprintAuth.deviceCredentialsStorage.loadCredentials(pin);
    }

    /**
     * Adapts the PinLogin function to flatMap; a null emission fails the check.
     */
    private static final SingleSource flatMapPinLogin(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Same adapter for the EncryptedLogin function on the migration chain.
     */
    private static final SingleSource flatMapEncryptedLogin(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    @Override // app.api2.SecureStorageService
    public boolean isAutoLoginEnabled() {
        // Depends only on whether the device can use fingerprint, not on any user setting;
        // isActive adds those checks.
        return BiometricChecker.Companion.canUseFingerprint(App.Companion.getInstance());
    }

    @Override // app.api2.SecureStorageService
    public Single<DeviceCredentialsAndToken> login(final String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // defer makes the path choice at each subscription, so a Single built before migration
        // data appears or is cleared still picks the current path.
        Single deferred = Single.defer(() -> selectLogin(this, pin));
        Intrinsics.checkNotNullExpressionValue(deferred, "defer(...)");
        return deferred;
    }

    private static final SingleSource selectLogin(PinFingerprintAuth pinFingerprintAuth, String pin) {
        Intrinsics.checkNotNullParameter(pinFingerprintAuth, "this$0");
        Intrinsics.checkNotNullParameter(pin, "$pin");
        // Previous-session credentials take priority. migrateSession is called before the
        // migration chain is built.
        if (pinFingerprintAuth.migratedSessionStorage.hasCredentials()) {
            FragmentUtils.migrateSession(pinFingerprintAuth);
            return pinFingerprintAuth.loginWithEncryptedPin(pin);
        }
        return pinFingerprintAuth.loginWithPinCredentials(pin);
    }

    @Override // app.api2.SecureStorageService
    public int getAttemptsCount() {
        // Failed PIN attempts so far, meant to be compared with getMaxAttempts.
        return this.pinErrorCountRepository.getSize();
    }

    /**
     * Fixed limit of 5 PIN attempts, reported to callers next to getAttemptsCount.
     */
    @Override // app.api2.SecureStorageService
    public int getMaxAttempts() {
        return 5;
    }

    @Override // app.api2.SecureStorageService
    public void onAuthSuccess() {
        // Clears the failed-attempt count after a successful login.
        this.pinErrorCountRepository.reset();
    }

    @Override // app.api2.SecureStorageService
    public boolean isActive() {
        boolean fingerprintEnabled;
        // All three conditions must hold: device support, fingerprint wanted by settings or by
        // migrated data, and a stored encrypted PIN.
        if (isAutoLoginEnabled()) {
            // Example: fingerprint off in settings but migrated credentials with useFingerprint
            // true still counts as enabled. The result is then true only if an encrypted PIN is
            // also stored.
            if (this.settings.isFingerprintEnabled() || hasMigratedFingerprint()) {
                fingerprintEnabled = true;
            } else {
                fingerprintEnabled = false;
            }
            if (fingerprintEnabled && this.encryptedStorage.hasPin()) {
                return true;
            }
        }
        return false;
    }

    @Override // app.api2.SecureStorageService
    public void startListening(AuthResultCallback authResultCallback) throws GeneralSecurityException {
        Intrinsics.checkNotNullParameter(authResultCallback, "callback");
        try {
            // Decryption uses EmptyKey and the stored encrypted PIN, and the result reaches the
            // caller through authResultCallback.
            this.fingerprintProcessor.decrypt(EmptyKey.INSTANCE, this.encryptedStorage.getPin(), authResultCallback);
        } catch (Exception e) {
            // The cipher's GeneralSecurityException comes undeclared; anything else passes through.
            if (!(e instanceof GeneralSecurityException)) {
                throw e;
            }
            // On a cipher failure the pending authentication is cancelled and the
            // fingerprint-disable use case is run with its default arguments. The exception is
            // then rethrown, so the caller still sees the failure.
            this.fingerprintProcessor.cancelAuthentication();
            ParamObservableUseCase.execute$default(this.disableFingerprintUseCase, null, null, null, 7, null);
            throw e;
        }
    }

    @Override // app.api2.SecureStorageService
    public void cancel() {
        // Stops a fingerprint authentication started by startListening.
        this.fingerprintProcessor.cancelAuthentication();
    }

    @Override // app.api2.SecureStorageService
    public void reset() {
        // Logging out is all reset does; the attempt counter and the stored PIN are left as they
        // are.
        this.authInteractor.logout();
    }

    // Accessors used by the login callback classes.
    public static final AuthManager getAuthInteractor(PinFingerprintAuth auth) {
        return auth.authInteractor;
    }

    public static final PinCredentialStore getDeviceCredentialsStorage(PinFingerprintAuth auth) {
        return auth.deviceCredentialsStorage;
    }

    public static final SettingsValues getSettings(PinFingerprintAuth auth) {
        return auth.settings;
    }

    public static final InternalIdStorage getInternalIdStorage(PinFingerprintAuth auth) {
        return auth.internalIdStorage;
    }

    public static final PreviousCredentialsStorage getMigratedSessionStorage(PinFingerprintAuth auth) {
        return auth.migratedSessionStorage;
    }

    /**
     * Exposes the private hasMigratedFingerprint to StoreCredentialsAction, which must call it
     * before clearing the previous-session storage.
     */
    public static final boolean isMigratedFingerprintActive(PinFingerprintAuth auth) {
        return auth.hasMigratedFingerprint();
    }
}
