/*
 * Zero-argument singleton provider that DeviceInfo resolves under the MAC_address key. It reads no
 * hardware state and always returns StringExtKt.empty for String.
 */
package device.info;

import app.util.StringExtKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class MacAddressProvider extends Lambda<String> implements Function0<String> {
    public static final MacAddressProvider INSTANCE = new MacAddressProvider();

    MacAddressProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return StringExtKt.empty(StringCompanionObject.INSTANCE);
    }
}
