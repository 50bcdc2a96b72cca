/*
 * Exposes the theme's colors and typography to composable code through one shared object. Colors
 * come straight from MaterialTheme in the current composition. Typography is consumed from the
 * composition local that CorporateTypographyKt provides, so a screen gets whatever value the
 * nearest provider set. colors and typography forward to the getters with the same flags.
 */
package ui.compose;

import androidx.compose.material.MaterialTheme;

/* compiled from: Theme.kt */
public final class CorporateTheme {
    public static final int $stable = 0;

    public static final CorporateTheme INSTANCE = new CorporateTheme();

    // The object and its stability flag under the names some screens read them by.
    public static final CorporateTheme instance = INSTANCE;

    /**
     * Copied from $stable when the class initializes, so it is always 0.
     */
    public static final int index = $stable;

    private CorporateTheme() {
    }

    public final androidx.compose.material.Colors getColors(androidx.compose.runtime.Composer composer, int i) {
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) androidx.compose.runtime.ComposerKt.traceEventStart(-581145809, i, -1, "com.example.mobile.ui.compose.CorporateTheme.<get-colors> (Theme.kt:69)");
        // Reads MaterialTheme colors, so any MaterialTheme override in an enclosing scope changes
        // what this returns.
        androidx.compose.material.Colors corporateTheme = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) androidx.compose.runtime.ComposerKt.traceEventEnd();
        return corporateTheme;
    }

    public final Typography getTypography(androidx.compose.runtime.Composer composer, int i) {
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) androidx.compose.runtime.ComposerKt.traceEventStart(1713319408, i, -1, "com.example.mobile.ui.compose.CorporateTheme.<get-typography> (Theme.kt:75)");
        // consume returns the value from the nearest enclosing provider, or the local's default
        // when none is provided.
        Typography typography = composer.consume(CorporateTypographyKt.getLocalCorporateTypography());
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) androidx.compose.runtime.ComposerKt.traceEventEnd();
        return typography;
    }

    public final androidx.compose.material.Colors colors(androidx.compose.runtime.Composer composer, int i) {
        return getColors(composer, i);
    }

    public final Typography typography(androidx.compose.runtime.Composer composer, int i) {
        return getTypography(composer, i);
    }
}
