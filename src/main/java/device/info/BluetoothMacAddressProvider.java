/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Bluetooth_MAC_Address key.
 * It reads no device state and returns StringExtKt.empty for String.
 */
package device.info;

import app.util.StringExtKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BluetoothMacAddressProvider extends Lambda<String> implements Function0<String> {
    public static final BluetoothMacAddressProvider INSTANCE = new BluetoothMacAddressProvider();

    BluetoothMacAddressProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return StringExtKt.empty(StringCompanionObject.INSTANCE);
    }
}
