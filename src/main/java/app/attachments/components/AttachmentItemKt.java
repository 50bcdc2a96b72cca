/*
 * Renders one attachment row as Compose layout nodes: a fixed attachment icon, a column with the
 * file name and an optional subtitle, and a trailing icon whose click invokes the remove callback.
 * The single entry point first merges the caller's change flags and default mask into dirty, then
 * either skips the body or emits a Row node holding an icon, a weighted Column node and a
 * clickable icon. Click wrappers and the interaction source live in the composer's remembered
 * slots between recompositions. The restart scope re-invokes the function with the resolved
 * arguments.
 */
package app.attachments.components;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ripple.RippleKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import app.resources.ColorIds;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.compose.ColorsKt;
import ui.compose.CorporateTheme;

/**
 * Компонент вложения для строки списка.
 *
 * Отображает:
 * - иконку вложения слева
 * - название файла (обязательно)
 * - необязательный подзаголовок под названием
 * - кнопку-иконку справа
 *
 * Поведение:
 * - строка кликабельна, когда задан onClick, и по клику вызывает onClick
 * - нажатие на иконку справа вызывает onRemove
 *
 * @param modifier модификатор строки
 * @param name название файла
 * @param icon ресурс иконки кнопки справа
 * @param onClick обработчик клика по строке
 * @param onRemove обработчик нажатия на иконку справа
 * @param subtitle дополнительная строка под названием
 * @param subtitleColor цвет дополнительной строки
 */
