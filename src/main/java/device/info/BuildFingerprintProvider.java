/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Build_FINGERPRINT key. Each
 * call returns android.os.Build.FINGERPRINT unchanged.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildFingerprintProvider extends Lambda<String> implements Function0<String> {
    public static final BuildFingerprintProvider INSTANCE = new BuildFingerprintProvider();

    BuildFingerprintProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String str = Build.FINGERPRINT;
        return str;
    }
}
