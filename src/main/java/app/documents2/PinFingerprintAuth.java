package app.documents2;

import app.api2.SecureStorageService;

import app.component.ServiceGroup3;

import app.credentials.PinCredentialStore;

import app.crypto2.AuthResultCallback;
import app.crypto2.FingerprintCipherAuth;

import app.documents6.ClearKeysUseCase;
import app.documents6.PinAttemptLimitUseCase;
import app.documents6.SaveDeviceCredentialsUseCase;

import app.exceptions.CredentialsException;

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

import ws.F_2;
import ws.z_2;

/**
 * Handles PIN and fingerprint login. Credentials left by migration (migratedSessionStorage) take
 * priority over credentials stored under the PIN.
 */
public final class PinFingerprintAuth implements SecureStorageService {
    private final PinCodeStorage encryptedStorage;
    private final ClearKeysUseCase disableFingerprintUseCase;
    private final FingerprintCipherAuth fingerprintProcessor;
    private final SettingsValues settings;
    private final PinAttemptLimitUseCase validatePinUseCase;
    private final AuthManager authInteractor;
    private final PinCredentialStore deviceCredentialsStorage;
    private final InternalIdStorage internalIdStorage;
    private final PreviousCredentialsStorage migratedSessionStorage;
    private final PinEncryptionUseCase previousSessionDataEncryptUseCase;
    private final ServiceGroup3 pinErrorCountRepository;

