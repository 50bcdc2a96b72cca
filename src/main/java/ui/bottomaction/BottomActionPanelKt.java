/*
 * Renders a bottom panel of height 80 that lays out action entries side by side, each an icon over
 * a centered caption, and reports taps through one callback. renderPanel sorts the given actions
 * by their order. When there are more than four, it folds each action after the third into one
 * BottomAction.More entry, remembers that list, and emits one actionItem per entry with equal
 * weight. actionItem remembers a click lambda that passes its own action to the callback, so
 * tapping the More entry delivers that More value with the folded actions inside. Both composables
 * skip when their arguments compare as unchanged and register restart lambdas that re-enter them.
 */
package ui.bottomaction;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import app.actions.BottomAction;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import ui.compose.ComposeCompat;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ui.compose.ColorsKt;
import ui.compose.CorporateTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BottomActionPanelKt {
    /**
     * Slots are action 0xe, onActionClick 0x70 and modifier 0x380. Defaults bit 1 marks action as
     * defaulted, bit 2 onActionClick and bit 4 modifier. The skip test passes only when each slot
     * holds 2 or 6 and bit 0 is clear.
     */
    private static final void actionItem(BottomAction action, Function1<? super BottomAction, Unit> onActionClick, Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1792138816);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(action) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onActionClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x380) == 0) {
            modifierValue = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs. Assigning modifierValue in every
            // branch lets the restart lambda capture the value the body used.
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1792138816, dirty, -1,
                        "com.melrinia.mobile.presentation.component.compose.bottom_action.Action (BottomActionPanel.kt:80)");
            }
            restartComposer.startReplaceableGroup(-558191677);
            // The click lambda is rebuilt only when action's slot reads 4 or onActionClick's reads
            // 32, or on the first composition when the slot is empty. Otherwise the remembered
            // lambda is reused and the clickable keeps the same handler. Example: an equal but new
            // action compares as unchanged, gets 2, and the old lambda stays.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = restartComposer.rememberedValue();
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = (kotlin.jvm.functions.Function0<Unit>) () -> {
                    onActionClick.invoke(action);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) remembered;
            restartComposer.endReplaceableGroup();
            // The click handler wraps the supplied modifier before the column fills all available
            // space, so the whole weighted cell responds to taps.
            Modifier columnModifier = SizeKt.fillMaxSize(ComposeCompat.clickable(modifierValue, clickHandler), 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            restartComposer.startReplaceableGroup(-483455358);
            // The Column is centered on both axes. Its layout node is created on first composition
            // and reused afterwards, with the key hash pushed only when it differs.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer updater = restartComposer;
            ComposeCompat.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCompat.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
                updater.updateRememberedValue(compositeKey);
                updater.apply(compositeKey, setCompositeKey);
            }
            skippableUpdate.invoke((SkippableUpdater) ComposeCompat.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Both the icon and the caption resource come from the action. The icon is tinted with
            // the theme's secondary color and has no content description.
            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(action.getIconRes(), restartComposer, 0);
            CorporateTheme theme = CorporateTheme.instance;
            int stable = CorporateTheme.index;
            ComposeCompat.icon(icon, null, ColorsKt.secondary(theme.colors(restartComposer, stable), restartComposer, 0),
                    restartComposer, 56);
            // A spacer of height 10 separates the icon from the caption below it.
            SpacerKt.Spacer(ComposeCompat.height(Modifier.Companion, 10.0F), restartComposer, 6);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(action.getTitleRes(), restartComposer, 0);
            androidx.compose.ui.text.TextStyle titleStyle = theme.typography(restartComposer, stable).getCaption1();
            ComposeCompat.textCentered(title, titleStyle,
                    restartComposer, 0);
            // Closes the content group, the node, the key group and the outer group, the reverse
            // of the order they were opened.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when the composer returns a scope.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            scope.updateScope((recomposer, ignored) -> {
                // changed | 1 sets bit 0, which the 0x2db mask includes, so the restarted call
                // always runs its body.
                BottomActionPanelKt.invokeActionItem(action, onActionClick, finalModifier, recomposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * actionList and onActionClick must be non-null. Slots are actionList 0xe, onActionClick 0x70
     * and modifier 0x380, with the same skip rule as actionItem.
     */
    public static final void renderPanel(kotlinx.collections.immutable.ImmutableList<? extends BottomAction> actionList,
            Function1<? super BottomAction, Unit> onActionClick, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionList, "actionList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-385013810);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(actionList) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onActionClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x380) == 0) {
            modifierValue = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-385013810, dirty, -1,
                        "com.melrinia.mobile.presentation.component.compose.bottom_action.BottomActionPanel (BottomActionPanel.kt:44)");
            }
            CorporateTheme theme = CorporateTheme.instance;
            int stable = CorporateTheme.index;
            // The modifier chain runs in this order: surface background, a border of width 1 in
            // the divider color, height 80, full width.
            Modifier panelModifier = SizeKt.fillMaxWidth(ComposeCompat.height(ComposeCompat.border(ComposeCompat.background(modifierValue,
                    ColorsKt.surface(theme.colors(restartComposer, stable), restartComposer, 0)),
                    1.0F, ColorsKt.divider(theme.colors(restartComposer, stable), restartComposer, 0)),
                    80.0F), 1.0F);
            restartComposer.startReplaceableGroup(693286680);
            // The Row starts its children at the start edge and aligns them to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> skippableUpdate = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(panelModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer updater = restartComposer;
            ComposeCompat.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCompat.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKey)) {
                updater.updateRememberedValue(compositeKey);
                updater.apply(compositeKey, setCompositeKey);
            }
            skippableUpdate.invoke((SkippableUpdater) ComposeCompat.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Sorting runs on every composition that reaches the body and returns a new list.
            // Because the sort is stable, actions with equal getOrder values keep their input
            // order.
            List list = CollectionsKt.sortedWith(actionList,
                    (Comparator<BottomAction>) (first, second) -> kotlin.comparisons.ComparisonsKt.compareValues(first.getOrder(), second.getOrder()));
            restartComposer.startReplaceableGroup(161214279);
            // changed compares the sorted list with the one stored at the previous composition by
            // equality, so an equal re-sort reuses the remembered result. The value compared is
            // the full sorted list, while the value remembered is the possibly trimmed one.
            boolean listChanged = restartComposer.changed(list);
            Object remembered = restartComposer.rememberedValue();
            if (listChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // More than four actions: keep the first three and group the rest into a single entry
                if (list.size() > 4) {
                    Iterable iterable = (Iterable) list;
                    // Example: six actions sorted as a to f become a, b, c and More holding d, e,
                    // f, which is four entries. Exactly four actions pass through unchanged.
                    list = CollectionsKt.plus((Collection) CollectionsKt.take(iterable, 3),
                            new BottomAction.More(kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) CollectionsKt.drop(iterable, 3))));
                }
                restartComposer.updateRememberedValue(list);
                remembered = list;
            }
            List visibleActions = (List) remembered;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(435982540);
            // Each visible entry is weighted 1 with fill, so the row is split evenly among at most
            // four cells. dirty & 0x70 forwards onActionClick's slot into the same slot. Action's
            // slot is left at 0, so actionItem asks the composer itself.
            for (BottomAction action : (List<BottomAction>) visibleActions) {
                actionItem(action, onActionClick, rowScope.weight(Modifier.Companion, 1.0F, true), restartComposer,
                        dirty & 0x70, 0);
            }
            // Closes the loop group, the remember group's enclosing content group, the Row node,
            // its key group and its outer group, in reverse order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captured after the default step so a restart passes the modifier the body used.
            Modifier finalModifier = modifierValue;
            scope.updateScope((recomposer, ignored) -> {
                // The restart passes the original, unsorted actionList, so the sort and the
                // remembered comparison run again.
                BottomActionPanelKt.renderPanel(actionList, onActionClick, finalModifier, recomposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Public forwarder that calls the private actionItem with unchanged arguments. The restart
     * lambda uses it.
     */
    public static final void invokeActionItem(BottomAction action, Function1 onActionClick, Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        actionItem(action, onActionClick, modifier, composer, changed, defaults);
    }
}
