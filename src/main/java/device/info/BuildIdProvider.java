/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Build_ID key. Each call
 * returns android.os.Build.ID unchanged.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildIdProvider extends Lambda<String> implements Function0<String> {
    public static final BuildIdProvider INSTANCE = new BuildIdProvider();

    BuildIdProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String str = Build.ID;
        return str;
    }
}
