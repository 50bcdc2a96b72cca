/*
 * Reads required values from a Bundle that may itself be null, throwing IllegalStateException with
 * the key in its message when the value is missing; getBoolean and getString are aliases.
 */
package app.util;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleKt {
    public static final boolean getRequiredBoolean(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // containsKey is needed because Bundle.getBoolean returns false for an absent key, which
        // would look the same as a stored false.
        if (bundle == null || !bundle.containsKey(key)) {
            throw new IllegalStateException(("Не передан обязательный параметр " + key).toString());
        }
        return bundle.getBoolean(key);
    }

    public static final String getRequiredString(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A key mapped to null counts as missing, just like an absent key.
        String string = bundle != null ? bundle.getString(key) : null;
        if (string != null) {
            return string;
        }
        throw new IllegalStateException(("Не передан обязательный параметр " + key).toString());
    }

    public static final boolean getBoolean(Bundle bundle, String key) {
        return getRequiredBoolean(bundle, key);
    }

    public static final String getString(Bundle bundle, String key) {
        return getRequiredString(bundle, key);
    }
}
