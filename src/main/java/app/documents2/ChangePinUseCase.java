/*
 * Changes the PIN that protects the stored device credentials. The credentials are loaded with the
 * old PIN, saved again under the new PIN, and then the clear-keys use case is run. The steps form
 * one Rx chain that starts only on subscription. Each step runs only if the one before it
 * succeeded, so a failed load leaves the stored credentials untouched and skips clear-keys. The
 * class also reports whether the biometric checker allows fingerprint use.
 */
package app.documents2;

import app.api2.SignatureService;
import app.credentials.PinCredentialStore;
import app.documents6.ClearKeysUseCase;
import app.util2.BiometricChecker;
import app.base.BaseViewModel;
import kotlin.Unit;
import com.melrinia.mobile.App;
import u4.CredentialsException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamObservableUseCase;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class ChangePinUseCase extends BaseViewModel implements SignatureService {
    private final ClearKeysUseCase disableFingerprintUseCase;
    private final PinCredentialStore deviceCredentialsStorage;

    public ChangePinUseCase(ClearKeysUseCase disableFingerprintUseCase, PinCredentialStore deviceCredentialsStorage) {
        Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
        Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
        this.disableFingerprintUseCase = disableFingerprintUseCase;
        this.deviceCredentialsStorage = deviceCredentialsStorage;
    }

    public static final PinCredentialStore getDeviceCredentialsStorage(ChangePinUseCase changePinUseCase) {
        return changePinUseCase.deviceCredentialsStorage;
    }

    public static final ClearKeysUseCase getDisableFingerprintUseCase(ChangePinUseCase changePinUseCase) {
        return changePinUseCase.disableFingerprintUseCase;
    }

    /**
     * Because this runs inside fromCallable, a CredentialsException from loading with the old PIN
     * becomes the Single's error instead of being thrown to the caller of changePin.
     */
    private static final CredentialsInfo fetchCredentials(ChangePinUseCase changePinUseCase, String oldPin) throws CredentialsException {
        Intrinsics.checkNotNullParameter(changePinUseCase, "this$0");
        Intrinsics.checkNotNullParameter(oldPin, "$oldPin");
        return new CredentialsInfo(changePinUseCase.deviceCredentialsStorage.loadCredentials(oldPin));
    }

    /**
     * Bridges a Function1 into the map step. Its Unit result becomes the value passed to
     * doOnSuccess.
     */
    private static final Unit invokeAndMap(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Unit) function1.invoke(obj);
    }

    private static final void invokeAndConsume(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override // app.api2.SignatureService
    public Completable changePin(String oldPin, String newPin) {
        Intrinsics.checkNotNullParameter(oldPin, "oldPin");
        Intrinsics.checkNotNullParameter(newPin, "newPin");
        // fromCallable defers loading until subscription, and every new subscription loads again.
        Single credentialsSingle = Single.fromCallable(() -> fetchCredentials(this, oldPin));
        final class SaveCredentials extends Lambda implements Function1 {
            SaveCredentials() {
                super(1);
            }

            public final void invoke(CredentialsInfo info) {
                Intrinsics.checkNotNullParameter(info, "info");
                // The credentials read with the old PIN are written under newPin. This is the only
                // write to the credential store in the chain.
                ChangePinUseCase.getDeviceCredentialsStorage(ChangePinUseCase.this).saveCredentials(newPin, info.getDeviceCredentials());
            }

            @Override
            public Object invoke(Object obj) {
                invoke((CredentialsInfo) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 saveAction = new SaveCredentials();
        Single saveSingle = credentialsSingle.map(o -> invokeAndMap(saveAction, o));
        final class DisableFingerprint extends Lambda implements Function1 {
            DisableFingerprint() {
                super(1);
            }

            public final void invoke(Unit unit) {
                // Runs only after the save has succeeded. The value executeDefault returns is not
                // used here.
                ParamObservableUseCase.executeDefault(ChangePinUseCase.getDisableFingerprintUseCase(ChangePinUseCase.this), null, null, null, 7, null);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Unit) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 disableAction = new DisableFingerprint();
        // ignoreElement drops the Unit value and keeps only completion or the error from any
        // earlier step.
        Completable completable = saveSingle.doOnSuccess(o -> invokeAndConsume(disableAction, o)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    @Override // app.api2.SignatureService
    public boolean isBiometricAvailable() {
        // The answer comes from the app component reached through App.companion, not from either
        // injected field.
        return BiometricChecker.instance.canUseFingerprint(App.companion.getComponentLazy());
    }
}
