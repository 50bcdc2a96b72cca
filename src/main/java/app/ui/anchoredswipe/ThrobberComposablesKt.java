/*
 * Draws a loading indicator. ThrobberItem fills the width and centers ThrobberItemAligned, which
 * lays out a Box node with the given alignment and modifier around a CircularProgressIndicator.
 * Both functions take a Composer and packed $changed flags, open a restart group and may skip
 * their body when the flags and the composer allow. Each then registers a lambda that calls the
 * function again on recomposition. Throbber forwards to ThrobberItem unchanged.
 */
package app.ui.anchoredswipe;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.ProgressIndicatorKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ThrobberComposablesKt {
    public static final void ThrobberItem(Composer $composer, final int $changed) {
        // Opens a restart group keyed -744126360, which endRestartGroup() below closes on both
        // branches.
        Composer $composer2 = $composer.startRestartGroup(-744126360);
        // The body is skipped only when $changed is 0 and getSkipping() returns true. Any nonzero flag
        // forces it to run.
        if ($changed != 0 || !$composer2.getSkipping()) {
            // traceEventStart(...) here is paired with traceEventEnd() below, and both must stay under the same isTraceInProgress() check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-744126360, $changed, -1, "com.melrinia.mobile.presentation.component.compose.ThrobberItem (ThrobberItem.kt:45)");
            }
            // Center alignment and full width put the indicator in the middle of a row as wide as
            // its parent.
            Alignment contentAlignment$iv = Alignment.Companion.getCenter();
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            $composer = $composer2;
            // Flags 54 set 6 inside mask 14 and 48 inside mask 112, so ThrobberItemAligned makes
            // neither changed() call. With $default 0, 54 & 91 equals 18, so that call may skip
            // its body when the composer is skipping.
            ThrobberItemAligned(contentAlignment$iv, modifier, $composer2, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer = $composer2;
            $composer.skipToGroupEnd();
        }
        // When endRestartGroup() returns a scope, the lambda registered on it reruns ThrobberItem
        // with bit 1 set in the changed flags.
        ScopeUpdateScope end = $composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj0, Object obj1) {
                    this.show((Composer) obj0,((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }
                public void show(Composer $composer3, int it) {
                    ThrobberItem($composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    public static final void ThrobberItemAligned(final Alignment contentAlignment, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int i;
        final Modifier modifier3;
        Intrinsics.checkNotNullParameter(contentAlignment, "contentAlignment");
        Composer $composer2 = $composer.startRestartGroup(1398906088);
        // Each parameter has a slot in $changed: the alignment under mask 14 and the modifier
        // under mask 112. A $default bit fills the slot with 6 or 48. An empty slot is filled from
        // changed(), with 4 when the value changed and 2 when it did not.
        if (($default & 1) != 0) {
            i = 6 | $changed;
        } else if (($changed & 14) == 0) {
            int changed$iv = $composer2.changed(contentAlignment) ? 4 : 2;
            i = $changed | changed$iv;
        } else {
            i = $changed;
        }
        if (($default & 2) != 0) {
            i |= 48;
        } else if (($changed & 112) == 0) {
            i |= $composer2.changed(modifier) ? 32 : 16;
        }
        // With $changed 0 and both values unchanged, i is 2 | 16 = 18, and 18 & 91 is 18, so the
        // body can be skipped. If the alignment changed, i is 4 | 16 = 20, and 20 & 91 is 16, so
        // the body runs.
        if ((i & 91) != 18 || !$composer2.getSkipping()) {
            // $default bit 2 means the caller omitted the modifier, so the empty Modifier is used
            // instead of the argument.
            Modifier modifier4 = ($default & 2) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1398906088, i, -1, "com.melrinia.mobile.presentation.component.compose.ThrobberItem (ThrobberItem.kt:35)");
            }
            // These move the modifier slot down into mask 14 and the alignment slot up into mask
            // 112; for i = 18 they give 2 and 16.
            int $changed$iv = (i >> 3) & 14;
            int $changed$iv2 = (i << 3) & 112;
            // Box layout holding a vertically padded progress indicator
            $composer2.startReplaceableGroup(733328855);
            // Shifting the combined flags back by 3 and masking with 14 hands the alignment's slot
            // to rememberBoxMeasurePolicy. For i = 18 that is ((2 | 16) >> 3) & 14 = 2.
            MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer2, (($changed$iv | $changed$iv2) >> 3) & 14);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv = uiNodeCompanion.getConstructor();
            Function3 modifierMaterializerOf$iv = LayoutKt.materializerOf(modifier4);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$SkippableUpdate$iv = $composer2;
            // The measure policy and composition locals are passed to the node on every pass.
            ComposeCompat.set($this$SkippableUpdate$iv, measurePolicy$iv, uiNodeCompanion.getSetMeasurePolicy());
            ComposeCompat.set($this$SkippableUpdate$iv, localMap$iv, uiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = uiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when getInserting() is true or the stored value differs, so an
            // unchanged hash costs no write.
            if ($this$SkippableUpdate$iv.getInserting() || !Intrinsics.areEqual($this$SkippableUpdate$iv.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                $this$SkippableUpdate$iv.updateRememberedValue(compositeKeyHash$iv);
                $this$SkippableUpdate$iv.apply(compositeKeyHash$iv, block$iv$iv);
            }
            // Applies modifier4 to the node, with 0 as its changed flags.
            modifierMaterializerOf$iv.invoke(ComposeCompat.skippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The indicator is the Box's only child. The 6 marks its modifier argument's slot as
            // the flags above do, and 30 is its default mask.
            ComposeCompat.CircularProgressIndicator(ComposeCompat.padding(Modifier.Companion, 0.0f, 8), 0L, 0.0f, 0L, 0, $composer2, 6, 30);
            // These four closes mirror, in reverse, the startReplaceableGroup(...) and startReusableNode() opens above. Adding or
            // dropping one breaks the pairing.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // modifier3 records the modifier this pass used, so the restart lambda reruns with it.
            modifier3 = modifier4;
        } else {
            $composer2.skipToGroupEnd();
            modifier3 = modifier;
        }
        ScopeUpdateScope end = $composer2.endRestartGroup();
        if (end != null) {
            final Modifier capturedModifier = modifier3;
            end.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj0, Object obj1) {
                    this.show((Composer) obj0,((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }
                public void show(Composer it, int i) {
                    // The rerun passes the same alignment, modifier and $default, with bit 1 set
                    // in the changed flags through updateChangedFlags.
                    ThrobberItemAligned(
                            contentAlignment,
                            capturedModifier,
                            it,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            $default);
                }
            });
        }
    }

    /**
     * ThrobberItem under the name the letters list's loading row calls it by.
     */
    public static final void Throbber(Composer composer, int changed) {
        // Passes the composer and flags through unchanged, so Throbber and ThrobberItem behave
        // identically.
        ThrobberItem(composer, changed);
    }
}
