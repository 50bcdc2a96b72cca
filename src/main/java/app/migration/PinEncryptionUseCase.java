/*
 * Recovers the migrated device credentials by decrypting the saved device password with the user's
 * PIN. encrypt goes through the base class's observable, and createObservable unwraps the PIN and
 * calls createCredentialsObservable, which defers all work into a Single. That Single reads the
 * MigratedDeviceCredentials from PreviousCredentialsStorage and derives a key from the PIN with
 * PBKDF2. It then decrypts the Base64 password with AES and emits DeviceCredentials holding the
 * internal id and the Base64 of the decrypted bytes. CredentialsMigration must have stored the
 * record first, or the Single fails.
 */
package app.migration;

import android.util.Base64;

import app.model.DeviceCredentials;
import app.model.MigratedDeviceCredentials;
import app.storage.prefs.PreviousCredentialsStorage;

import io.reactivex.rxjava3.core.Single;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

public final class PinEncryptionUseCase extends ParamResultObservableUseCase<DeviceCredentials, PinEncryptionUseCase.PinParam> {
    private final PreviousCredentialsStorage previousStorage;

    public PinEncryptionUseCase(PreviousCredentialsStorage migratedPreviousDeviceCredentialsStorage) {
        Intrinsics.checkNotNullParameter(migratedPreviousDeviceCredentialsStorage, "migratedPreviousDeviceCredentialsStorage");
        this.previousStorage = migratedPreviousDeviceCredentialsStorage;
    }

    @Override
    public Single<DeviceCredentials> createObservable(PinParam param) {
        // A null param becomes a null PIN, which is reported only when the Single runs, not at
        // this call.
        return createCredentialsObservable(param != null ? param.unbox() : null);
    }

    /**
     * The credentials saved by the previous store, recovered with the PIN (see observable).
     */
    public final Single<DeviceCredentials> encrypt(PinParam param) {
        return observable(param);
    }

    protected Single<DeviceCredentials> createCredentialsObservable(String pin) {
        Single<DeviceCredentials> fromCallable = Single.fromCallable(() -> {
            // throwMissingParams comes from the base class. The KotlinNothingValueException after
            // it is reached only if that call returns.
            if (pin == null) {
                throwMissingParams();
                throw new KotlinNothingValueException();
            }
            MigratedDeviceCredentials credentials = this.previousStorage.getCredentials();
            // A missing record throws NullPointerException inside the callable, so it arrives as
            // the Single's error rather than when the Single is built.
            Intrinsics.checkNotNull(credentials);
            MigratedDeviceCredentials migratedDeviceCredentials = credentials;
            byte[] decrypted = decryptWithPbkdf2(PinParam.pinAsCharArray(pin), migratedDeviceCredentials.getEncryptedDevicePasswordBase64(), migratedDeviceCredentials.getPasswordDecryptSaltBase64());
            // Base64.DEFAULT output ends with a newline. For example, 16 decrypted bytes give 24
            // characters plus the line break.
            String encodeToString = Base64.encodeToString(decrypted, Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
            return new DeviceCredentials(migratedDeviceCredentials.getInternalId(), encodeToString);
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    // Derives an AES key from the PIN with PBKDF2 and decrypts the stored device password.
    private final byte[] decryptWithPbkdf2(char[] pin, String encryptedBase64, String saltBase64) throws GeneralSecurityException {
        // Salt and ciphertext are both Base64. Malformed input throws IllegalArgumentException,
        // which fails the Single.
        byte[] salt = Base64.decode(saltBase64, Base64.DEFAULT);
        byte[] encrypted = Base64.decode(encryptedBase64, Base64.DEFAULT);
        // PBKDF2 runs 8000 iterations with a 128-bit output, which becomes the AES key. The same
        // PIN and salt always give the same key.
        PBEKeySpec keySpec = new PBEKeySpec(pin, salt, 8000, 128);
        SecretKeySpec secretKeySpec = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec).getEncoded(), "AES");
        // Clears the spec's internal copy of the password once the key has been derived.
        keySpec.clearPassword();
        // OFB8 works as a stream mode with no padding, so the output is as long as the input. For
        // example, 16 ciphertext bytes decrypt to 16 bytes.
        Cipher instance = Cipher.getInstance("AES/OFB8/NoPadding");
        instance.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(new byte[16]));
        byte[] doFinal = instance.doFinal(encrypted);
        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        return doFinal;
    }

    /**
     * Wraps the PIN string. The static Impl helpers take the raw string, and the instance methods
     * delegate to them with the stored PIN.
     */
    public static final class PinParam {
        private final String pin;

        private PinParam(String pin) {
            this.pin = pin;
        }

        /**
         * box performs no null check, unlike requirePin. A PinParam holding null is what
         * createCredentialsObservable reports as missing params.
         */
        public static final PinParam box(String pin) {
            return new PinParam(pin);
        }

        public static final PinParam of(String pin) {
            return box(pin);
        }

        public static String requirePin(String pin) {
            return constructorImpl(pin);
        }

        public static String constructorImpl(String pin) {
            Intrinsics.checkNotNullParameter(pin, "pin");
            return pin;
        }

        public static boolean equalsImpl(String pin, Object other) {
            if (!(other instanceof PinParam)) {
                return false;
            }
            if (!Intrinsics.areEqual(pin, ((PinParam) other).unbox())) {
                return false;
            }
            return true;
        }

        public static int hashCodeImpl(String pin) {
            return pin.hashCode();
        }

        public static final char[] pinAsCharArray(String pin) {
            char[] chars = pin.toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
            return chars;
        }

        public static String toStringImpl(String pin) {
            return "Param(pin=" + pin + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equalsImpl(this.pin, other);
        }

        public final String unbox() {
            return this.pin;
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(this.pin);
        }

        @Override
        public String toString() {
            return toStringImpl(this.pin);
        }
    }
}
