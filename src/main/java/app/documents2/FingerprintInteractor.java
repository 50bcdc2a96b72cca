/*
 * Adapts LifecycleApi calls to the fingerprint cipher and the key-clearing use case: registering
 * encrypts the PIN, resetting runs the clear use case, and clearing cancels any fingerprint
 * authentication in progress.
 */
package app.documents2;

import app.api2.LifecycleApi;
import app.crypto2.AuthResultCallback;
import app.crypto2.FingerprintCipherAuth;
import app.documents6.ClearKeysUseCase;
import app.fingerprint.crypto.EmptyKey;
import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import usecase.ParamObservableUseCase;

public final class FingerprintInteractor extends BaseViewModel implements LifecycleApi {
    private final ClearKeysUseCase disableFingerprintUseCase;
    private final FingerprintCipherAuth fingerprintProcessor;

    public FingerprintInteractor(ClearKeysUseCase disableFingerprintUseCase, FingerprintCipherAuth fingerprintProcessor) {
        Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
        Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");
        this.disableFingerprintUseCase = disableFingerprintUseCase;
        this.fingerprintProcessor = fingerprintProcessor;
    }

    @Override // app.api2.LifecycleApi
    public void registerLifecycle(String pin, AuthResultCallback callback) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(callback, "callback");
        FingerprintCipherAuth fingerprintCipherAuth = this.fingerprintProcessor;
        EmptyKey emptyKey = EmptyKey.INSTANCE;
        // The PIN is encoded as UTF-8 bytes and encrypted with EmptyKey as the key argument; the
        // outcome arrives through the callback, not as a return value.
        byte[] bytes = pin.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        fingerprintCipherAuth.encrypt(emptyKey, bytes, callback);
    }

    @Override // app.api2.LifecycleApi
    public void resetLifecycle() {
        // Runs the use case with all default arguments; nothing is returned, so the caller cannot
        // observe its completion here.
        ParamObservableUseCase.execute$default(this.disableFingerprintUseCase, null, null, null, 7, null);
    }

    @Override // app.api2.LifecycleApi
    public void clearLifecycle() {
        // Only cancels the processor's authentication; stored keys are left as they are.
        this.fingerprintProcessor.cancelAuthentication();
    }
}
