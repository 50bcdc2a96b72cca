/*
 * Gives a fixed 0.12 alpha for disabled elements as a ContentAlpha extension, read without a
 * composer.
 */
package ui.compose;

import androidx.compose.material.ContentAlpha;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaKt {
    public static final float getDisabledAlpha(ContentAlpha emphasis) {
        Intrinsics.checkNotNullParameter(emphasis, "<this>");
        return 0.12f;
    }
}
