/*
 * Composable body for the app bar selection summary. It draws SelectionSummaryView from the items
 * in FeedFragment's selection state. Because it reads that state during composition, it draws
 * again whenever showAttachmentDocument stores a new selection.
 */
package feed;

import summary.SelectionSummaryView;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class AppBarSummaryContent extends Lambda implements Function2 {

    final FeedFragment fragment;

    AppBarSummaryContent(FeedFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void content(Composer $composer, int $changed) {
        // The standard Compose skip check: the body is skipped only when the change bits report no
        // change and the composer allows skipping. Tracing wraps the body only while a trace is in
        // progress.
        if (($changed & 0xb) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(519967616, $changed, -1,
                        "com.melrinia.mobile.presentation.feature.products.feed.FeedFragment.onCreateView.<anonymous>.<anonymous> (FeedFragment.kt:209)");
            }

            // Reads through the static accessor because the state field is private to
            // FeedFragment.
            SelectionSummaryView.Content(FeedFragment.access$getSelectionState(fragment).getItems(), $composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
