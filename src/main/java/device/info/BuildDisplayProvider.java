/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Build_DISPLAY key. Each call
 * returns android.os.Build.DISPLAY unchanged.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildDisplayProvider extends Lambda<String> implements Function0<String> {
    public static final BuildDisplayProvider INSTANCE = new BuildDisplayProvider();

    BuildDisplayProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String str = Build.DISPLAY;
        return str;
    }
}
