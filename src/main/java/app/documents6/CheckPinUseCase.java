package app.documents6;

import app.credentials.PinCredentialStore;
import app.errors.WrappedException;
import app.pin.PinErrorCountException;
import app.resources.ResourceIds;
import app.security3.PinErrorCounter;

import io.reactivex.rxjava3.core.Completable;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

import rx.errors.CompletableErrorsKt;

import u4.InvalidPinException;

/**
 * The PIN check the attempt-limit use case runs: the PIN opens the stored credentials, as
 * {@link SaveDeviceCredentialsUseCase} does. A wrong PIN counts as a failed attempt: the count of
 * failed entries grows, and the check fails with an error caused by PinErrorCountException, which
 * the attempt-limit use case turns into the attempts left.
 */
public class CheckPinUseCase extends SaveDeviceCredentialsUseCase {
    private final PinCredentialStore credentialsStorage;
    private final PinErrorCounter pinErrorCounter;

    public CheckPinUseCase(PinCredentialStore deviceCredentialsStorage, PinErrorCounter pinErrorCounter) {
        super(deviceCredentialsStorage);
        Intrinsics.checkNotNullParameter(pinErrorCounter, "pinErrorCounter");
        this.credentialsStorage = deviceCredentialsStorage;
        this.pinErrorCounter = pinErrorCounter;
    }

    @Override
    protected Completable createObservable(PinCodeParams param) {
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        Completable check = Completable.fromAction(() -> {
            try {
                this.credentialsStorage.loadCredentials(param.getPinCode());
            } catch (InvalidPinException wrongPin) {
                this.pinErrorCounter.incrementErrorCount();
                throw new WrappedException(ResourceIds.Nc, new PinErrorCountException());
            }
        });
        // Other credential errors are mapped as the credentials use case maps them.
        return CompletableErrorsKt.mapErrors(check, CredentialsErrorMapper.INSTANCE);
    }
}
