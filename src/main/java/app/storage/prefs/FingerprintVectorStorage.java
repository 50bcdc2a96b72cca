/*
 * Saves one initialization vector per key alias in shared preferences, as Base64 text. Each
 * entry's key is a fixed prefix followed by the alias, so aliases never share an entry. The
 * SharedPreferences object is taken once, in the constructor. A vector must be put before it is
 * read, because getVector throws for a missing entry. removeVector deletes the entry again.
 */
package app.storage.prefs;

import android.content.SharedPreferences;
import android.util.Base64;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesProvider;

/**
 * Хранилище векторов инициализации для шифрования данных с доступом по отпечатку пальца
 */
public final class FingerprintVectorStorage {
    /**
     * The companion has no members besides its constructors. The public one takes the marker
     * argument only to reach the private one.
     */
    public static final Companion Companion = new Companion(null);
    public static final int SIZE = 8;
    private final SharedPreferences preferences;

    public FingerprintVectorStorage(PreferencesProvider preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        this.preferences = preferencesProvider.getPreferences();
    }

    public byte[] getVector(String keyAlias) {
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        // The key is the fixed prefix literal, which ends in a single backslash, with the alias
        // appended. putVector and removeVector build the same key, so all three must change
        // together.
        final var value = preferences.getString("wwFk9lHuU\\" + keyAlias, null);
        if (value == null) {
            // Thrown when no vector was stored for this alias or it was removed. Callers must
            // write the vector before reading it.
            throw new IllegalStateException("Вектор инициализации для сканера отпечатков = null".toString());
        } else {
            final var bytes = Base64.decode(value, Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
            return bytes;
        }
    }

    public void putVector(String keyAlias, byte[] iv) {
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        Intrinsics.checkNotNullParameter(iv, "iv");
        // Base64.DEFAULT output may hold line breaks, and getVector decodes it with the same flag,
        // so the bytes come back unchanged.
        String base64 = Base64.encodeToString(iv, Base64.DEFAULT);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getVector already sees the new vector. An existing vector for the alias
        // is overwritten.
        preferences.edit().putString("wwFk9lHuU\\" + keyAlias, base64).apply();
    }

    public void removeVector(String keyAlias) {
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        // Removing an alias that has no entry changes nothing.
        preferences.edit().remove("wwFk9lHuU\\" + keyAlias).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
