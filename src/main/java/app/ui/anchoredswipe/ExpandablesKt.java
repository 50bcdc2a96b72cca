/*
 * Renders a titled column of keyed items that shows only the first three until the user expands
 * it. A header row holds a clickable text that switches between the expanded and collapsed views.
 * ExpandableList keeps the expanded flag in a remembered MutableState and emits the header through
 * ExpandableListHeader only when the list is not empty. It then hands each visible item to the
 * caller's content lambda. Both functions follow the same restart pattern: pack per-argument
 * change bits, skip the body when every slot reports unchanged, and register a lambda that repeats
 * the exact call when the scope is invalidated.
 */
package app.ui.anchoredswipe;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.SizeKt;

import app.keys.KeyIdHolder;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import ui.compose.CorporateTheme;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.InteractionSourceKt;

public final class ExpandablesKt {
    /**
     * ui list with the "expand" functionality
     */
    public static final void ExpandableList(final ImmutableList<? extends KeyIdHolder> items, final String title, final String expandBtnText,
            final String collapseBtnText, Modifier modifier,
            final Function4<? super ColumnScope, ? super KeyIdHolder, ? super Composer, ? super Integer, Unit> content, Composer composer,
            final int changed, final int defaults) {
        // Each argument owns a 3-bit slot starting at bit 1, so the masks are 14, 112, 896 and so
        // on. A slot the caller left at 0 is filled below by comparing the argument with the value
        // stored last pass: 4 means it changed and 2 means it did not. A defaulted argument gets 6
        // in its slot, which is why defaults bit 1 adds 6 and defaults bit 16 adds 24576.
        int dirty = changed;
        // A Java caller passing null for any of these five arguments gets an exception naming the
        // parameter. modifier is not checked, because its passed value is ignored whenever
        // defaults bit 16 is set.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(expandBtnText, "expandBtnText");
        Intrinsics.checkNotNullParameter(collapseBtnText, "collapseBtnText");
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens a restart group under a fixed key. The endRestartGroup call after the body closes
        // it and yields the scope used to re-run this function.
        Composer restartComposer = composer.startRestartGroup(1497803635);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Example: a caller that passes changed 0 and the same items as last pass gets 2 here.
            // If the items differ it gets 4, which later defeats the skip test.
            dirty = (restartComposer.changed(items) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(expandBtnText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(collapseBtnText) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // changedInstance is used for the lambda, while changed is used for the value
            // arguments above.
            dirty |= restartComposer.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 = 2+16+128+1024+8192+65536, the "same" bit for each of the six slots. The body is
        // skipped only when every slot has that bit set, the lowest bit is clear and
        // restartComposer.getSkipping() agrees. Any argument marked 4 forces a full pass.
        if ((374491 & dirty) == 74898 && restartComposer.getSkipping()) {
            // Skipping leaves every group and node from the previous pass in place, so the
            // remembered expanded flag and the emitted children stay as they were.
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is only resolved on a full pass. The restart lambda below
            // captures actualModifier together with the original defaults mask, so the default
            // still applies on a restart.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1497803635, dirty, -1, "com.melrinia.mobile.presentation.component.compose.ExpandableList (Expandables.kt:51)");
            }
            restartComposer.startReplaceableGroup(2138412690);
            // On the first pass the slot holds the composer's empty marker, so a state starting at
            // false is created and stored. Later passes read back the same MutableState, which is
            // how the flag survives recomposition. With structuralEqualityPolicy, writing an equal
            // Boolean does not count as a change.
            Object rememberedValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedValue);
            }
            final MutableState<Boolean> expandedState = (MutableState<Boolean>) rememberedValue;
            restartComposer.endReplaceableGroup();
            // The caller's modifier is wrapped by ComposeCompat.animateContentSize before it is
            // materialized on the column node.
            Modifier animatedModifier = ComposeCompat.animateContentSize(actualModifier);
            restartComposer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is entered so they can
            // be pushed onto it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localScope = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(animatedModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // While inserting, a new layout node is built from the factory. Otherwise the node
            // from the previous pass is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeCompat.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCompat.set(updater, localScope, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // value remembered in this slot. This avoids an update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Materializing applies the animated modifier chain to the node once the node exists.
            materializer.invoke(ComposeCompat.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(1737121046);
            // An empty list gets no header. The item loop below then runs zero times, so the
            // column is emitted with no children.
            if (items.size() > 0) {
                // The label names what the next tap does: collapseBtnText while expanded,
                // expandBtnText while collapsed.
                String toggleText = isExpanded(expandedState) ? collapseBtnText : expandBtnText;
                // The button appears only above three items, matching the collapsed limit below.
                // With exactly three items everything is already visible.
                boolean canExpand = items.size() > 3;
                restartComposer.startReplaceableGroup(1737121388);
                // The toggle lambda is created once and kept. It captures expandedState, which is
                // itself remembered, so the same lambda object is handed to the header on every
                // pass and its identity never changes.
                Object rememberedToggle = restartComposer.rememberedValue();
                if (rememberedToggle == composerCompanion.getEmpty()) {
                    final class ToggleExpanded extends Lambda implements Function0 {
                        ToggleExpanded() {
                            super(0);
                        }

                        /**
                         * Flipping the state invalidates its readers, including this function's
                         * body, which then recomposes with the new label and visible count.
                         */
                        public final void toggle() {
                            MutableState<Boolean> state = expandedState;
                            setExpanded(state, !isExpanded(state));
                        }

                        @Override
                        public Object invoke() {
                            toggle();
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedToggle = new ToggleExpanded();
                    restartComposer.updateRememberedValue(rememberedToggle);
                }
                Function0 onToggle = (Function0) rememberedToggle;
                restartComposer.endReplaceableGroup();
                // (dirty >> 3) & 14 moves the title's slot, bits 4 to 6, into the header's first
                // slot. 3072 is 6 in the header's fourth slot for the remembered toggle.
                // toggleText and canExpand get 0, so the header compares them itself. defaults 16
                // makes the header ignore the null modifier and use its default.
                ExpandableListHeader(title, toggleText, canExpand, onToggle, null, restartComposer, ((dirty >> 3) & 14) | 3072, 16);
            }
            restartComposer.endReplaceableGroup();
            // a collapsed list shows only its first three items
            int visibleCount = isExpanded(expandedState) ? items.size() : 3;
            restartComposer.startReplaceableGroup(2138413459);
            // take returns the whole list when it holds fewer items than the count. A collapsed
            // list of two therefore shows both, and an expanded list of ten shows all ten.
            for (KeyIdHolder item : (List<KeyIdHolder>) CollectionsKt.take(items, visibleCount)) {
                // The 6 fills the first slot for the column scope. content's own slot is shifted
                // from bits 16 to 18 down into bits 7 to 9, the third slot. The item's slot stays
                // 0, so content compares the item itself.
                content.invoke(columnScope, item, restartComposer, ((dirty >> 9) & 896) | 6);
            }
            // Each startReplaceableGroup(...) opened in this method is closed by one endReplaceableGroup() in reverse order, with endNode()
            // closing the node begun by startReusableNode(). Adding or dropping one call unbalances the groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope is what lets this function be re-run on its own. When it is null, no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved modifier plus the original changed and
            // defaults values, so a restart repeats this exact call.
            final Modifier finalModifier = actualModifier;
            final class RecomposeExpandableList extends Lambda implements Function2 {
                RecomposeExpandableList() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int unused) {
                    // changed | 1 sets the lowest bit, which the skip test requires to be clear.
                    // updateChangedFlags then adjusts the slots for the new pass.
                    ExpandableList(items, title, expandBtnText, collapseBtnText, finalModifier, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RecomposeExpandableList());
        }
    }

    /**
     * Reading the state's value inside the body records a read, so the body recomposes when
     * setExpanded writes a new value.
     */
    private static final boolean isExpanded(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final void setExpanded(MutableState<Boolean> state, boolean expanded) {
        state.setValue(Boolean.valueOf(expanded));
    }

    /**
     * Emits one full-width row. The title takes all spare width, and when showButton is true a
     * clickable text at the end calls onButtonClick.
     */
    private static final void ExpandableListHeader(final String title, final String buttonText, final boolean showButton,
            final Function0<Unit> onButtonClick, Modifier modifier, Composer composer, final int changed, final int defaults) {
        // The slots follow the same layout as ExpandableList's first five, with the modifier in
        // the fifth slot and defaults bit 16.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-782379531);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(buttonText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(showButton) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // The click lambda is compared with changedInstance. The toggle passed from
            // ExpandableList always carries 6 in this slot, so that comparison is skipped for it.
            dirty |= restartComposer.changedInstance(onButtonClick) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 and the low and high bits of five slots, and 9362 is
        // 2+16+128+1024+8192. Example: a new buttonText puts 4 into slot 1. That slot's masked
        // value becomes 0 instead of 16, the test fails and the row is redrawn.
        if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-782379531, dirty, -1, "com.melrinia.mobile.presentation.component.compose.ExpandableListHeader (Expandables.kt:115)");
            }
            float verticalPadding = 8;
            // Padding of 16 and 8 is applied to the caller's modifier, and fillMaxWidth(1.0F) is
            // then added after it, so the row spans the full available width.
            Modifier rowModifier = SizeKt.fillMaxWidth(ComposeCompat.padding(actualModifier, 16, verticalPadding), 1.0F);
            restartComposer.startReplaceableGroup(693286680);
            // Children are laid out from the start edge and aligned to the top of the row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localScope = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new row node is created on insertion; otherwise the previous node is reused and
            // updated through the same setters used by ExpandableList.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeCompat.set(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCompat.set(updater, localScope, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ComposeCompat.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            // The title takes its style from the theme's typography, read through the composer
            // with the theme's stability flag.
            TextStyle titleStyle = corporateTheme.getTypography(restartComposer, themeStable).getTitle();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // weight(1.0F, true) makes the title fill all width left after the button, which
            // pushes the button to the end of the row. dirty & 14 passes the title's slot as is.
            // 65532 sets default bits 2 to 15, so every argument between the modifier and the
            // style takes the callee's default. Only text, modifier and style are used as passed.
            ComposeCompat.Text(title, rowScope.weight(modifierCompanion, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, restartComposer, dirty & 14, 0, 65532);
            restartComposer.startReplaceableGroup(948258713);
            // When showButton is false, no interaction source is remembered and no button text is
            // emitted. The surrounding replaceable group lets this branch appear and disappear as
            // the flag flips.
            if (showButton) {
                TextStyle buttonStyle = ClickableTextStyleKt.getPrimaryClickableText(corporateTheme.getTypography(restartComposer, themeStable), restartComposer, 0);
                restartComposer.startReplaceableGroup(1690122822);
                Object rememberedValue = restartComposer.rememberedValue();
                // The interaction source is created on first insertion and remembered, so the
                // clickable modifier gets the same source object on every later pass.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = InteractionSourceKt.MutableInteractionSource();
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
                restartComposer.endReplaceableGroup();
                // null is passed as the indication. (dirty >> 3) & 14 moves buttonText's slot into
                // the Text call's first slot.
                ComposeCompat.Text(buttonText, ComposeCompat.clickable(modifierCompanion, interactionSource, null, onButtonClick), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, restartComposer, (dirty >> 3) & 14, 0, 65532);
            }
            // These closes mirror, innermost first, the groups and node opened above. Adding or
            // dropping one unbalances the composer.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in ExpandableList, a restart lambda is registered only when a scope is returned.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = actualModifier;
            final class RecomposeExpandableListHeader extends Lambda implements Function2 {
                RecomposeExpandableListHeader() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int unused) {
                    // The restart passes the captured arguments and resolved modifier, with the
                    // lowest change bit set, before updateChangedFlags adjusts the slots.
                    ExpandableListHeader(title, buttonText, showButton, onButtonClick, finalModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RecomposeExpandableListHeader());
        }
    }
}
