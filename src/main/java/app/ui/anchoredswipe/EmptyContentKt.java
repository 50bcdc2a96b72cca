/*
 * Jetpack Compose UI for an empty-state area: a box that fills the available size, centers what it
 * holds and provides the theme's body text style and text color to it. EmptyContentText puts a
 * single text in that box, and EmptyContentWithCaption puts an image above a spaced text. Both
 * hand their content as a composable lambda to EmptyContentContainer, which builds the Box layout
 * node by hand. Each composable uses Compose's changed-flag bits to skip work when its inputs
 * report unchanged. Each also registers a restart lambda so the runtime can call it again with the
 * same arguments.
 */
package app.ui.anchoredswipe;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.TextKt;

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

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import ui.compose.ColorsKt;

import ui.compose.CorporateTheme;

import ui.compose.SpacerKt;

public final class EmptyContentKt {
    /**
     * Resolves the modifier, wraps the text in a content lambda and delegates the layout to
     * EmptyContentContainer. changed holds the runtime's change bits, and defaults is the
     * default-argument mask: bit 1 for text, bit 2 for modifier.
     */
    public static final void EmptyContentText(final String text, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer c = composer.startRestartGroup(979067944);
        int textDefault = defaults & 1;
        // dirty starts from the caller's bits. Each parameter owns three bits above the lowest
        // (force) bit: text has bits 1-3 (mask 14) and modifier bits 4-6 (mask 112). A value of 2
        // means same, 4 different and 6 static, so a defaulted argument counts as static and an
        // unknown one is asked of the composer.
        int dirty = changed;
        if (textDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= c.changed(text) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= c.changed(modifier) ? 32 : 16;
        }
        // 91 keeps the force bit plus the same and unstable bits of both parameters. A result of
        // 18 means not forced and each parameter same (2) or static (6); e.g. text 2 and modifier
        // 16 give 18, while a changed text (4 | 16 = 20) gives 16 and the body runs.
        if ((dirty & 91) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // A defaulted modifier becomes the empty Modifier.Companion before use; on the skip
            // path it keeps the caller's value, which the restart lambda then captures along with
            // the same defaults mask.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(979067944, dirty, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent (EmptyContent.kt:42)");
            }
            // Content lambda for the box that draws the text, capturing text from the enclosing
            // call.
            final class TextContent extends Lambda implements Function3 {
                TextContent() {
                    super(3);
                }

                public final void a(BoxScope EmptyContentContainer, Composer composer, int flags) {
                    Intrinsics.checkNotNullParameter(EmptyContentContainer, "$this$EmptyContent");
                    // 81 keeps the force bit and the same and unstable bits of the second
                    // three-bit group; 16 means nothing reported changed, so the lambda skips
                    // while the composer allows it.
                    if ((flags & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1141404489, flags, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent.<anonymous> (EmptyContent.kt:46)");
                    }
                    // Every optional argument is left to its default: the trailing mask 131070
                    // sets all of its bits except the lowest, which belongs to the text.
                    ComposeCompat.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override // kotlin.jvm.functions.Function3
                public Object invoke(Object p1, Object p2, Object p3) {
                    a((BoxScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Builds the container's own flag word: shifting dirty right by 3 and masking with 14
            // moves the modifier's bits 4-6 into the first parameter's slot, e.g. modifier same
            // (16) becomes 2. The 48 marks the content lambda as static (6 in the second group).
            EmptyContentContainer(modifier, (Function3) ComposableLambdaKt.composableLambda(c, -1141404489, true, new TextContent()), c, ((dirty >> 3) & 14) | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Final copy so the restart lambda captures the modifier as it stands after defaulting.
        final Modifier restartModifier = modifier;
        // Ends the group opened at the start; a null scope means the runtime has nothing to
        // restart, so no lambda is registered.
        ScopeUpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            // Re-invokes this composable with the same arguments on recomposition
            final class TextRestart extends Lambda implements Function2 {
                TextRestart() {
                    super(2);
                }

                public final void a(Composer composer, int flags) {
                    // OR-ing in 1 sets the force bit, so the re-run goes through its body instead
                    // of skipping. defaults is passed unchanged so the same arguments are
                    // defaulted again.
                    EmptyContentKt.EmptyContentText(text, restartModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new TextRestart());
        }
    }

    /**
     * Builds a center-aligned Box that fills the maximum size inside the given modifier, provides
     * the themed text style and runs content in the BoxScope. Its flag layout matches
     * EmptyContentText's, with modifier as parameter 1 and content as parameter 2.
     */
    private static final void EmptyContentContainer(Modifier modifier, final Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer c = composer.startRestartGroup(99952950);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            // Same three-bit rule as in the public composables: a defaulted modifier is static
            // (6); otherwise the composer reports changed (4) or same (2).
            dirty = (changed & 14) == 0 ? changed | (c.changed(modifier) ? 4 : 2) : changed;
        }
        int contentDefault = defaults & 2;
        if (contentDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The lambda is compared by instance, not by equality, so a new lambda object counts
            // as changed.
            dirty |= c.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(99952950, dirty, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent (EmptyContent.kt:93)");
            }
            // Content is centered, and fillMaxSize with fraction 1.0f is appended after the
            // caller's modifier so the box takes all the space it is given.
            Alignment alignment = Alignment.Companion.getCenter();
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0f);
            // Four levels open here, in this order: this group, the node group, the node itself
            // and the content group. They are closed in reverse at the end, and the runtime's slot
            // table depends on that exact nesting.
            c.startReplaceableGroup(733328855);
            // The measure policy is remembered for this alignment, so it is rebuilt only when the
            // alignment changes.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, c, 6);
            c.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(c, 0);
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(fillModifier);
            if (!(c.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            c.startReusableNode();
            // First composition creates the layout node with the ComposeUiNode constructor; later
            // passes reuse the existing node and only update it.
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Composer updater = c;
            // Writes the measure policy and the current composition locals onto the node.
            ComposeCompat.set(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeCompat.set(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only on first insert or when it differs from the remembered
            // one, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the modifier chain to the node after its policy and locals are set.
            materializer.invoke(ComposeCompat.skippableUpdater(c), c, 0);
            c.startReplaceableGroup(2058660585);
            final BoxScope boxScope = BoxScopeInstance.INSTANCE;
            final class ContainerContent extends Lambda implements Function2 {
                ContainerContent() {
                    super(2);
                }

                public final void a(Composer composer, int flags) {
                    if ((flags & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1789717485, flags, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent.<anonymous>.<anonymous> (EmptyContent.kt:99)");
                    }
                    // Runs the caller's content with the shared BoxScope instance and 0 flags, so
                    // the content's own change checks treat every input as uncertain.
                    content.invoke(boxScope, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Provides the themed text style to everything inside the box, so any text drawn by
            // content picks it up without its own style.
            TextKt.ProvideTextStyle(textStyle(c, 0), (Function2) ComposableLambdaKt.composableLambda(c, 1789717485, true, new ContainerContent()), c, 48);
            // Closes the content group, the node, the node group and the outer group, in reverse
            // order of opening.
            c.endReplaceableGroup();
            c.endNode();
            c.endReplaceableGroup();
            c.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier restartModifier = modifier;
        ScopeUpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            final class ContainerRestart extends Lambda implements Function2 {
                ContainerRestart() {
                    super(2);
                }

                public final void a(Composer composer, int flags) {
                    // The restart goes through EmptyContentSlot, which forwards straight back to
                    // this method with the same modifier, content and defaults.
                    EmptyContentKt.EmptyContentSlot(restartModifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ContainerRestart());
        }
    }

    /**
     * Public entry to the container that passes every argument through unchanged, letting callers
     * supply any BoxScope content.
     */
    public static final void EmptyContentSlot(Modifier modifier, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        EmptyContentContainer(modifier, content, composer, changed, defaults);
    }

    /**
     * Returns the theme's body typography with its color replaced by the theme's text color,
     * computed inside its own replaceable group.
     */
    private static final TextStyle textStyle(Composer composer, int changed) {
        composer.startReplaceableGroup(-1406575004);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1406575004, changed, -1, "com.melrinia.mobile.presentation.component.compose.textStyle (EmptyContent.kt:107)");
        }
        CorporateTheme theme = CorporateTheme.INSTANCE;
        int themeStable = CorporateTheme.$stable;
        TextStyle style = ComposeCompat.copyColor(theme.getTypography(composer, themeStable).getBody(), ColorsKt.getTextColor(theme.getColors(composer, themeStable), composer, 0));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return style;
    }

    /**
     * Works like EmptyContentText, but the box holds a column with an image above the text. Bits
     * 1, 2 and 4 of defaults stand for text, imageRes and modifier.
     */
    public static final void EmptyContentWithCaption(final String text, final int imageRes, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer c = composer.startRestartGroup(-2013959131);
        int textDefault = defaults & 1;
        int dirty = changed;
        if (textDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= c.changed(text) ? 4 : 2;
        }
        int imageDefault = defaults & 2;
        if (imageDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= c.changed(imageRes) ? 32 : 16;
        }
        // modifier is the third parameter, so its bits sit at 7-9 (mask 896): 384 for static, 256
        // for changed and 128 for same.
        final int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= c.changed(modifier) ? 256 : 128;
        }
        // 731 adds the third parameter's same and unstable bits to 91. 146 = 2 + 16 + 128 means
        // every argument is same or static; e.g. a new imageRes (32 instead of 16) gives 130, and
        // the body runs.
        if ((dirty & 731) == 146 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2013959131, dirty, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent (EmptyContent.kt:71)");
            }
            final class CaptionContent extends Lambda implements Function3 {
                CaptionContent() {
                    super(3);
                }

                public final void a(BoxScope EmptyContentContainer, Composer composer, int flags) {
                    Intrinsics.checkNotNullParameter(EmptyContentContainer, "$this$EmptyContent");
                    if ((flags & 81) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(387757364, flags, -1, "com.melrinia.mobile.presentation.component.compose.EmptyContent.<anonymous> (EmptyContent.kt:75)");
                    }
                    // The column is built by hand like the box in EmptyContentContainer, with
                    // items stacked from the top and centered horizontally.
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    int imageId = imageRes;
                    String str = text;
                    composer.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    // The column takes the plain Modifier, so it wraps its children rather than
                    // filling the box, and the box centers it.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = composer;
                    ComposeCompat.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeCompat.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.invoke(ComposeCompat.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The image comes from imageRes, sized through ComposeCompat.size with 135,
                    // and has a null content description.
                    ImageKt.Image(PainterResources_androidKt.painterResource(imageId, composer, 0), null, ComposeCompat.size(companion, 135), null, null, 0.0f, null, composer, 440, 120);
                    // A spacer of 16 separates the image from the text below it.
                    SpacerKt.Spacer(0.0f, 16, composer, 48, 1);
                    ComposeCompat.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Closes the content group, the node, the node group and the column group, in
                    // reverse order of the four starts above.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override // kotlin.jvm.functions.Function3
                public Object invoke(Object p1, Object p2, Object p3) {
                    a((BoxScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Shifting by 6 moves the modifier's bits 7-9 into the container's first slot, e.g.
            // modifier static (384) becomes 6; 48 again marks the content lambda as static.
            EmptyContentContainer(modifier, (Function3) ComposableLambdaKt.composableLambda(c, 387757364, true, new CaptionContent()), c, ((dirty >> 6) & 14) | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier restartModifier = modifier;
        ScopeUpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            final class CaptionRestart extends Lambda implements Function2 {
                CaptionRestart() {
                    super(2);
                }

                public final void a(Composer composer, int flags) {
                    // Re-invokes with the same text, image, modifier and defaults; OR-ing in 1
                    // forces the re-run through its body.
                    EmptyContentKt.EmptyContentWithCaption(text, imageRes, restartModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new CaptionRestart());
        }
    }

    /**
     * EmptyContentWithCaption under the name the letters list calls it by.
     */
    public static final void EmptyContent(String text, int imageRes, Modifier modifier, Composer composer, int changed, int defaults) {
        EmptyContentWithCaption(text, imageRes, modifier, composer, changed, defaults);
    }
}
