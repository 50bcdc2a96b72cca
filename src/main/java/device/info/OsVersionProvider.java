/*
 * Zero-argument singleton provider that DeviceInfo resolves under the OS_Version key. Each call
 * returns Build.VERSION.RELEASE, the user-visible release string.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class OsVersionProvider extends Lambda<String> implements Function0<String> {
    public static final OsVersionProvider INSTANCE = new OsVersionProvider();

    OsVersionProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Build.VERSION.RELEASE;
    }
}
