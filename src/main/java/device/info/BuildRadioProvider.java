/*
 * Zero-argument singleton provider for the Build_RADIO key. It returns Build.getRadioVersion(),
 * which can be null, and DeviceInfo.resolveValue then substitutes its fallback.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildRadioProvider extends Lambda<String> implements Function0<String> {
    public static final BuildRadioProvider INSTANCE = new BuildRadioProvider();

    BuildRadioProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String radioVersion = Build.getRadioVersion();
        return radioVersion;
    }
}
