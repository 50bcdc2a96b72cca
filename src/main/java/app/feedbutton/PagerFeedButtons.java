/*
 * Lays out two optional feed buttons side by side in a Row whose layout node is built directly. A
 * button appears only when its text is non-empty and its visible flag is true. An icon value of -1
 * selects the text-only AccountFeedButton, and any other value selects the icon form. Each shown
 * button gets weight 1 with fill, so two buttons share the width equally and a single button takes
 * all of it. Button text first passes through adaptedText, which is given the other button's
 * visible flag.
 */
package app.feedbutton;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.resources.MenuIds;

import androidx.compose.ui.Modifier;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class PagerFeedButtons {

    /**
     * Slots in changed run leftBtnText, leftBtnIcon, leftVisible, onLeftBtnClicked, rightBtnText,
     * rightBtnIcon, rightVisible and onRightBtnClicked at bits 1-3 up to 22-24. There are no
     * omitted parameters, so every empty slot is checked with the composer.
     */
    public static final void PagerFeedButtons(final String leftBtnText, final int leftBtnIcon, final boolean leftVisible, final Function0<Unit> onLeftBtnClicked, final String rightBtnText, final int rightBtnIcon, final boolean rightVisible, final Function0<Unit> onRightBtnClicked, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(leftBtnText, "leftBtnText");
        Intrinsics.checkNotNullParameter(onLeftBtnClicked, "onLeftBtnClicked");
        Intrinsics.checkNotNullParameter(rightBtnText, "rightBtnText");
        Intrinsics.checkNotNullParameter(onRightBtnClicked, "onRightBtnClicked");
        Composer composer2 = composer.startRestartGroup(567786717);
        if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(leftBtnText) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(leftBtnIcon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(leftVisible) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer2.changedInstance(onLeftBtnClicked) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer2.changed(rightBtnText) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer2.changed(rightBtnIcon) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer2.changed(rightVisible) ? 1048576 : 524288;
        }
        // dirty2 copies dirty before the last slot is added, and only dirty2 is read from here on.
        int dirty2 = dirty;
        if ((changed & 0x1c00000) == 0) {
            dirty2 |= composer2.changedInstance(onRightBtnClicked) ? 8388608 : 4194304;
        }
        // Nothing changed: skip recomposition
        if ((dirty2 & 0x16db6db) == 4793490 && composer2.getSkipping()) {
            // Reached when (dirty2 & 0x16db6db) equals 4793490 (0x492492, the value 2 in all eight
            // slots); a 4 in any slot or a set force bit rebuilds the whole row.
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(567786717, dirty2, -1, "com.example.mobile.presentation.component.compose.feed_button.PagerFeedButtons (PagerFeedButtons.kt:35)");
            }
            // Row layout holding both buttons
            composer2.startReplaceableGroup(693286680);
            // The Row itself gets the empty modifier, and the same Modifier.Companion is the base
            // of each button's weight modifier.
            Modifier.Companion modifierA = Modifier.Companion;
            // Children start at the start edge and line up at the top, so the button heights are
            // not stretched to match.
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            // The key hash and the composition local map are read before the node opens, so they
            // describe this call's position in the composition.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifierA);
            // The row node can be emitted only under an Applier applier.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition at this position a new node is created; on later runs the
            // existing node is reused.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer composer3 = composer2;
            FeedButtonCompose.set(composer3, measurePolicyA, nodeCompanion.getSetMeasurePolicy());
            FeedButtonCompose.set(composer3, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, so an unchanged hash costs no node update.
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash)) {
                composer3.updateRememberedValue(compoundKeyHash);
                composer3.apply(compoundKeyHash, setCompositeKeyHash);
            }
            // Applies modifierA to the row node before any children are added.
            materializerOf.invoke((SkippableUpdater<ComposeUiNode>) FeedButtonCompose.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each button sits in its own keyed group, so showing or hiding the left button does
            // not shift the right button's place in the composition.
            composer2.startReplaceableGroup(-613575491);
            // An empty text hides the button even when leftVisible is true.
            if (leftBtnText.length() > 0 && leftVisible) {
                if (leftBtnIcon == -1) {
                    // The two branches use different keys, so switching between the icon and
                    // text-only forms replaces the group instead of reusing its slots.
                    composer2.startReplaceableGroup(-613575348);
                    // adaptedText gets leftBtnText's slot at bits 1-3 and rightVisible's slot
                    // moved from bits 19-21 down to 4-6. The button gets onLeftBtnClicked's slot
                    // moved from 10-12 to 4-6, and its text slot is left at 0 so the callee
                    // compares the adapted string itself. defaultFlags 8 marks enabled as omitted,
                    // so the callee uses its default of true.
                    AccountFeedButtonKt.AccountFeedButton(PagerFeedButtons.adaptedText(leftBtnText, rightVisible, composer2, (dirty2 & 0xe) | ((dirty2 >> 15) & 0x70)), onLeftBtnClicked,
                            FeedButtonCompose.paddingHorizontal(rowScope.weight(modifierA, 1.0F, true), 8.0F), false, composer2, (dirty2 >> 6) & 0x70, 8);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(-613575026);
                    // Here leftBtnIcon's slot stays at bits 4-6 and onLeftBtnClicked's slot moves
                    // from 10-12 to 7-9, matching the icon form's order. defaultFlags 16 is that
                    // form's enabled bit, so enabled again becomes true.
                    AccountFeedButtonKt.AccountFeedButton(PagerFeedButtons.adaptedText(leftBtnText, rightVisible, composer2, (dirty2 & 0xe) | ((dirty2 >> 15) & 0x70)), leftBtnIcon, onLeftBtnClicked,
                            FeedButtonCompose.paddingHorizontal(rowScope.weight(modifierA, 1.0F, true), 8.0F), false, composer2, (dirty2 & 0x70) | ((dirty2 >> 3) & 0x380), 16);
                    composer2.endReplaceableGroup();
                }
            }
            // The left button's outer group is closed before the right one opens, so each
            // visibility test stays in its own group.
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(-203928488);
            // The right button passes leftVisible to adaptedText, mirroring the left side.
            if (rightBtnText.length() > 0 && rightVisible) {
                if (rightBtnIcon == -1) {
                    composer2.startReplaceableGroup(-613574517);
                    // rightBtnText's slot moves from bits 13-15 to 1-3 and leftVisible's from 7-9
                    // to 4-6 for adaptedText. The button gets onRightBtnClicked's slot moved from
                    // 22-24 to 4-6, with the same enabled default as the left side.
                    AccountFeedButtonKt.AccountFeedButton(PagerFeedButtons.adaptedText(rightBtnText, leftVisible, composer2, ((dirty2 >> 12) & 0xe) | ((dirty2 >> 3) & 0x70)), onRightBtnClicked,
                            FeedButtonCompose.paddingHorizontal(rowScope.weight(modifierA, 1.0F, true), 8.0F), false, composer2, (dirty2 >> 18) & 0x70, 8);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(-613574194);
                    // rightBtnIcon's slot moves from bits 16-18 to 4-6 and onRightBtnClicked's
                    // from 22-24 to 7-9, the icon form's iconRes and onClick slots.
                    AccountFeedButtonKt.AccountFeedButton(PagerFeedButtons.adaptedText(rightBtnText, leftVisible, composer2, ((dirty2 >> 12) & 0xe) | ((dirty2 >> 3) & 0x70)), rightBtnIcon, onRightBtnClicked,
                            FeedButtonCompose.paddingHorizontal(rowScope.weight(modifierA, 1.0F, true), 8.0F), false, composer2, ((dirty2 >> 12) & 0x70) | ((dirty2 >> 15) & 0x380), 16);
                    composer2.endReplaceableGroup();
                }
            }
            composer2.endReplaceableGroup();
            // Closing runs in reverse of opening: the content group, then the node, then the two
            // layout groups. Any other order would unbalance the group stack.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void a(Composer composer4, int changed2) {
                    // Reruns the whole row with the force bit set, so the eight-slot skip test
                    // cannot pass.
                    PagerFeedButtons.PagerFeedButtons(leftBtnText, leftBtnIcon, leftVisible, onLeftBtnClicked, rightBtnText, rightBtnIcon, rightVisible, onRightBtnClicked, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    a((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new Restart());
        }
    }

    // Puts the text on one line when the resource flag is set or the other button is hidden
    private static final String adaptedText(String text, boolean enoughSpace, Composer composer, int i) {
        // i carries the slot flags built by the caller and is used here only for tracing.
        composer.startReplaceableGroup(-1594720387);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1594720387, i, -1, "com.example.mobile.presentation.component.compose.feed_button.adaptedText (PagerFeedButtons.kt:83)");
        }
        // Each newline becomes one space, matched with ignoreCase false. For example, "New\nItems"
        // becomes "New Items" when enoughSpace is false. Only the other button's visible flag is
        // passed in, so a neighbour with empty text but its flag true still counts as shown here.
        String str = (PrimitiveResources_androidKt.booleanResource(MenuIds.singleLineText, composer, 0) || !enoughSpace) ? StringsKt.replace(text, "\n", " ", false) : text;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }
}
