/*
 * Stores a device PIN when subscribed. createObservable wraps, in a Completable, a call that
 * passes the PIN from PinCodeParams to the PinCredentialStore's loadCredentials. It then hands the
 * Completable and CredentialsErrorMapper to mapErrors. That mapper turns a CredentialsException
 * into a WrappedException carrying the Nc resource id and returns any other throwable unchanged.
 */
package app.documents6;

import app.credentials.PinCredentialStore;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.internal.Intrinsics;

import rx.errors.CompletableErrorsKt;

import u4.CredentialsException;

import usecase.ParamObservableUseCase;

import io.reactivex.rxjava3.core.Completable;

public class SaveDeviceCredentialsUseCase extends ParamObservableUseCase<SaveDeviceCredentialsUseCase.PinCodeParams> {
    private final PinCredentialStore credentialsStorage;

    public SaveDeviceCredentialsUseCase(PinCredentialStore deviceCredentialsStorage) {
        Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
        this.credentialsStorage = deviceCredentialsStorage;
    }

    @Override
    protected Completable createObservable(PinCodeParams param) {
        // Null params stop here through throwMissingParams, before any Completable is built.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // fromAction defers the store call until subscription, and each subscription repeats it.
        Completable fromAction = Completable.fromAction(() -> saveCredentials(this, param));
        Intrinsics.checkNotNullExpressionValue(fromAction, "fromAction(...)");
        return CompletableErrorsKt.mapErrors(fromAction, CredentialsErrorMapper.INSTANCE);
    }

    /**
     * A CredentialsException thrown by the store call is caught by fromAction and reported as the
     * Completable's error.
     */
    private static final void saveCredentials(SaveDeviceCredentialsUseCase useCase, PinCodeParams param) throws CredentialsException {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        useCase.credentialsStorage.loadCredentials(param.getPinCode());
    }

    /**
     * Holds the single PIN string; equality, hash and text all follow that string alone.
     */
    public static final class PinCodeParams {
        private final String pinCode;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof PinCodeParams) && Intrinsics.areEqual(this.pinCode, ((PinCodeParams) other).pinCode);
        }

        @Override
        public int hashCode() {
            return this.pinCode.hashCode();
        }

        @Override
        public String toString() {
            return "Param(pinCode=" + this.pinCode + ')';
        }

        public PinCodeParams(String pinCode) {
            Intrinsics.checkNotNullParameter(pinCode, "pinCode");
            this.pinCode = pinCode;
        }

        public final String getPinCode() {
            return this.pinCode;
        }
    }
}
