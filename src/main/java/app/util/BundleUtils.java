package app.util;

import android.os.Bundle;

/**
 * Required arguments of a screen (see BundleKt).
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static final String getString(Bundle bundle, String key) {
        return BundleKt.getRequiredString(bundle, key);
    }

    public static final boolean getBoolean(Bundle bundle, String key) {
        return BundleKt.getRequiredBoolean(bundle, key);
    }
}
