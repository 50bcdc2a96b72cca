/*
 * Zero-argument singleton provider that DeviceInfo resolves under the PhoneNumber key. It reads no
 * telephony state and always returns StringExtKt.empty for String.
 */
package device.info;

import app.util.StringExtKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class PhoneNumberProvider extends Lambda<String> implements Function0<String> {
    public static final PhoneNumberProvider INSTANCE = new PhoneNumberProvider();

    PhoneNumberProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return StringExtKt.empty(StringCompanionObject.INSTANCE);
    }
}
