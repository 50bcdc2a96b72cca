/*
 * Applies one packed ARGB color as tint to a drawable through DrawableCompat.
 */
package app.util;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableKt {
    public static final void setTint(Drawable drawable, int i) {
        Intrinsics.checkNotNullParameter(drawable, "<this>");
        DrawableCompat.setTint(drawable, i);
    }
}
