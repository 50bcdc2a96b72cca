/*
 * Implements CryptoService for PIN handling. Failed attempts are counted by
 * pinErrorCountRepository against a fixed limit, setPin hands the PIN to validatePinUseCase, and
 * clearState logs out through authInteractor. The three collaborators are set once in the
 * constructor and hold all the state.
 */
package app.documents2;

import app.component.ServiceGroup3;
import app.api2.CryptoService;
import app.crypto2.AuthResultCallback;
import app.documents6.PinAttemptLimitUseCase;
import app.documents6.SaveDeviceCredentialsUseCase;
import app.base.BaseViewModel;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class PinValidationService extends BaseViewModel implements CryptoService {
    private final AuthManager authInteractor;
    private final ServiceGroup3 pinErrorCountRepository;
    private final PinAttemptLimitUseCase validatePinUseCase;

    public PinValidationService(PinAttemptLimitUseCase validatePinUseCase, AuthManager authInteractor, ServiceGroup3 pinErrorCountRepository) {
        super();
        Intrinsics.checkNotNullParameter(validatePinUseCase, "validatePinUseCase");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(pinErrorCountRepository, "pinErrorCountRepository");
        this.validatePinUseCase = validatePinUseCase;
        this.authInteractor = authInteractor;
        this.pinErrorCountRepository = pinErrorCountRepository;
    }

    @Override // app.api2.CryptoService
    public void resetAttempts() {
        // Resets the count that getAttempts reads back from the same repository.
        this.pinErrorCountRepository.reset();
    }

    @Override // app.api2.CryptoService
    public void authenticate(AuthResultCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        String stringBuilder = new StringBuilder().append("An operation is not implemented: ").append("Подтверждение через сканер отпечатков временно отключено").toString();
        throw new NotImplementedError(stringBuilder);
    }

    @Override // app.api2.CryptoService
    public void cancel() {
        String stringBuilder = new StringBuilder().append("An operation is not implemented: ").append("Подтверждение через сканер отпечатков временно отключено").toString();
        throw new NotImplementedError(stringBuilder);
    }

    @Override // app.api2.CryptoService
    public int getAttemptLimit() {
        // Fixed at 5 and not read from any property. Compare it with getAttempts, for example 3 of
        // 5 used.
        return 5;
    }

    @Override // app.api2.CryptoService
    public int getAttempts() {
        // The attempt count is the repository's size, so each stored entry counts as one attempt.
        return this.pinErrorCountRepository.getSize();
    }

    @Override // app.api2.CryptoService
    public boolean isBlocked() {
        return false;
    }

    @Override // app.api2.CryptoService
    public void clearState() {
        // Clearing state here means logging out. Errors come from logout itself.
        this.authInteractor.logout();
    }

    @Override // app.api2.CryptoService
    public Completable setPin(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // The PIN, checked for null, is wrapped in PinCodeParams. The returned Completable reports
        // the outcome of the use case.
        return this.validatePinUseCase.execute(new SaveDeviceCredentialsUseCase.PinCodeParams(pin));
    }
}
