/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Build_BRAND key. Each call
 * returns android.os.Build.BRAND.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildBrandProvider extends Lambda<String> implements Function0<String> {
    public static final BuildBrandProvider INSTANCE = new BuildBrandProvider();

    BuildBrandProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String str = Build.BRAND;
        return str;
    }
}
