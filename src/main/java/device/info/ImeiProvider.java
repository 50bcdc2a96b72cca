/*
 * Zero-argument singleton provider that DeviceInfo resolves under the IMEI key. It reads no device
 * state and returns StringExtKt.empty for String.
 */
package device.info;

import app.util.StringExtKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ImeiProvider extends Lambda<String> implements Function0<String> {
    public static final ImeiProvider INSTANCE = new ImeiProvider();

    ImeiProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return StringExtKt.empty(StringCompanionObject.INSTANCE);
    }
}
