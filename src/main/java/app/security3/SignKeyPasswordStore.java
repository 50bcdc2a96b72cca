/*
 * Persists password bytes that arrive already encrypted, per key, in a private SharedPreferences
 * file of its own opened in the constructor. savePassword Base64-encodes the bytes and writes them
 * under a fixed prefix plus keyId. getEncryptedPassword decodes them back without decrypting them.
 * hasPassword and contains only check that a non-empty string is stored, and clearAll empties the
 * whole file.
 */
package app.security3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignKeyPasswordStore {

    public static final Companion Companion = new Companion(null);

    public static final int SIZE = 8;

    @NotNull
    private final SharedPreferences preferences;

    @Inject
    public SignKeyPasswordStore(@NotNull Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.preferences = ctx.getSharedPreferences("SignKeyPasswordStorage", Context.MODE_PRIVATE);
    }

    public final void clearAll() {
        this.preferences.edit().clear().apply();
    }

    @Nullable
    public final byte[] getEncryptedPassword(@NotNull String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Each method builds this prefix itself; getEncryptedPassword, hasPassword and
        // savePassword must all produce the same text, or reads will miss what savePassword wrote.
        String PASSWORD_SIGN_PREFIX_KEY = "C013M2p8y9\\";
        String str = this.preferences.getString(PASSWORD_SIGN_PREFIX_KEY + keyId, null);
        if (str == null) {
            return null;
        }
        // Returns the bytes that were passed to savePassword; an absent key gives null.
        return Base64.decode(str, Base64.DEFAULT);
    }

    public final boolean hasPassword(@NotNull String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        String PASSWORD_SIGN_PREFIX_KEY =
            'C' + "0" + '1' + '3' + "M" + '2' + 'p' + '8' + 'y' + "9" + '\\';
        String str = this.preferences.getString(PASSWORD_SIGN_PREFIX_KEY + keyId, null);
        // True only when a non-empty string is stored, so a key with nothing stored gives false.
        return (str == null || str.length() == 0) ^ true;
    }

    /**
     * Whether a password is kept for the key: hasPassword under the name the fingerprint key check
     * uses.
     */
    public final boolean contains(@NotNull String keyId) {
        return hasPassword(keyId);
    }

    public final void savePassword(@NotNull String keyId, @NotNull byte[] encryptedPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(encryptedPassword, "encryptedPassword");
        // getEncryptedPassword decodes with the same Base64.DEFAULT flag.
        String encodedPassword = Base64.encodeToString(encryptedPassword, Base64.DEFAULT);
        String PASSWORD_SIGN_PREFIX_KEY = 'C'+"0"+'1'+'3'+"M"+'2'+'p'+'8'+ 'y' +"9"+'\\';
        SharedPreferences.Editor editor = this.preferences.edit();
        String preferenceKey = PASSWORD_SIGN_PREFIX_KEY + keyId;
        // Any earlier value under the same keyId is overwritten.
        editor.putString(preferenceKey, encodedPassword).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
