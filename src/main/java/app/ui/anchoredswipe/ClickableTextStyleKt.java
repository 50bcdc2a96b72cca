/*
 * Gives the primary clickable text style, which is the theme's subtitle2 style with its color set
 * to the theme's primary color. The work runs inside a replaceable composition group.
 */
package app.ui.anchoredswipe;

import ui.compose.CorporateTheme;
import ui.compose.Typography;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableTextStyleKt {
    public static final TextStyle getPrimaryClickableText(Typography $this$primaryClickableText, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$primaryClickableText, "<this>");
        // This group must be closed by endReplaceableGroup() before returning, and an early return would leave it
        // open.
        $composer.startReplaceableGroup(-1776588104);
        if (ComposerKt.isTraceInProgress()) {
            // This trace start is matched by the traceEventEnd() under the second
            // isTraceInProgress() check, after the style is built.
            ComposerKt.traceEventStart(-1776588104, $changed, -1, "com.melrinia.mobile.presentation.component.compose.<get-primaryClickableText> (Type.kt:37)");
        }
        TextStyle it$iv$iv = $this$primaryClickableText.getSubtitle2();
        int i = CorporateTheme.$stable;
        // The color is read from CorporateTheme colors through $composer, so the style follows
        // whatever theme is active.
        it$iv$iv = ComposeCompat.copyColor(it$iv$iv, ComposeCompat.primary(CorporateTheme.INSTANCE.getColors($composer, i)));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return it$iv$iv;
    }
}
