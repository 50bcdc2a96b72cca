/*
 * Zero-argument singleton provider that DeviceInfo resolves under the IMSI key. It reads no device
 * state and returns StringExtKt.empty for String.
 */
package device.info;

import app.util.StringExtKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ImsiProvider extends Lambda<String> implements Function0<String> {
    public static final ImsiProvider INSTANCE = new ImsiProvider();

    ImsiProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return StringExtKt.empty(StringCompanionObject.INSTANCE);
    }
}
