/*
 * Zero-argument singleton provider for the Time_zone key. It returns the ID of the default
 * android.icu TimeZone, for example "UTC".
 */
package device.info;

import android.icu.util.TimeZone;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class TimeZoneProvider extends Lambda<String> implements Function0<String> {
    public static final TimeZoneProvider INSTANCE = new TimeZoneProvider();

    TimeZoneProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String id = TimeZone.getDefault().getID();
        return id;
    }
}
