/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Build_PRODUCT key. Each call
 * returns android.os.Build.PRODUCT unchanged.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildProductProvider extends Lambda<String> implements Function0<String> {
    public static final BuildProductProvider INSTANCE = new BuildProductProvider();

    BuildProductProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String str = Build.PRODUCT;
        return str;
    }
}
