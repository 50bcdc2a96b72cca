/*
 * Keeps an already encrypted PIN in shared preferences as Base64 text under one fixed key. It only
 * encodes and decodes and does no encryption itself. setPin stores the bytes, getPin returns them
 * and throws when nothing is stored, hasPin reports whether a non-empty value exists, and clear
 * removes the entry. The SharedPreferences object is taken once, in the constructor.
 */
package app.storage.prefs;

import android.content.SharedPreferences;
import android.util.Base64;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesProvider;

/**
 * Хранилище зашифрованного PIN-кода
 */
public final class PinCodeStorage {
    public static final Companion Companion = new Companion(null);
    private static final String PIN_KEY = "X032M2x9y9QotHyAatXtg8wv";
    public static final int SIZE = 8;
    private final SharedPreferences preferences;

    public PinCodeStorage(PreferencesProvider preferencesProvider) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        this.preferences = preferencesProvider.getPreferences();
    }

    public byte[] getPin() {
        String value = preferences.getString(PIN_KEY, null);
        if (value == null) {
            // Thrown when no PIN is stored or after clear, so callers should check hasPin before
            // calling getPin.
            throw new IllegalStateException("ПИН-код = null".toString());
        } else {
            // Uses the same Base64 flag as setPin, so the bytes come back exactly as they were
            // stored.
            byte[] bytes = Base64.decode(value, Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
            return bytes;
        }
    }

    /**
     * False both when the key is absent and when it holds an empty string. getPin does not make
     * this emptiness check.
     */
    public boolean hasPin() {
        String pin = preferences.getString(PIN_KEY, null);
        boolean isEmpty;
        if (pin != null) {
            if (pin.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
        } else {
            isEmpty = true;
        }
        return !isEmpty;
    }

    public void setPin(byte[] encryptedPin) {
        Intrinsics.checkNotNullParameter(encryptedPin, "encryptedPin");
        String encoded = Base64.encodeToString(encryptedPin, Base64.DEFAULT);
        // apply() replaces any earlier PIN in memory at once and saves it in the background.
        preferences.edit().putString(PIN_KEY, encoded).apply();
    }

    public void clear() {
        // After this, hasPin returns false and getPin throws.
        preferences.edit().remove(PIN_KEY).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
