/*
 * Emits true when the password request policy is FINGERPRINT and the fingerprint-encrypted store
 * has no entry for the requested key id, and false otherwise. The caller passes a Params holding
 * the key id. Both storages are read only when the returned Single is subscribed.
 */
package app.auth.usecase;

import app.model.enums.LockPolicy;

import app.security3.SignKeyPasswordStore;

import app.storage.prefs.PasswordRequestStorage;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class CheckFingerSignKeyUseCase extends ParamResultObservableUseCase<Boolean, CheckFingerSignKeyUseCase.Params> {
    private final SignKeyPasswordStore fingerSignKeyStorage;
    private final PasswordRequestStorage signKeyPasswordStorage;


    public CheckFingerSignKeyUseCase( SignKeyPasswordStore encryptedByFingerSignKeyStorage, PasswordRequestStorage requestSignKeyPasswordStorage) {
        super();
        Intrinsics.checkNotNullParameter(encryptedByFingerSignKeyStorage, "encryptedByFingerSignKeyStorage");
        Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");

        fingerSignKeyStorage = encryptedByFingerSignKeyStorage;
        signKeyPasswordStorage = requestSignKeyPasswordStorage;
    }

    @Override
    protected Single<Boolean> createObservable(  Params params) {
        // A null Params is rejected. The extra throw guarantees this branch never yields a value,
        // even if the helper call were to return normally.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            // fromCallable defers both reads to subscription time, so each subscription sees the
            // current storage state. The && short-circuits, so under any other policy the store is
            // never queried. For example, policy FINGERPRINT with no entry gives true, FINGERPRINT
            // with an entry gives false, and any other policy gives false.
            Single<Boolean> source = Single.fromCallable(() ->
                    signKeyPasswordStorage.getRequestType() == LockPolicy.FINGERPRINT
                            && !fingerSignKeyStorage.contains(params.getKeyId()));
            Intrinsics.checkNotNullExpressionValue(source, "fromCallable(...)");
            return source;
        }
    }

    /**
     * Immutable parameter value whose equality and hash depend only on the key id, so two Params
     * with the same id are interchangeable.
     */
    public static final class Params {

        private final String keyId;

        public Params( String keyId) {
            Intrinsics.checkNotNullParameter(keyId, "keyId");
            this.keyId = keyId;
        }

        public final String getKeyId() {
            return this.keyId;
        }

        @Override
        public boolean equals(  Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Params)) {
                return false;
            } else {
                Params other = (Params) o;
                return Intrinsics.areEqual(this.keyId, other.keyId);
            }
        }

        @Override
        public int hashCode() {
            return this.keyId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(keyId=" + this.keyId + ")";
        }
    }
}
