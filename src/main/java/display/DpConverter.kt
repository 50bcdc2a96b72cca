/*
 * Reads system bar settings from a style and applies them to a window: setStatusBarColor sets the
 * status bar colour and icon tint, applySystemBarsStyle adds the navigation bar colour, and the
 * other functions forward to one of these two.
 */
package display

import android.content.Context
import android.view.Window
import androidx.annotation.StyleRes
import androidx.core.view.WindowCompat

/**
 * Styles the system bars of a window: their colours and whether their icons are dark, taken from a
 * style (android:statusBarColor, android:navigationBarColor, android:windowLightStatusBar).
 */
object DpConverter {

    fun setLightStatusBars(window: Window, light: Boolean) {
        // Through the insets controller, true makes the status bar icons dark so they stay
        // readable on a light bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    fun setNavigationBarColor(window: Window, color: Int) {
        @Suppress("DEPRECATION")
        window.navigationBarColor = color
    }

    fun setStatusBarColor(context: Context, window: Window, @StyleRes style: Int) {
        // The typed array's indexes follow this attribute array: 0 is statusBarColor and 1 is
        // windowLightStatusBar.
        val attrs = context.obtainStyledAttributes(
            style,
            intArrayOf(android.R.attr.statusBarColor, android.R.attr.windowLightStatusBar),
        )
        try {
            // hasValue guards each read, so the 0 and false fallbacks are never applied for an
            // attribute the style leaves out.
            if (attrs.hasValue(0)) {
                @Suppress("DEPRECATION")
                window.statusBarColor = attrs.getColor(0, 0)
            }
            if (attrs.hasValue(1)) {
                setLightStatusBars(window, attrs.getBoolean(1, false))
            }
        } finally {
            attrs.recycle()
        }
    }

    fun applyStatusBar(context: Context, window: Window, @StyleRes with: Int) =
        setStatusBarColor(context, window, with)

    fun applySystemBarsStyle(context: Context, window: Window, @StyleRes style: Int) {
        setStatusBarColor(context, window, style)
        // This is a separate lookup, so index 0 here means navigationBarColor.
        val attrs = context.obtainStyledAttributes(style, intArrayOf(android.R.attr.navigationBarColor))
        try {
            if (attrs.hasValue(0)) {
                setNavigationBarColor(window, attrs.getColor(0, 0))
            }
        } finally {
            attrs.recycle()
        }
    }

    fun applyWindowStyle(context: Context, window: Window, @StyleRes style: Int) =
        applySystemBarsStyle(context, window, style)

    fun applyStyle(context: Context, window: Window, @StyleRes style: Int) =
        applySystemBarsStyle(context, window, style)
}
