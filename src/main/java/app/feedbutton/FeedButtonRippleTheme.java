/*
 * Supplies the ripple for the feed button. FeedButtonFrame provides the single INSTANCE through
 * LocalRippleTheme, and Material components read its color and alpha while they compose. Each
 * method wraps its work in its own replaceable group and returns values computed from the current
 * themes.
 */
package app.feedbutton;

import androidx.compose.material.MaterialTheme;

import androidx.compose.material.ripple.RippleTheme;

import androidx.compose.runtime.Composer;

import ui.compose.CorporateTheme;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material.ripple.RippleAlpha;

final class FeedButtonRippleTheme extends JavaRippleTheme {

    /**
     * One shared instance; the private constructor means no other instance can be created.
     */
    public static final FeedButtonRippleTheme INSTANCE = new FeedButtonRippleTheme();

    private FeedButtonRippleTheme() {
    }

    // Ripple color
    @Override
    public long defaultColorValue(Composer composer, int changed) {
        // The group opened here is closed before the color is returned, so the caller's group
        // stack stays balanced.
        composer.startReplaceableGroup(1415610352);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1415610352, changed, -1, "com.example.mobile.presentation.component.compose.feed_button.FeedButtonRippleTheme.defaultColor (AccountFeedButton.kt:118)");
        }
        // The color is derived from the theme ripple color and the light flag read from the MaterialTheme
        // colors.
        long jB = FeedButtonCompose.defaultRippleColor(ui.compose.ColorsKt.getRippleColor(CorporateTheme.instance.getColors(composer, CorporateTheme.index), composer, 0), MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).isLight());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return jB;
    }

    // Ripple alpha
    @Override
    public RippleAlpha rippleAlpha(Composer composer, int changed) {
        composer.startReplaceableGroup(-478926965);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-478926965, changed, -1, "com.example.mobile.presentation.component.compose.feed_button.FeedButtonRippleTheme.rippleAlpha (AccountFeedButton.kt:125)");
        }
        // All four alpha values are 0.12, so dragged, focused, hovered and pressed states use the
        // same ripple opacity.
        RippleAlpha rippleAlpha = new RippleAlpha(0.12F, 0.12F, 0.12F, 0.12F);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return rippleAlpha;
    }
}
