/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Longitude key. It reads no
 * location and always returns StringExtKt.empty for String.
 */
package device.info;

import app.util.StringExtKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class LongitudeProvider extends Lambda<String> implements Function0<String> {
    public static final LongitudeProvider INSTANCE = new LongitudeProvider();

    LongitudeProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return StringExtKt.empty(StringCompanionObject.INSTANCE);
    }
}