    public PinFingerprintAuth(PinCodeStorage encryptedByFingerPinStorage, ClearKeysUseCase disableFingerprintUseCase, FingerprintCipherAuth fingerprintProcessor, SettingsValues settings, PinAttemptLimitUseCase validatePinUseCase, AuthManager authInteractor, PinCredentialStore deviceCredentialsStorage, InternalIdStorage internalIdStorage, PreviousCredentialsStorage migratedSessionStorage, PinEncryptionUseCase previousSessionDataEncryptUseCase, ServiceGroup3 pinErrorCountRepository) {
        Intrinsics.f(encryptedByFingerPinStorage, "encryptedByFingerPinStorage");
        Intrinsics.f(disableFingerprintUseCase, "disableFingerprintUseCase");
        Intrinsics.f(fingerprintProcessor, "fingerprintProcessor");
        Intrinsics.f(settings, "settings");
        Intrinsics.f(validatePinUseCase, "validatePinUseCase");
        Intrinsics.f(authInteractor, "authInteractor");
        Intrinsics.f(deviceCredentialsStorage, "deviceCredentialsStorage");
        Intrinsics.f(internalIdStorage, "internalIdStorage");
        Intrinsics.f(migratedSessionStorage, "migratedSessionStorage");
        Intrinsics.f(previousSessionDataEncryptUseCase, "previousSessionDataEncryptUseCase");
        Intrinsics.f(pinErrorCountRepository, "pinErrorCountRepository");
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
     * Short-circuits, so getCredentials is only called when hasCredentials is true. Null
     * credentials count as no fingerprint.
     */
    private final boolean hasMigratedFingerprint() {
        MigratedDeviceCredentials credentials;
        return this.migratedSessionStorage.hasCredentials() && (credentials = this.migratedSessionStorage.getCredentials()) != null && credentials.isUseFingerprint();
    }

    /**
     * Login for a device that still holds migrated credentials. The PIN is encrypted first, and
     * the login is chained on the credentials that step yields.
     */
    private final z_2<DeviceCredentialsAndToken> loginWithEncryptedPin(final String pin) {
        z_2 encrypted = this.previousSessionDataEncryptUseCase.encrypt(PinEncryptionUseCase.PinParam.of(PinEncryptionUseCase.PinParam.requirePin(pin)));
        // Logs in with the migrated credentials and stores them under the new PIN.
        final class EncryptedLogin extends Lambda<F_2<? extends DeviceCredentialsAndToken>> implements Function1<DeviceCredentials, F_2<? extends DeviceCredentialsAndToken>> {
            EncryptedLogin() {
                super(1);
            }

            private static final void runAction(Function1 action, Object token) {
                Intrinsics.f(action, "$tmp0");
                action.invoke(token);
            }

            private static final DeviceCredentialsAndToken mapToken(Function1 mapper, Object token) {
                Intrinsics.f(mapper, "$tmp0");
                Intrinsics.f(token, "p0");
                return (DeviceCredentialsAndToken) mapper.invoke(token);
            }

            @Override
            public final F_2<? extends DeviceCredentialsAndToken> invoke(DeviceCredentials deviceCredentials) {
                Intrinsics.f(deviceCredentials, "deviceCredentials");
                // Login errors are passed through ErrorMapper before they reach the caller.
                z_2 mapErrors = SingleErrorsKt.mapErrors(PinFingerprintAuth.getAuthInteractor(PinFingerprintAuth.this).loginWithPassword(deviceCredentials.getInternalId(), deviceCredentials.getPassword()), ErrorMapper.INSTANCE);
                // The store action is chained after the login, so migrated data is moved and
                // cleared only when the login yields a token. If the login fails, the migrated
                // data stays for the next attempt.
                Function1 storeAction = new StoreCredentialsAction(PinFingerprintAuth.this, pin, deviceCredentials);
                z_2 stored = mapErrors.p(token -> runAction(storeAction, token));
                // The mapper is applied to the chain that includes the store action. It therefore
                // reads the fingerprint setting after StoreCredentialsAction has set it.
                Function1 mapper = new CredentialsMapper(deviceCredentials, PinFingerprintAuth.this);
                return stored.B(token -> mapToken(mapper, token));
            }
        }
        Function1 function1 = new EncryptedLogin();
        z_2 s = encrypted.s(p1 -> flatMapEncryptedLogin(function1, p1));
        Intrinsics.e(s, "flatMap(...)");
        return s;
    }

    /**
     * loadCredentials is passed as a callback on the chain built from validatePinUseCase. It is
     * not called here. Any CredentialsException it throws belongs to that chain.
     */
    private final z_2<DeviceCredentialsAndToken> loginWithPinCredentials(final String pin) {
        z_2 s = this.validatePinUseCase.observable(new SaveDeviceCredentialsUseCase.PinCodeParams(pin)).G(() -> loadDeviceCredentials(this, pin));
        // Logs in with the credentials stored under the PIN.
        final class PinLogin extends Lambda<F_2<? extends DeviceCredentialsAndToken>> implements Function1<DeviceCredentials, F_2<? extends DeviceCredentialsAndToken>> {
            PinLogin() {
                super(1);
            }

            private static final void runAction(Function1 action, Object token) {
                Intrinsics.f(action, "$tmp0");
                action.invoke(token);
            }

            private static final DeviceCredentialsAndToken mapToken(Function1 mapper, Object token) {
                Intrinsics.f(mapper, "$tmp0");
                Intrinsics.f(token, "p0");
                return (DeviceCredentialsAndToken) mapper.invoke(token);
            }

            @Override
            public final F_2<? extends DeviceCredentialsAndToken> invoke(DeviceCredentials deviceCredentials) {
                Intrinsics.f(deviceCredentials, "deviceCredentials");
                z_2 mapErrors = SingleErrorsKt.mapErrors(PinFingerprintAuth.getAuthInteractor(PinFingerprintAuth.this).loginWithPassword(deviceCredentials.getInternalId(), deviceCredentials.getPassword()), FingerprintErrorMapper.INSTANCE);
                // Only the internal id is written, because these credentials already live under
                // this PIN.
                Function1 saveAction = new SaveInternalIdAction(PinFingerprintAuth.this, deviceCredentials);
                z_2 saved = mapErrors.p(token -> runAction(saveAction, token));
                Function1 mapper = new FingerprintCredentialsMapper(deviceCredentials);
                return saved.B(token -> mapToken(mapper, token));
            }
        }
        Function1 function1 = new PinLogin();
        z_2 result = s.s(p1 -> flatMapPinLogin(function1, p1));
        Intrinsics.e(result, "flatMap(...)");
        return result;
    }

    /**
     * Throws CredentialsException when loadCredentials fails for this PIN.
     */
    private static final DeviceCredentials loadDeviceCredentials(PinFingerprintAuth pinFingerprintAuth, String pin) throws CredentialsException {
        Intrinsics.f(pinFingerprintAuth, "this$0");
        Intrinsics.f(pin, "$pin");
        return pinFingerprintAuth.deviceCredentialsStorage.loadCredentials(pin);
    }

    private static final F_2 flatMapPinLogin(Function1 function1, Object obj) {
        Intrinsics.f(function1, "$tmp0");
        Intrinsics.f(obj, "p0");
        return (F_2) function1.invoke(obj);
    }

    private static final F_2 flatMapEncryptedLogin(Function1 function1, Object obj) {
        Intrinsics.f(function1, "$tmp0");
        Intrinsics.f(obj, "p0");
        return (F_2) function1.invoke(obj);
    }

    @Override // app.api2.SecureStorageService
    public boolean isFingerprintSupported() {
        return BiometricChecker.Companion.canUseFingerprint(App.Companion.getInstance());
    }

    @Override // app.api2.SecureStorageService
    public z_2<DeviceCredentialsAndToken> loginWithPin(final String pin) {
        Intrinsics.f(pin, "pin");
        z_2 deferred = z_2.i(() -> selectLogin(this, pin));
        Intrinsics.e(deferred, "defer(...)");
        return deferred;
    }

    private static final F_2 selectLogin(PinFingerprintAuth pinFingerprintAuth, String pin) {
        Intrinsics.f(pinFingerprintAuth, "this$0");
        Intrinsics.f(pin, "$pin");
        // Migrated credentials, if present, take priority over the PIN-stored ones.
        if (pinFingerprintAuth.migratedSessionStorage.hasCredentials()) {
            FragmentUtils.migrateSession(pinFingerprintAuth);
            return pinFingerprintAuth.loginWithEncryptedPin(pin);
        }
        return pinFingerprintAuth.loginWithPinCredentials(pin);
    }

    @Override // app.api2.SecureStorageService
    public int getPinErrorCount() {
        return this.pinErrorCountRepository.getSize();
    }

    /**
     * Fixed limit of 5 PIN attempts, reported to callers next to getPinErrorCount.
     */
    @Override // app.api2.SecureStorageService
    public int getRetryLimit() {
        return 5;
    }

    @Override // app.api2.SecureStorageService
    public void resetPinErrorCount() {
        this.pinErrorCountRepository.reset();
    }

    @Override // app.api2.SecureStorageService
    public boolean isFingerprintLoginAvailable() {
        boolean fingerprintEnabled;
        if (isFingerprintSupported()) {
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
    public void authenticateWithFingerprint(AuthResultCallback authResultCallback) throws GeneralSecurityException {
        Intrinsics.f(authResultCallback, "callback");
        try {
            this.fingerprintProcessor.decrypt(EmptyKey.INSTANCE, this.encryptedStorage.getPin(), authResultCallback);
        } catch (GeneralSecurityException e) {
            this.fingerprintProcessor.cancelAuthentication();
            // Runs disableFingerprintUseCase with all of its optional arguments left at their
            // defaults.
            ParamObservableUseCase.executeDefaults$default(this.disableFingerprintUseCase, null, null, null, 7, null);
            throw e;
        }
    }

    @Override // app.api2.SecureStorageService
    public void cancelFingerprint() {
        this.fingerprintProcessor.cancelAuthentication();
    }

    @Override // app.api2.SecureStorageService
    public void logoutAuth() {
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

    public static final boolean isMigratedFingerprintActive(PinFingerprintAuth auth) {
        return auth.hasMigratedFingerprint();
    }
}
