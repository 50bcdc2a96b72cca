/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Build_HARDWARE key. Each
 * call returns android.os.Build.HARDWARE unchanged.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildHardwareProvider extends Lambda<String> implements Function0<String> {
    public static final BuildHardwareProvider INSTANCE = new BuildHardwareProvider();

    BuildHardwareProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String str = Build.HARDWARE;
        return str;
    }
}
