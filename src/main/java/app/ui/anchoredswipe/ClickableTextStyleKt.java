package app.ui.anchoredswipe;

import ui.compose.CorporateTheme;
import ui.compose.Typography;

import V0.TextStyle;

import i0.Composer;
import i0.ComposerKt;

import qt.Intrinsics;

public final class ClickableTextStyleKt {
    public static final TextStyle getPrimaryClickableText(Typography $this$primaryClickableText, Composer $composer, int $changed) {
        Intrinsics.f($this$primaryClickableText, "<this>");
        // This group must be closed by L() before returning, and an early return would leave it
        // open.
        $composer.e(-1776588104);
        if (ComposerKt.I()) {
            ComposerKt.U(-1776588104, $changed, -1, "com.melrinia.mobile.presentation.component.compose.<get-primaryClickableText> (Type.kt:37)");
        }
        TextStyle it$iv$iv = $this$primaryClickableText.getSubtitle2();
        int i = CorporateTheme.$stable;
        // Mask 16777214 sets bits 1 to 23, so only the first argument, the theme's primary color,
        // replaces subtitle2's value.
        it$iv$iv = TextStyle.c(it$iv$iv, CorporateTheme.INSTANCE.getColors($composer, i).getPrimary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.L();
        return it$iv$iv;
    }
}
