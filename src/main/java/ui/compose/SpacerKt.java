package ui.compose;


public final class SpacerKt {
    /**
     * Mask bit 0 defaults the width and mask bit 1 defaults the height, each to `Dp(0)`.
     * There is no skip test, so the group is opened and closed on every call.
     */
    public static final void spacer(float width, float height, androidx.compose.runtime.Composer composer, int changed, int mask) {
        composer.startReplaceableGroup(-746925129);
        if ((mask & 1) != 0) {
            width = 0.0f;
        }
        if ((mask & 2) != 0) {
            height = 0.0f;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-746925129, changed, -1, "com.example.mobile.ui.compose.Spacer (Spacer.kt:35)");
        }
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeCompat.size(androidx.compose.ui.Modifier.Companion, width, height), composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }

    // The same spacer under the names the feed button and the empty-content screens call it by.
    public static final void Spacer(float width, float height, androidx.compose.runtime.Composer composer, int changed, int mask) {
        spacer(width, height, composer, changed, mask);
    }

    public static final void HorizontalSpacer(float width, float height, androidx.compose.runtime.Composer composer, int changed, int mask) {
        spacer(width, height, composer, changed, mask);
    }
}
