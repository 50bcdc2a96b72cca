/*
 * Zero-argument singleton provider for the Device_Model key. It joins Build.MANUFACTURER and
 * Build.MODEL with one space, so manufacturer M and model N give "M N".
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class DeviceModelProvider extends Lambda<String> implements Function0<String> {
    public static final DeviceModelProvider INSTANCE = new DeviceModelProvider();

    DeviceModelProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
