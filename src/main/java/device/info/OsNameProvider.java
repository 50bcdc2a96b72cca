/*
 * Zero-argument singleton provider for the OS_Name key. It always returns the constant "Android"
 * without reading device state.
 */
package device.info;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class OsNameProvider extends Lambda<String> implements Function0<String> {
    public static final OsNameProvider INSTANCE = new OsNameProvider();

    OsNameProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Android";
    }
}
