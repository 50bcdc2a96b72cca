/*
 * Renders a tappable outlined button. Its border is drawn as a dashed rounded rectangle, and it
 * holds an icon and title in a row above a centered hint that shows the formatted size limit.
 * addAttachmentsButton builds the button content as a composable lambda that captures sizeLimit,
 * then hands it, with onClick and the modifier, to dashedBorderButton. dashedBorderButton wraps a
 * Material OutlinedButton whose modifier gets a minimum-height helper with 48 and the dashed
 * outline from dashedBorder. Each composable records in a dirty bit mask which arguments changed,
 * skips its body when none did, and registers a restart lambda that calls it again with the same
 * arguments.
 */
package app.attachments.components;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import format.FileSizeFormatter;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import res.Drawables;
import res.Strings;

import ui.compose.ColorsKt;
import ui.compose.CorporateTheme;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.CacheDrawScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.geometry.CornerRadiusKt;

public final class AddAttachmentsButtonKt {
    /**
     * Of these parameters, only the content lambda reads sizeLimit, which it formats into the
     * hint. In changed, each parameter has a three-bit slot after bit 0. In defaults, bit 1 marks
     * sizeLimit as defaulted, bit 2 onClick and bit 4 modifier.
     */
    public static final void addAttachmentsButton(long sizeLimit, Function0<Unit> onClick, Modifier modifier, Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Everything up to endRestartGroup runs inside one restart group, so the scope returned
        // there can recompose just this call.
        Composer restartComposer = composer.startRestartGroup(-341089942);
        int dirty;
        // Slots are sizeLimit 0xe, onClick 0x70 and modifier 0x380. A slot the caller already
        // filled is kept. Otherwise the composer is asked, and the slot gets the low value (2, 16,
        // 128) when unchanged or the doubled one (4, 32, 256) when changed. A defaulted parameter
        // gets both bits (6, 0x30, 0x180).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(sizeLimit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // 0x2db keeps bit 0 plus the low and top bit of each slot, so the result equals 146 (2 |
        // 16 | 128) only when every slot holds 2 or 6 and bit 0 is clear. Example: a changed
        // onClick writes 32 instead of 16, the masked value is 2 | 128 = 130, and the body runs.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs, after the mask was built from the
            // argument as passed.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-341089942, dirty, -1,
                        "com.melrinia.mobile.presentation.feature.attachments.components.AddAttachmentsButton (AddAttachmentsButton.kt:48)");
            }
            // The content lambda is stored in this composer under its own key and captures
            // sizeLimit. It runs inside the button's row scope.
            ComposableLambda content = ComposableLambdaKt.composableLambda(restartComposer, 18002288, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (rowScope, contentComposer, contentChanged) -> {
                        Intrinsics.checkNotNullParameter(rowScope, "$this$DashedBorderButton");
                        // When its flags report no change and the composer is skipping, the lambda
                        // emits nothing and keeps the earlier output.
                        if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(18002288, contentChanged, -1,
                                        "com.melrinia.mobile.presentation.feature.attachments.components.AddAttachmentsButton.<anonymous> (AddAttachmentsButton.kt:53)");
                            }
                            Alignment.Companion alignments = Alignment.Companion;
                            Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
                            long limit = sizeLimit;
                            // Opens a Column that stacks children from the top and centers them
                            // horizontally. The groups opened from here are closed in reverse
                            // order near the end of the lambda.
                            contentComposer.startReplaceableGroup(-483455358);
                            Modifier.Companion emptyModifier = Modifier.Companion;
                            Arrangement arrangement = Arrangement.INSTANCE;
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, contentComposer, 48);
                            contentComposer.startReplaceableGroup(-1323940314);
                            int columnKey = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                            CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnUpdate = LayoutKt.modifierMaterializerOf(emptyModifier);
                            // Stops at once if the composer's applier cannot hold layout nodes.
                            if (!(contentComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            // On the first composition a new layout node is created. Later
                            // compositions reuse the existing node and only update it.
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(columnConstructor);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer columnUpdater = contentComposer;
                            AttachmentsCompose.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                            AttachmentsCompose.set(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                            Function2 setColumnKey = nodeFactory.getSetCompositeKeyHash();
                            // The composite key hash is pushed to the node only when inserting or
                            // when it differs from the value remembered in this slot, so an
                            // unchanged key causes no node update.
                            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
                                columnUpdater.updateRememberedValue(columnKey);
                                columnUpdater.apply(columnKey, setColumnKey);
                            }
                            // Applies the materialized modifier to the node before any child is
                            // emitted.
                            columnUpdate.invoke((SkippableUpdater<ComposeUiNode>) AttachmentsCompose.skippableUpdater(contentComposer), contentComposer, 0);
                            contentComposer.startReplaceableGroup(2058660585);
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            Alignment.Vertical centerVertically = alignments.getCenterVertically();
                            // The inner Row gets the padding helper with values 0, 0, 0, 4, and
                            // its children are vertically centered.
                            Modifier rowModifier = AttachmentsCompose.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 4.0F);
                            contentComposer.startReplaceableGroup(693286680);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, contentComposer, 48);
                            contentComposer.startReplaceableGroup(-1323940314);
                            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                            CompositionLocalMap rowLocals = contentComposer.getCurrentCompositionLocalMap();
                            Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdate = LayoutKt.modifierMaterializerOf(rowModifier);
                            if (!(contentComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(rowConstructor);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer rowUpdater = contentComposer;
                            AttachmentsCompose.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
                            AttachmentsCompose.set(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
                            Function2 setRowKey = nodeFactory.getSetCompositeKeyHash();
                            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
                                rowUpdater.updateRememberedValue(rowKey);
                                rowUpdater.apply(rowKey, setRowKey);
                            }
                            rowUpdate.invoke((SkippableUpdater<ComposeUiNode>) AttachmentsCompose.skippableUpdater(contentComposer), contentComposer, 0);
                            contentComposer.startReplaceableGroup(2058660585);
                            RowScopeInstance innerRowScope = RowScopeInstance.INSTANCE;
                            // With a null content description, the icon is treated as decorative
                            // by accessibility services.
                            AttachmentsCompose.Icon(PainterResources_androidKt.painterResource(Drawables.addAttachmentIcon, contentComposer, 0), null,
                                    AttachmentsCompose.size(AttachmentsCompose.padding(emptyModifier, 0.0F, 0.0F, 8.0F, 0.0F), 20.0F),
                                    contentComposer, 440);
                            String title = StringResources_androidKt.stringResource(Strings.addAttachmentsTitle, contentComposer, 0);
                            CorporateTheme theme = CorporateTheme.instance;
                            int stable = CorporateTheme.index;
                            TextStyle titleStyle = theme.typography(contentComposer, stable).getBody();
                            // The format array is allocated here but filled only after the row
                            // closes, just before stringResource reads it.
                            Object[] formatArgs = new Object[1];
                            AttachmentsCompose.Text(title,
                                    titleStyle, contentComposer, 0);
                            // Closes the Row's content group, its node, its key group and its
                            // outer group, the reverse of the order they were opened.
                            contentComposer.endReplaceableGroup();
                            contentComposer.endNode();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endReplaceableGroup();
                            int hintRes = Strings.maxSizeHint;
                            // FileSizeFormatter turns the captured limit into text, which becomes
                            // the hint string's single format argument.
                            formatArgs[0] = FileSizeFormatter.format(FileSizeFormatter.instance, limit, 0, 2, null);
                            String hint = StringResources_androidKt.stringResource(hintRes, formatArgs, contentComposer, 64);
                            Object centerAlign = AttachmentsCompose.centerAlign();
                            TextStyle hintStyle = theme.typography(contentComposer, stable).getCaption1();
                            // The hint uses the caption style, the theme's secondary color and
                            // centered alignment, so it sits centered under the icon and title
                            // row.
                            AttachmentsCompose.Text(hint, ColorsKt.secondary(theme.colors(contentComposer, stable), contentComposer, 0),
                                    centerAlign,
                                    hintStyle, contentComposer, 0);
                            // Closes the Column in the same reverse order.
                            contentComposer.endReplaceableGroup();
                            contentComposer.endNode();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                        return Unit.INSTANCE;
                    });
            // Shifting by 3 moves onClick's slot from 0x70 to 0xe and modifier's from 0x380 to
            // 0x70, matching dashedBorderButton's parameter order. 0x180 fills the content slot
            // with both low bits, so the lambda compares as unchanged. Example: dirty 2 | 32 | 128
            // = 162 shifts to 20, which passes 4 | 16 | 0x180.
            int shifted = dirty >> 3;
            dashedBorderButton(onClick, modifier, (Function3) content, restartComposer, shifted & 0xe | 0x180 | shifted & 0x70, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured after any default was applied, so the restart lambda passes the value the body
        // used.
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A restart lambda is registered only when the composer returns a scope.
        if (scope != null) {
            scope.updateScope((recomposer, ignored) -> {
                // The restart reuses the original arguments. changed | 1 sets bit 0, which the
                // 0x2db mask includes, so the re-run cannot pass the skip check.
                AddAttachmentsButtonKt.addAttachmentsButton(sizeLimit, onClick, finalModifier, recomposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Uses the same slot scheme as addAttachmentsButton: onClick 0xe, modifier 0x70, content
     * 0x380. Defaults bit 1 marks onClick as defaulted, bit 2 modifier and bit 4 content.
     */
    private static final void dashedBorderButton(Function0<Unit> onClick, Modifier modifier,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-62892887);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        // Assigned in every branch so the restart lambda can capture it once any default has been
        // applied.
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x70) == 0) {
            modifierValue = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-62892887, dirty, -1,
                        "com.melrinia.mobile.presentation.feature.attachments.components.DashedBorderButton (AddAttachmentsButton.kt:87)");
            }
            // The modifier first gets the minimum-height helper with 48, then the dashed outline,
            // stroke 2 and radius 4, in the theme's outline color. The flags forward onClick's
            // slot as is and shift content's slot left by 21, from 0x380 to 0x70000000. That is
            // the slot of the tenth argument, where content is passed. 0x180000 fills the seventh
            // argument's slot with both low bits.
            ButtonKt.OutlinedButton(onClick, dashedBorder(AttachmentsCompose.defaultMinHeight(modifierValue, 48.0F), 2.0F,
                    ui.compose.ColorsKt.getOutlineTyping(CorporateTheme.instance.colors(restartComposer, CorporateTheme.index), restartComposer, 0), 4.0F), false,
                    null, null, null, null, null, null, content, restartComposer,
                    0x180000 | dirty & 0xe | dirty << 21 & 0x70000000, 444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captured after the default step so a restart passes the modifier the body actually
            // used.
            Modifier finalModifier = modifierValue;
            scope.updateScope((recomposer, ignored) -> {
                // Re-enters through the public forwarder with bit 0 set in the flags, so the
                // restarted call runs its body.
                AddAttachmentsButtonKt.invokeDashedBorderButton(onClick, finalModifier, content, recomposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Public forwarder that calls the private composable with unchanged arguments. The restart
     * lambda uses it.
     */
    public static final void invokeDashedBorderButton(Function0 onClick, Modifier modifier, Function3 content, Composer composer,
            int changed, int defaults) {
        dashedBorderButton(onClick, modifier, content, composer, changed, defaults);
    }

    // Draws a dashed rounded rectangle behind the content.
    private static final Modifier dashedBorder(Modifier modifier, float strokeWidth, long color, float cornerRadius) {
        // drawWithCache runs this outer block again only when the draw size or state it read
        // changes, so the dp-to-pixel conversions happen here rather than on every frame.
        return DrawModifierKt.drawWithCache(modifier, (Function1<CacheDrawScope, DrawResult>) cacheScope -> {
            Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
            float strokeWidthPx = AttachmentsCompose.toPx(cacheScope, strokeWidth);
            float cornerRadiusPx = AttachmentsCompose.toPx(cacheScope, cornerRadius);
            // The inner block runs on every draw and paints before the button content, so the
            // outline lies underneath it.
            return cacheScope.onDrawBehind((Function1<DrawScope, Unit>) drawScope -> {
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
                // The Stroke and dash effect are rebuilt on each draw. Dash and gap are 5 pixels
                // each with phase 0. Unlike the stroke width and radius, they are not converted
                // from dp.
                Stroke stroke = AttachmentsCompose.stroke(strokeWidthPx,
                        PathEffect.Companion.dashPathEffect(new float[]{5.0F, 5.0F}, 0.0F));
                Object radius = AttachmentsCompose.cornerRadius(cornerRadiusPx);
                AttachmentsCompose.drawRoundRect(drawScope, color, radius, stroke);
                return Unit.INSTANCE;
            });
        });
    }
}
