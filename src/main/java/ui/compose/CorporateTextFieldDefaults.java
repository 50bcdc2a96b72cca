/*
 * Builds the colors for an outlined text field from the current theme, and exposes a fixed border
 * thickness, through one shared instance. outlinedTextFieldColors must run inside composition with
 * the active Composer. It opens a replaceable group and reads the Material colors through
 * CorporateTheme four times, passing each to CorporateColors.getAccentColor. It then hands the
 * result, plus copies carrying the high content alpha and the disabled alpha, with the Composer to
 * ComposeCompat.outlinedTextFieldColors. Trace events are emitted only while a trace is in
 * progress.
 */
package ui.compose;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;

/* compiled from: TextFieldDefaults.kt */
public final class CorporateTextFieldDefaults {

    /**
     * The only instance, because the constructor is private.
     */
    public static final CorporateTextFieldDefaults INSTANCE = new CorporateTextFieldDefaults();

    /**
     * The literal 1.3 is a double, so it is narrowed to the nearest float.
     */
    private static final float borderThickness = (float) 1.3d;

    private CorporateTextFieldDefaults() {
    }

    public final float getBorderThickness() {
        return borderThickness;
    }

    /**
     * The composer.startReplaceableGroup call here and composer.endReplaceableGroup before returning bracket the whole body, so any
     * early return added in between must also call composer.endReplaceableGroup.
     */
    public final TextFieldColors outlinedTextFieldColors(androidx.compose.runtime.Composer composer, int i) {
        // The group key is the same integer the trace start on the next line uses.
        composer.startReplaceableGroup(-1588373876);
        // The caller's flags i are forwarded only to the trace event, not to the colors.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) androidx.compose.runtime.ComposerKt.traceEventStart(-1588373876, i, -1, "com.example.mobile.ui.compose.CorporateTextFieldDefaults.outlinedTextFieldColors (TextFieldDefaults.kt:38)");
        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
        // accentColor goes to the builder unchanged, while accentColor2 only feeds the high-alpha
        // copy below.
        long accentColor = CorporateColors.getAccentColor(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0);
        long accentColor2 = CorporateColors.getAccentColor(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0);
        androidx.compose.material.ContentAlpha theme = androidx.compose.material.ContentAlpha.INSTANCE;
        // copyAlpha keeps the accent color but replaces its alpha with the content alpha that the
        // composition reports as high.
        long tintedColor = ComposeCompat.copyAlpha(accentColor2, theme.getHigh(composer, androidx.compose.material.ContentAlpha.$stable));
        long tintedColor2 = ComposeCompat.copyAlpha(CorporateColors.getAccentColor(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0), theme.getHigh(composer, androidx.compose.material.ContentAlpha.$stable));
        // 0L leaves the library's default for that color
        TextFieldColors colors = ComposeCompat.outlinedTextFieldColors(textFieldDefaults, accentColor, tintedColor, ComposeCompat.copyAlpha(CorporateColors.getAccentColor(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0), AlphaKt.getDisabledAlpha(theme)), tintedColor2, composer, 0);
        // The trace ends before the group closes, mirroring the order in which they were opened.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) androidx.compose.runtime.ComposerKt.traceEventEnd();
        composer.endReplaceableGroup();
        return colors;
    }
}
