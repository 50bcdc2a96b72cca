/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Build_BOOTLOADER key. Each
 * call returns android.os.Build.BOOTLOADER unchanged.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildBootloaderProvider extends Lambda<String> implements Function0<String> {
    public static final BuildBootloaderProvider INSTANCE = new BuildBootloaderProvider();

    BuildBootloaderProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String str = Build.BOOTLOADER;
        return str;
    }
}
