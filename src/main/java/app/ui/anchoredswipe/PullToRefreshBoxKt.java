/*
 * Wraps caller content in a box that reacts to pull-to-refresh drags and overlays a themed refresh
 * indicator. PullToRefreshBox builds a PullRefreshState from the refreshing flag and onRefresh
 * callback and attaches it to the box through the pullRefresh modifier. It then emits the content
 * and the indicator, the indicator placed at the top center and colored with the theme's primary
 * color. The body is skipped when all four argument slots report unchanged, and a restart lambda
 * repeats the call when its scope is invalidated.
 */
package app.ui.anchoredswipe;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import ui.compose.CorporateTheme;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.internal.Lambda;

public final class PullToRefreshBoxKt {
    /**
     * refreshing, onRefresh, modifier and content occupy change slots 0 to 3. defaults bit 4
     * selects the default modifier.
     */
    public static final void PullToRefreshBox(final boolean refreshing, final Function0<Unit> onRefresh, Modifier modifier,
            final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // Only the two object arguments that cannot be defaulted are checked. refreshing is a
        // primitive, and modifier is ignored when defaults bit 4 is set.
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-632207418);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The boolean is compared with the value stored on the last pass. A flip from false to
            // true gives 4, so the body runs and the state and indicator see the new flag.
            dirty = (restartComposer.changed(refreshing) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The callback is compared with changedInstance, and the content lambda below is
            // compared the same way.
            dirty |= restartComposer.changedInstance(onRefresh) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the low and high bits of four slots, and 1170 is 2+16+128+1024.
        // Example: a changed refreshing flag puts 4 in slot 0. The masked value becomes 1168, the
        // test fails and the body runs.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is resolved only on a full pass. The restart lambda carries the
            // same defaults mask, so the default still applies on a restart.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632207418, dirty, -1, "com.melrinia.mobile.presentation.component.compose.PullToRefreshBox (PullToRefreshBox.kt:41)");
            }
            // These constants are passed to rememberPullRefreshState as its refresh threshold and
            // refreshing offset, in that order.
            float refreshingOffset = 35;
            float refreshThreshold = 50;
            int refreshingFlags = dirty & 14;
            // refreshing's slot and onRefresh's slot are passed through from dirty. 3456 is 384 +
            // 3072, which puts 6 into slots 2 and 3 for the two constant arguments.
            PullRefreshState pullRefreshState = ComposeCompat.rememberPullRefreshState(refreshing, onRefresh, refreshThreshold, refreshingOffset, restartComposer,
                    refreshingFlags | 3456 | (dirty & 112), 0);
            // true enables the gesture, so drags on the box are fed into pullRefreshState.
            Modifier pullModifier = PullRefreshKt.pullRefresh(actualModifier, pullRefreshState, true);
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Content is placed at the top start, and false leaves minimum constraints
            // unpropagated to children.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localScope = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(pullModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new box node is created on insertion; otherwise the previous node is reused and
            // updated through the setters below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeCompat.set(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCompat.set(updater, localScope, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the value
            // remembered in this slot.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Materializing applies the pullRefresh modifier chain to the node, so the gesture
            // handling is attached to the box itself.
            materializer.invoke(ComposeCompat.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // 6 fills the box scope's slot, and content's own slot is shifted from bits 10 to 12
            // down into bits 4 to 6. In the indicator call, refreshing's slot goes first and
            // PullRefreshState.$stable is shifted into the second slot. defaults 40 sets bits 3
            // and 5, so the 0L and false passed in the fourth and sixth positions are replaced by
            // the callee's defaults.
            content.invoke(boxScope, restartComposer, 6 | ((dirty >> 6) & 112));
            // the refresh indicator is drawn on top of the content, centered at the top
            ComposeCompat.PullRefreshIndicator(refreshing, pullRefreshState, boxScope.align(Modifier.Companion, alignmentCompanion.getTopCenter()), 0L,
                    ComposeCompat.primary(CorporateTheme.INSTANCE.getColors(restartComposer, CorporateTheme.$stable)), false, restartComposer,
                    refreshingFlags | (PullRefreshState.$stable << 3), 40);
            // These closes mirror, innermost first, the groups and node opened above, and must
            // stay balanced with them.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when a scope is returned.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = actualModifier;
            final class RecomposePullToRefreshBox extends Lambda implements Function2 {
                RecomposePullToRefreshBox() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int unused) {
                    // The restart passes the captured arguments and resolved modifier, with
                    // changed | 1 setting the lowest bit that the skip test requires clear.
                    PullToRefreshBox(refreshing, onRefresh, finalModifier, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RecomposePullToRefreshBox());
        }
    }
}
