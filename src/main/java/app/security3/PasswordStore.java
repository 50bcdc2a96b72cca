/*
 * Stores passwords per key in encrypted form. savePassword turns the text into UTF-8 bytes,
 * encrypts them with PrefsAesCipher using the characters of the internal id as key material,
 * Base64-encodes the result and writes it under the shared prefix plus keyId; getPassword reverses
 * those steps. The ciphertext lives in the user-encrypted preferences, which are opened lazily,
 * while the cipher is built from the restricted preferences provider. Saving and reading both need
 * an internal id from InternalIdStorage: without one, saving does nothing and reading returns
 * null. hasPassword and clearAll touch only the stored entries.
 */
package app.security3;

import android.content.SharedPreferences;
import android.util.Base64;

import app.crypto.PrefsAesCipher;
import app.storage.prefs.InternalIdStorage;
import preferences.PreferencesProvider;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class PasswordStore {
    public static final Companion Companion = new Companion(null);

    public static final int SIZE = 8;

    @NotNull
    private final InternalIdStorage internalIdStorage;
    @NotNull
    private final Lazy sharedPreferencesLazy;
    @NotNull
    private final PrefsAesCipher cipher;

    @Inject
    public PasswordStore(@NotNull PreferencesProvider userEncryptedPreferencesProvider, @NotNull PreferencesProvider restrictedPreferencesProvider, @NotNull InternalIdStorage internalIdStorage) {
        Intrinsics.checkNotNullParameter(userEncryptedPreferencesProvider, "userEncryptedPreferencesProvider");
        Intrinsics.checkNotNullParameter(restrictedPreferencesProvider, "restrictedPreferencesProvider");
        Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
        this.internalIdStorage = internalIdStorage;
        // Deferred until the first getSharedPrefs call, so the user-encrypted provider is not
        // asked for preferences during construction.
        this.sharedPreferencesLazy = LazyKt.lazy(() -> {
            return userEncryptedPreferencesProvider.get();
        });
        this.cipher = new PrefsAesCipher(restrictedPreferencesProvider);
    }

    private final SharedPreferences getSharedPrefs() {
        return (SharedPreferences) this.sharedPreferencesLazy.getValue();
    }

    public final void clearAll() {
        // Only entries whose key starts with the password prefix are removed; other keys in the
        // same preferences stay, and each removal is applied on its own.
        Map<String, ?> all = getSharedPrefs().getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Intrinsics.checkNotNull(key);
            String PASSWORD_SIGN_PREFIX_KEY = "PASSWORD_SIGN_PREFIX_KEY\\";
            if (StringsKt.startsWith(key, PASSWORD_SIGN_PREFIX_KEY, false)) {
                getSharedPrefs().edit().remove(key).apply();
            }
        }
    }

    @Nullable
    public final String getPassword(@NotNull String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        String internalId = this.internalIdStorage.getInternalId();
        // Without an internal id there are no characters to pass to the cipher, so stored
        // passwords are reported as absent.
        if (internalId == null) {
            return null;
        }
        String PASSWORD_SIGN_PREFIX_KEY = "PASSWORD_SIGN_PREFIX_KEY\\";
        String str = getSharedPrefs().getString(PASSWORD_SIGN_PREFIX_KEY + keyId, null);
        if (str == null) {
            return null;
        }
        byte[] bytes = Base64.decode(str, Base64.DEFAULT);
        PrefsAesCipher passwordCipher = this.cipher;
        char[] charArray = internalId.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        Intrinsics.checkNotNull(bytes);
        // The same internal id must be in place as when savePassword ran, because its characters
        // are passed as the key material here too.
        byte[] decrypt = passwordCipher.decrypt(charArray, bytes);
        return new String(decrypt, Charsets.UTF_8);
    }

    public final boolean hasPassword(@NotNull String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        String PASSWORD_SIGN_PREFIX_KEY = "PASSWORD_SIGN_PREFIX_KEY\\";
        String str = getSharedPrefs().getString(PASSWORD_SIGN_PREFIX_KEY + keyId, null);
        // True only when a non-empty string is stored, so both a missing entry and "" give false.
        // The internal id is not checked, so this can be true while getPassword returns null.
        return (str == null || str.length() == 0) ^ true;
    }

    public final void savePassword(@NotNull String keyId, @NotNull String password) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(password, "password");
        String internalId = this.internalIdStorage.getInternalId();
        // With no internal id, the password is silently not saved.
        if (internalId != null) {
            PrefsAesCipher passwordCipher = this.cipher;
            char[] charArray = internalId.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            byte[] bytes = password.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] encrypted = passwordCipher.encrypt(charArray, bytes);
            // getPassword also decodes with Base64.DEFAULT, so the two stay matched.
            String str = Base64.encodeToString(encrypted, Base64.DEFAULT);
            SharedPreferences.Editor editorEdit = getSharedPrefs().edit();
            String PASSWORD_SIGN_PREFIX_KEY = "PASSWORD_SIGN_PREFIX_KEY\\";
            editorEdit.putString(PASSWORD_SIGN_PREFIX_KEY + keyId, str).apply();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