public final class AttachmentItemKt {
    /**
     * changed carries the caller's per-parameter state in three-bit slots (name 14, icon 112,
     * modifier 896, onClick 7168, onRemove 57344, subtitle 458752, subtitleColor 3670016).
     * defaults has one bit per parameter in the same order, from 1 to 64, marking arguments that
     * were omitted and must be replaced by their defaults.
     */
    public static final void AttachmentItem(String name, int icon, Modifier modifier, Function0<Unit> onClick, Function0<Unit> onRemove, String subtitle, long subtitleColor, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Modifier actualModifier;
        Function0<Unit> clickAction;
        Function0<Unit> removeAction;
        String subtitleText;
        long color = subtitleColor;
        // A null name throws here, before any group is started.
        Intrinsics.checkNotNullParameter(name, "name");
        // Every group opened after this must be closed in reverse nesting order before
        // endRestartGroup; an unbalanced start or end would misalign the composer's slot table.
        Composer startedComposer = composer.startRestartGroup(278758214);
        // An omitted argument gets both bits in its slot (6 for name). An empty slot is filled by
        // asking the composer: 4 when the value differs from the last composition, 2 when it is
        // the same. Slots the caller already filled are kept as passed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(name) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(icon) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(modifier) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        if (onClickDefault != 0) {
            dirty |= 3072;
            clickAction = onClick;
        } else if ((changed & 7168) == 0) {
            clickAction = onClick;
            dirty |= startedComposer.changedInstance(clickAction) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int onRemoveDefault = defaults & 16;
        if (onRemoveDefault != 0) {
            dirty |= 24576;
            removeAction = onRemove;
        } else if ((changed & 57344) == 0) {
            removeAction = onRemove;
            dirty |= startedComposer.changedInstance(removeAction) ? 16384 : 8192;
        } else {
            removeAction = onRemove;
        }
        int subtitleDefault = defaults & 32;
        if (subtitleDefault != 0) {
            dirty |= 196608;
            subtitleText = subtitle;
        } else {
            subtitleText = subtitle;
            if ((458752 & changed) == 0) {
                dirty |= startedComposer.changed(subtitleText) ? 131072 : 65536;
            }
        }
        int colorDefault = defaults & 64;
        if (colorDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startedComposer.changed(color) ? 1048576 : 524288;
        }
        // 599186 is the sum of the "same" values 2+16+128+1024+8192+65536+524288. The body is
        // skipped only when every slot reads as same or default under this mask, bit 0 is clear
        // and the composer permits skipping. Example: a new name puts 4 in its slot, which the
        // mask reduces to 0 instead of 2, so the row is recomposed.
        if ((2995931 & dirty) == 599186 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            // On a skip, the passed modifier is kept only so the restart lambda can capture it;
            // none of the default substitutions below run.
            actualModifier = modifier;
        } else {
            // Defaults are resolved only on the composing path: an empty Modifier, no callbacks,
            // no subtitle and an unspecified subtitle color.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (onClickDefault != 0) {
                clickAction = null;
            }
            if (onRemoveDefault != 0) {
                removeAction = null;
            }
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            if (colorDefault != 0) {
                color = AttachmentsCompose.unspecifiedColor();
            }
            // Trace events are emitted only while a composition trace is active; the matching
            // traceEventEnd is guarded the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(278758214, dirty, -1, "com.melrinia.mobile.presentation.feature.attachments.components.AttachmentItem (AttachmentItem.kt:55)");
            }
            // Row clicks are enabled only when onClick is set.
            boolean rowEnabled = clickAction != null;
            startedComposer.startReplaceableGroup(42017129);
            // True only when the onClick slot holds exactly the "changed" value 2048; a same or
            // default slot reuses the remembered wrapper.
            boolean clickChanged = (dirty & 7168) == 2048;
            Object rowClick = startedComposer.rememberedValue();
            // The wrapper is rebuilt when nothing is remembered yet or when onClick changed.
            // Otherwise the row's click modifier receives the same lambda on each recomposition.
            if (clickChanged || rowClick == Composer.Companion.getEmpty()) {
                final Function0<Unit> clickCallback = clickAction;
                // Calls onClick only if it is non-null. Together with rowEnabled, a row without
                // onClick is not clickable.
                Function0<Unit> newRowClick = () -> {
                    if (clickCallback != null) {
                        clickCallback.invoke();
                    }
                    return Unit.INSTANCE;
                };
                rowClick = newRowClick;
                startedComposer.updateRememberedValue(rowClick);
            }
            startedComposer.endReplaceableGroup();
            // Wraps the caller's modifier with the click handler, then applies the vertical
            // padding of 12.
            Modifier rowModifier = AttachmentsCompose.paddingVertical(AttachmentsCompose.clickable(actualModifier, rowEnabled, (Function0) rowClick), 12.0F);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            startedComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row children are placed from the start edge and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap rowLocalMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            // Layout nodes may only be emitted under a compatible applier; invalidApplier aborts
            // composition otherwise.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // On first insertion a new layout node is created. On recomposition the existing node
            // at this position is reused, and the setters below update it in place.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(rowConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer rowUpdater = startedComposer;
            AttachmentsCompose.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            AttachmentsCompose.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            // Applies rowModifier to the node before its children are emitted.
            rowContent.invoke((SkippableUpdater<ComposeUiNode>) AttachmentsCompose.skippableUpdater(startedComposer), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter attachmentPainter = PainterResources_androidKt.painterResource(ColorIds.ic_attachment, startedComposer, 0);
            Modifier.Companion companion = Modifier.Companion;
            // 16 pads both sides of the leading icon and is reused in the trailing icon's padding;
            // 24 is the size of both icons.
            float horizontalPadding = 16;
            Modifier attachmentIconPadding = AttachmentsCompose.paddingHorizontal(companion, horizontalPadding);
            float iconSize = 24;
            Modifier attachmentIconModifier = AttachmentsCompose.size(attachmentIconPadding, iconSize);
            CorporateTheme theme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            // The icon is decorative, with no content description, and is tinted with the theme's
            // normal icon color.
            AttachmentsCompose.Icon(attachmentPainter, null, attachmentIconModifier, ColorsKt.getIconsNormal(theme.getColors(startedComposer, themeStable), startedComposer, 0), startedComposer, 440);
            // Weight 1 with fill true gives the text column all the width the two fixed-size icons
            // leave free.
            Modifier columnModifier = rowScope.weight(companion, 1.0f, true);
            startedComposer.startReplaceableGroup(-483455358);
            // Uses the same node emission sequence as the row, but for a column that stacks its
            // children from the top, aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startedComposer, 0);
            startedComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap columnLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnConstructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(columnConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer columnUpdater = startedComposer;
            AttachmentsCompose.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            AttachmentsCompose.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnContent.invoke((SkippableUpdater<ComposeUiNode>) AttachmentsCompose.skippableUpdater(startedComposer), startedComposer, 0);
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle nameStyle = theme.getTypography(startedComposer, themeStable).getSubtitle1();
            Object overflow = AttachmentsCompose.ellipsis();
            // The name is limited to one line and ellipsized. dirty & 14 passes the name's change
            // slot on to the text call, because name is its first argument.
            AttachmentsCompose.Text(name, overflow, 1, nameStyle, startedComposer, dirty & 14);
            // The optional subtitle sits in its own group, so the surrounding group structure is
            // the same whether or not the subtitle is shown.
            startedComposer.startReplaceableGroup(-1637708622);
            if (subtitleText != null) {
                TextStyle subtitleStyle = theme.getTypography(startedComposer, themeStable).getSubtitle2();
                startedComposer.startReplaceableGroup(-1412494201);
                // an unspecified color falls back to the theme's disabled text color
                long textColor = color == AttachmentsCompose.unspecifiedColor() ? ColorsKt.getOnSurfaceDisabled(theme.getColors(startedComposer, themeStable), startedComposer, 0) : color;
                startedComposer.endReplaceableGroup();
                // (dirty >> 15) & 14 moves the subtitle slot (458752) down to the first-argument
                // slot, so an unchanged subtitle, 65536, becomes 2.
                AttachmentsCompose.Text(subtitleText, AttachmentsCompose.withColor(subtitleStyle, textColor), startedComposer, (dirty >> 15) & 14);
            }
            // These closing calls mirror the openings in reverse: subtitle group, column content
            // group, column node, column layout group, then the outer column group.
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            // The trailing icon comes from the caller's resource id. (dirty >> 3) & 14 shifts the
            // icon slot (112) to the first-argument position, so a changed icon, 32, becomes 4.
            Painter actionPainter = PainterResources_androidKt.painterResource(icon, startedComposer, (dirty >> 3) & 14);
            Modifier actionPadding = AttachmentsCompose.padding(companion, 8.0F, 0.0f, horizontalPadding, 0.0f);
            startedComposer.startReplaceableGroup(-1637708043);
            Object interactionSource = startedComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The interaction source is created only when nothing is remembered yet and is reused
            // afterwards, so press state carries over between recompositions.
            if (interactionSource == composerCompanion.getEmpty()) {
                interactionSource = InteractionSourceKt.MutableInteractionSource();
                startedComposer.updateRememberedValue(interactionSource);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSource;
            startedComposer.endReplaceableGroup();
            Indication ripple = AttachmentsCompose.rememberRipple(false, startedComposer, 6);
            boolean removeEnabled = removeAction != null;
            startedComposer.startReplaceableGroup(-1637707855);
            // Uses the same rebuild rule as the row click wrapper, keyed on the onRemove slot
            // holding exactly 16384.
            boolean removeChanged = (dirty & 57344) == 16384;
            Object removeClick = startedComposer.rememberedValue();
            if (removeChanged || removeClick == composerCompanion.getEmpty()) {
                final Function0<Unit> removeCallback = removeAction;
                Function0<Unit> newRemoveClick = () -> {
                    if (removeCallback != null) {
                        removeCallback.invoke();
                    }
                    return Unit.INSTANCE;
                };
                removeClick = newRemoveClick;
                startedComposer.updateRememberedValue(removeClick);
            }
            startedComposer.endReplaceableGroup();
            // The remove click is enabled only when onRemove is non-null. It uses the remembered
            // interaction source and the ripple as its indication.
            Modifier actionModifier = AttachmentsCompose.size(AttachmentsCompose.clickable(actionPadding, mutableInteractionSource, ripple, removeEnabled, (Function0) removeClick), iconSize);
            long actionTint = ColorsKt.getIconsNormal(theme.getColors(startedComposer, themeStable), startedComposer, 0);
            AttachmentsCompose.Icon(actionPainter, null, actionModifier, actionTint, startedComposer, 56);
            // Closes the row content group, the row node, the row layout group and the outer row
            // group, in reverse order of their openings.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets the composer re-run this call by itself later. The lambda replays
        // it with the arguments resolved above.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = actualModifier;
            final Function0<Unit> restartOnClick = clickAction;
            final Function0<Unit> restartOnRemove = removeAction;
            final String restartSubtitle = subtitleText;
            final long restartColor = color;
            Function2<Composer, Integer, Unit> restart = (Composer restartComposer, Integer force) -> {
                // changed | 1 sets bit 0 to request a forced run rather than a skip. defaults is
                // passed unchanged, so omitted arguments are resolved again the same way.
                AttachmentItemKt.AttachmentItem(name, icon, restartModifier, restartOnClick, restartOnRemove, restartSubtitle, restartColor, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
            scope.updateScope(restart);
        }
    }

}
