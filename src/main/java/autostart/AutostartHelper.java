/*
 * Decides whether to prompt the user about manufacturer autostart settings and about battery
 * optimization, and opens the matching system screens. The autostart check and the dialog take
 * Build.MANUFACTURER, lower-case it and look it up in OemAutostartSettings; a missing manufacturer
 * becomes an empty brand. The dialog's positive button sets the stored flag
 * KEY_AUTOSTART_SETTINGS, and openDozeSettings sets KEY_AUTOSTART_DOZE. The non-forced checks read
 * these flags back, so each prompt is suggested only until the user acts on it.
 */
package autostart;

import app.payment.form.ColorResolver;
import app.resources.ResourceIds;
import app.lanletia.util.ActivityHelper;
import app.lanletia.util.BatteryOptimizationHelper;
import app.lanletia.util.OemAutostartSettings;
import app.lanletia.util.PrefsHelper;

import android.content.pm.PackageManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import java.util.List;
import java.util.Locale;

/**
 * Этот класс предназначен для обработки автозапусков и разрешений батареи.
 */
public final class AutostartHelper {
    /**
     * Single shared instance; every method is static, so the object holds no state.
     */
    public static final AutostartHelper INSTANCE = new AutostartHelper();

    private AutostartHelper() {
    }

    /**
     * показывать ли диалог автозагрузки
     *
     * @param context        api
     * @param isImmediately, если true, то показать сразу, иначе показать только если
     *                       еще не был показан
     */
    public static boolean isAutostartRequired(Context context, boolean isImmediately) {
        boolean z;
        String str = Build.MANUFACTURER;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lower-casing independent of the device language, so the brand
        // lookup uses the same key on every device.
        String brand = str != null ? str.toLowerCase(locale) : "";
        if (isImmediately) {
            // Forced: the prompt is required for any brand with known settings, whatever the
            // stored flag says. Example: a known brand whose flag is already true gives true here
            // but false in the branch below.
            z = OemAutostartSettings.Companion.findByBrand(brand) != null;
        } else if (OemAutostartSettings.Companion.findByBrand(brand) == null || PrefsHelper.getBoolean(context, "KEY_AUTOSTART_SETTINGS", false)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    /**
     * Нужно ли показывать диалог отключения оптимизации батареи.
     *
     * @param context           api
     * @param onlyForce, если true, показать сразу, иначе показать только если еще не был показан
     */
    public static boolean isDozeRequired(Context context, boolean onlyForce) {
        if (onlyForce) {
            return !BatteryOptimizationHelper.INSTANCE.isIgnoringBatteryOptimizations(context);
        }
        // Not forced: the answer is false once the app is already exempt or the settings screen
        // was opened before; a flag that was never stored reads as false.
        if (BatteryOptimizationHelper.INSTANCE.isIgnoringBatteryOptimizations(context) || PrefsHelper.getBoolean(context, "KEY_AUTOSTART_DOZE", false)) {
            return false;
        }
        return true;
    }

    /**
     * Показать диалог с предложением пользователю о прямом запуске.
     *
     * @param context для доступа к ресурсам
     */
    public static void showAutostartDialog(Context context) {
        Context context2 = context;
        String manufacturer = Build.MANUFACTURER;

        Locale locale = Locale.ROOT;
        final String brand = manufacturer != null ? manufacturer.toLowerCase(locale) : "";
        new AlertDialog.Builder(context2).setTitle(ResourceIds.autostart_dialog_title).setMessage(ResourceIds.autostart_dialog_message).setCancelable(false).setPositiveButton(ResourceIds.autostart_dialog_open, (dialog, which) -> {
            // The flag is stored before the launch is tried, so even a failed launch counts as
            // done for isAutostartRequired.
            PrefsHelper.INSTANCE.setBoolean(context, "KEY_AUTOSTART_SETTINGS", true);
            try {
                OemAutostartSettings lookup = OemAutostartSettings.Companion.findByBrand(brand);
                // For an unknown brand, nothing happens beyond storing the flag.
                if (lookup != null) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(lookup.getPckg(), lookup.getClss()));
                    // The explicit component is first checked for a resolvable activity, so a
                    // missing manufacturer screen shows the error message instead of throwing. Any
                    // exception, such as a refused launch, reaches the catch and shows the same
                    // message.
                    List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (queryIntentActivities.size() > 0) {
                        context.startActivity(intent);
                    } else {
                        ColorResolver.showMessage$default(context, ResourceIds.autostart_settings_error, 0, 2, (Object) null);
                    }
                }
            } catch (Throwable unused) {
                ColorResolver.showMessage$default(context, ResourceIds.autostart_settings_error, 0, 2, (Object) null);
            }
        }).setNegativeButton(ResourceIds.autostart_dialog_cancel, null).create().show();
    }

    /**
     * Открыть настройки оптимизации батареи.
     *
     * @param context api
     */
    public static void openDozeSettings(Context context) {
        // The flag is marked first, so the non-forced isDozeRequired stops asking even if the user
        // backs out of the screen.
        PrefsHelper.INSTANCE.setBoolean(context, "KEY_AUTOSTART_DOZE", true);
        Intent createIgnoreBatteryOptimizationIntent = BatteryOptimizationHelper.INSTANCE.createIgnoreBatteryOptimizationIntent(context);
        ActivityHelper activityHelper = ActivityHelper.INSTANCE;
        activityHelper.start(context, createIgnoreBatteryOptimizationIntent);
    }
}
