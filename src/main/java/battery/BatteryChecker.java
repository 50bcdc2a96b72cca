package battery;

import android.content.Context;
import android.content.Intent;

import app.lanletia.util.BatteryOptimizationHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the system's battery optimisation leaves the app alone, and whether the settings screen
 * that lets the user exempt the app can be opened on this device.
 */
public final class BatteryChecker {

    private BatteryChecker() {
    }

    public static boolean isIgnored(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return BatteryOptimizationHelper.INSTANCE.isIgnoringBatteryOptimizations(context);
    }

    public static boolean canOpenSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = BatteryOptimizationHelper.INSTANCE.createIgnoreBatteryOptimizationIntent(context);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
