/*
 * Zero-argument singleton provider that DeviceInfo resolves under the Build_BOARD key. Each call
 * returns android.os.Build.BOARD.
 */
package device.info;

import android.os.Build;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BuildBoardProvider extends Lambda<String> implements Function0<String> {
    public static final BuildBoardProvider INSTANCE = new BuildBoardProvider();

    BuildBoardProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        String str = Build.BOARD;
        return str;
    }
}
