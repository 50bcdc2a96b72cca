package app.lanletia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Colours the status bar of a screen and picks light or dark icons to match.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /**
     * Sets the status bar colour; the icons are dark on a light colour and light on a dark one.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        boolean isLight = ColorUtils.calculateLuminance(color) > 0.5d;
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
    }

    /**
     * The colour itself, unless it is fully transparent: then the theme's status bar colour.
     */
    public static int resolveColor(Context context, int color) {
        if (Color.alpha(color) != 0) {
            return color;
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.statusBarColor, value, true)) {
            return value.data;
        }
        return color;
    }
}
