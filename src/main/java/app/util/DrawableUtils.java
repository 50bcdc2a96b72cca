package app.util;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tints a drawable with a colour value.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static final void tint(Drawable drawable, int color) {
        Intrinsics.checkNotNullParameter(drawable, "<this>");
        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color);
    }

    public static final void setTintColor(Drawable drawable, int color) {
        tint(drawable, color);
    }
}
