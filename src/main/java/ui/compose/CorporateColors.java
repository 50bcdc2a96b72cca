package ui.compose;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Colours of the corporate theme read through the Colors receiver.
 */
public final class CorporateColors {
    private CorporateColors() {
    }

    /**
     * The accent is the theme's secondary colour (Material's colorSecondary, the former
     * colorAccent): the text fields' focused border, label and cursor.
     */
    public static final long getAccentColor(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return ComposeCompat.secondary(colors);
    }
}
