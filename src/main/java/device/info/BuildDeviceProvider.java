/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Build_DEVICE key. Each call
 * returns android.os.Build.DEVICE unchanged.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildDeviceProvider extends Lambda<String> implements Function0<String> {
    public static final BuildDeviceProvider INSTANCE = new BuildDeviceProvider();

    BuildDeviceProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String str = Build.DEVICE;
        return str;
    }
}
