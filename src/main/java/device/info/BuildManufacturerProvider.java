/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Build_MANUFACTURER key. Each
 * call returns android.os.Build.MANUFACTURER unchanged.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildManufacturerProvider extends Lambda<String> implements Function0<String> {
    public static final BuildManufacturerProvider INSTANCE = new BuildManufacturerProvider();

    BuildManufacturerProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String str = Build.MANUFACTURER;
        return str;
    }
}
