/*
 * Builds a radio-button row: radioButton lays out a horizontal row made selectable as a whole,
 * draws the icon first and the caller's content after it under the theme's body1 text style, and
 * labeledRadioButton supplies a text string as that content. drawCheckBoxIcon cross-fades between
 * two drawable resources when checked flips and tints each with radioButtonColorFilter's choice
 * from checked and enabled. radioButton remembers one MutableInteractionSource and hands it to
 * both the row and the icon. Each composable folds its caller's change flags and default mask into
 * a dirty word, skips when nothing changed, and registers a lambda that re-runs it on
 * recomposition.
 */
package ui.compose;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.animation.core.TweenSpec;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.Indication;

import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class RadioButtonKt {
    /**
     * Draws the icon: a cross-fade keyed on checked, inside a modifier chain that makes the icon
     * itself selectable with a ripple and a role. In `mask`, bits 1, 2, 4, 8 and 16 mark checked,
     * onClick, modifier, enabled and interactionSource as omitted by the caller, and in `changed`
     * each parameter has a three-bit slot (0xe, 0x70, 0x380, 0x1c00, 0xe000) above bit 0.
     */
    private static final void drawCheckBoxIcon(boolean checked, kotlin.jvm.functions.Function0<Unit> onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer composer, int changed, int mask) {
        int dirty = changed;
        androidx.compose.runtime.Composer group = composer.startRestartGroup(1644681266);
        // Slot values used below: 6 means defaulted, 4 means changed since the last composition, 2
        // means the same; a slot of 0 means the caller gave no information, so only then is the
        // composer asked to compare.
        if ((mask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(checked) ? 4 : 2) | changed;
        }
        if ((mask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = mask & 4;
        // Stays as the caller's value in all three branches; the substitution of
        // Modifier.Companion for an omitted modifier happens only on the path that really
        // composes, further down.
        androidx.compose.ui.Modifier effModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            effModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            effModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            effModifier = modifier;
        }
        int enabledDefault = mask & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changed(enabled) ? 2048 : 1024;
        }
        int interactionSourceDefault = mask & 0x10;
        // Same pattern as the modifier: an omitted source is replaced by a remembered one only
        // when the body runs, so effInteractionSource may still be the raw argument when the skip
        // path is taken.
        androidx.compose.foundation.interaction.MutableInteractionSource effInteractionSource;
        if (interactionSourceDefault != 0) {
            dirty |= 0x6000;
            effInteractionSource = interactionSource;
        } else if ((0xe000 & changed) == 0) {
            effInteractionSource = interactionSource;
            dirty |= group.changed(interactionSource) ? 16384 : 8192;
        } else {
            effInteractionSource = interactionSource;
        }
        // Nothing changed and the composer may skip: reuse the previous result
        if ((0xb6db & dirty) == 9362 && group.getSkipping()) {
            // Reached only when bit 0 is clear and every slot masks to 2. With the 0xb6db mask, a
            // slot of 2 (same) or 6 (defaulted) keeps its low bit and gives 2, while 4 (changed)
            // masks to 0, so any changed argument forces the body to run.
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                effModifier = androidx.compose.ui.Modifier.Companion;
            }
            // An omitted enabled flag means true; the result is also written back to `enabled`
            // before the restart lambda captures it.
            boolean resolvedEnabled = enabledDefault != 0 ? true : enabled;
            if (interactionSourceDefault != 0) {
                // The source is created on first composition and returned from rememberedValue
                // afterwards, so the same instance survives recompositions at this position.
                group.startReplaceableGroup(-1375538107);
                Object remembered = group.rememberedValue();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                    group.updateRememberedValue(remembered);
                }
                effInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                group.endReplaceableGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1644681266, dirty, -1, "com.example.mobile.ui.compose.CheckBoxIcon (RadioButton.kt:108)");
            }
            // The role goes through ComposeCompat.boxRole before it reaches the modifier call.
            int radioButtonRole = ComposeCompat.roleRadioButton();
            boolean iconEnabled = resolvedEnabled;
            // The ripple is obtained with false as its first argument and is passed as the
            // indication of this icon's own selectable modifier.
            Indication ripple = ComposeCompat.rememberRipple(false, group, 6);
            androidx.compose.ui.semantics.Role role = (androidx.compose.ui.semantics.Role) ComposeCompat.boxRole(radioButtonRole);
            group.startReplaceableGroup(-1375537716);
            // 32 is the onClick slot's changed value, so a new handler replaces the remembered
            // wrapper; on the 16 or defaulted values the earlier wrapper is reused.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = group.rememberedValue();
            // The wrapper is rebuilt only when onClick changed or nothing was remembered yet;
            // otherwise the one stored in the slot keeps the handler it captured when it was
            // built.
            if (onClickChanged != 0 || rememberedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class IconClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    IconClickLambda() {
                        super(0);
                    }

                    /**
                     * A null onClick leaves the click a no-op instead of throwing.
                     */
                    public final void invokeClick() {
                        kotlin.jvm.functions.Function0<Unit> callback = onClick;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }
                }
                rememberedClick = new IconClickLambda();
                group.updateRememberedValue(rememberedClick);
            }
            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) rememberedClick;
            group.endReplaceableGroup();
            // The caller's modifier is the innermost link, so its effects come before the
            // selectable wrapper, which in turn comes before the vertical padding of 6 and the
            // size of 24.
            androidx.compose.ui.Modifier iconModifier = ComposeCompat.size(ComposeCompat.paddingVertical(ComposeCompat.selectable(effModifier,
                    checked, effInteractionSource, ripple, iconEnabled, role, clickHandler), 6.0F), 24.0F);
            // Each fade lasts 200 ms with no delay and uses the fast-out-slow-in easing curve.
            TweenSpec animationSpec = androidx.compose.animation.core.AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
            // Crossfade takes its target state as an object, so checked is boxed here and compared
            // by value between compositions.
            Boolean checkedState = checked;
            final class IconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                IconContent() {
                    super(3);
                }

                /**
                 * isChecked is the state Crossfade hands to this slot, not the outer checked, so
                 * while a fade runs the outgoing icon still draws with its old image and tint.
                 */
                public final void invoke(boolean isChecked, androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    // Compares isChecked only when Crossfade gave no flag for it; 4 means it
                    // changed, 2 that it did not.
                    if ((contentChanged & 0xe) == 0) {
                        contentChanged |= contentComposer.changed(isChecked) ? 4 : 2;
                    }
                    // Skips this slot's body only when the flags report isChecked unchanged and
                    // the composer allows skipping.
                    if ((contentChanged & 0x5b) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(2091723505, contentChanged, -1,
                                    "com.example.mobile.ui.compose.CheckBoxIcon.<anonymous> (RadioButton.kt:125)");
                        }
                        int iconRes;
                        // Each branch opens a group with its own key, and the single `endReplaceableGroup()` after
                        // `PainterResources_androidKt.painterResource` closes whichever one was opened.
                        if (isChecked) {
                            contentComposer.startReplaceableGroup(292729720);
                            iconRes = RadioIcons.CHECKED;
                        } else {
                            contentComposer.startReplaceableGroup(292729776);
                            iconRes = RadioIcons.UNCHECKED;
                        }
                        // The painter is loaded inside the branch-specific group, so checked and
                        // unchecked resource lookups occupy distinct composition positions.
                        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, contentComposer, 0);
                        contentComposer.endReplaceableGroup();
                        // The tint comes from this slot's own isChecked and the resolved enabled
                        // flag; the isChecked slot of contentChanged is forwarded as the colour
                        // function's change flags.
                        ImageKt.Image(painter, null, null, null, null, 0.0F,
                                RadioButtonKt.colorFilter(isChecked, iconEnabled, contentComposer, contentChanged & 0xe),
                                contentComposer, 56, 60);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke(((Boolean) o).booleanValue(), (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The key matches this lambda's trace key, and the wrapper lets Crossfade recompose
            // the slot body without re-running the outer function.
            androidx.compose.runtime.internal.ComposableLambda iconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, 2091723505, true, new IconContent());
            // Writes the resolved enabled flag back so the restart lambda below records true when
            // the caller omitted it.
            enabled = iconEnabled;
            // Only the checked slot of dirty is forwarded, now as Crossfade's first-argument slot,
            // together with fixed flags for the remaining arguments.
            androidx.compose.animation.CrossfadeKt.Crossfade(checkedState, iconModifier, animationSpec, "icon", (kotlin.jvm.functions.Function3) iconLambda, group, dirty & 0xe | 0x6d80, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be recomposed on its own; the lambda registered
        // here is what the runtime calls to do that.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier restartModifier = effModifier;
            boolean restartEnabled = enabled;
            androidx.compose.foundation.interaction.MutableInteractionSource restartInteractionSource = effInteractionSource;
            final class CheckBoxIconRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                CheckBoxIconRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int changedFlags) {
                    // Re-enters through the public checkBoxIcon with the same mask, so omitted
                    // arguments are defaulted again; bit 0 of the flags is set before they are
                    // passed on.
                    RadioButtonKt.checkBoxIcon(checked, onClick, restartModifier, restartEnabled, restartInteractionSource,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CheckBoxIconRestart());
        }
    }

    /**
     * Shows a radio row whose content is `text`, by building a content lambda and handing it to
     * radioButton. Mask bits 1, 2, 4, 8 and 16 mark text, checked, onClick, modifier and enabled
     * as omitted.
     */
    public static final void labeledRadioButton(String text, boolean checked, kotlin.jvm.functions.Function0<Unit> onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.runtime.Composer composer, int changed, int mask) {
        int dirty = changed;
        // A null text fails here with an exception naming the parameter, before any group is
        // opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-717167905);
        // text takes the first slot here, so every other parameter sits one slot (three bits)
        // higher than in radioButton.
        if ((mask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(text) ? 4 : 2) | changed;
        }
        if ((mask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(checked) ? 32 : 16;
        }
        if ((mask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = mask & 8;
        androidx.compose.ui.Modifier effModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            effModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            effModifier = modifier;
            dirty |= group.changed(modifier) ? 2048 : 1024;
        } else {
            effModifier = modifier;
        }
        int enabledDefault = mask & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.changed(enabled) ? 16384 : 8192;
        }
        // Nothing changed and the composer may skip: reuse the previous result
        if ((0xb6db & dirty) == 9362 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                effModifier = androidx.compose.ui.Modifier.Companion;
            }
            // An omitted enabled flag is taken as true; the write-back also feeds the restart
            // lambda.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-717167905, dirty, -1, "com.example.mobile.ui.compose.RadioButton (RadioButton.kt:88)");
            }
            final class LabelContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                LabelContent() {
                    super(3);
                }

                /**
                 * Receives the row's box scope and renders the captured text through
                 * ComposeCompat.text; the scope itself is not used beyond its null check.
                 */
                public final void invoke(androidx.compose.foundation.layout.BoxScope $this$RadioButton, androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$RadioButton, "$this$RadioButton");
                    // Skips when the composer allows it and the flags show nothing to recompose.
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1914856856, contentChanged, -1,
                                    "com.example.mobile.ui.compose.RadioButton.<anonymous> (RadioButton.kt:95)");
                        }
                        ComposeCompat.text(text,
                                contentComposer, 0);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((androidx.compose.foundation.layout.BoxScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Wrapping the label in a tracked composable lambda with a fixed key gives radioButton
            // a stable content instance across recompositions.
            androidx.compose.runtime.internal.ComposableLambda labelLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, 1914856856, true, new LabelContent());
            // Shifting by three drops the text slot and moves checked, onClick, modifier and
            // enabled into radioButton's first four slots; for example a changed checked (32 in
            // 0x70) becomes 4 in 0xe. The content slot is then set to 0x6000, the defaulted value.
            int shifted = dirty >> 3;
            radioButton(checked, onClick, effModifier, enabled, (kotlin.jvm.functions.Function3) labelLambda, group,
                    shifted & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Registers a re-run of this function with the same text, handler, mask and resolved
        // values.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier restartModifier = effModifier;
            boolean restartEnabled = enabled;
            final class LabeledRadioButtonRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                LabeledRadioButtonRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int changedFlags) {
                    RadioButtonKt.labeledRadioButton(text, checked, onClick, restartModifier, restartEnabled, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LabeledRadioButtonRestart());
        }
    }

    /**
     * Builds the row itself: one remembered interaction source and click wrapper, a Row layout
     * node with start arrangement and centred children, the icon first and the caller's content
     * after it. Mask bits 1, 2, 4, 8 and 16 mark checked, onClick, modifier, enabled and content
     * as omitted.
     */
    public static final void radioButton(boolean checked, kotlin.jvm.functions.Function0<Unit> onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.BoxScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        int dirty = changed;
        // content must not be null; the check runs before the restart group opens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1997573445);
        if ((mask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(checked) ? 4 : 2) | changed;
        }
        if ((mask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = mask & 4;
        androidx.compose.ui.Modifier effModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            effModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            effModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            effModifier = modifier;
        }
        int enabledDefault = mask & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changed(enabled) ? 2048 : 1024;
        }
        // content is compared by instance, so a new lambda object on each call marks it changed
        // and prevents skipping.
        if ((mask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.changedInstance(content) ? 16384 : 8192;
        }
        // Nothing changed and the composer may skip: reuse the previous result
        if ((0xb6db & dirty) == 9362 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                effModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1997573445, dirty, -1, "com.example.mobile.ui.compose.RadioButton (RadioButton.kt:45)");
            }
            // This one source is passed both to the row's selectable modifier and to
            // drawCheckBoxIcon, so both report their interactions to the same source.
            group.startReplaceableGroup(-536497649);
            Object remembered = group.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                group.updateRememberedValue(remembered);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
            group.endReplaceableGroup();
            group.startReplaceableGroup(-536497353);
            // onClickBits is kept because the same slot is forwarded unchanged to
            // drawCheckBoxIcon, where onClick sits in the same position.
            int onClickBits = dirty & 0x70;
            int onClickChanged = onClickBits == 32 ? 1 : 0;
            Object rememberedClick = group.rememberedValue();
            // The click wrapper is rebuilt only when onClick changed (slot value 32) or nothing is
            // remembered yet.
            if (onClickChanged != 0 || rememberedClick == composerCompanion.getEmpty()) {
                final class RowClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    RowClickLambda() {
                        super(0);
                    }

                    public final void invokeClick() {
                        kotlin.jvm.functions.Function0<Unit> callback = onClick;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }
                }
                rememberedClick = new RowClickLambda();
                group.updateRememberedValue(rememberedClick);
            }
            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) rememberedClick;
            group.endReplaceableGroup();
            // Unlike the icon's, this selectable modifier gets null for both indication and role,
            // while taking the same checked, enabled and shared interaction source.
            androidx.compose.ui.Modifier rowModifier = ComposeCompat.selectable(effModifier, checked, interactionSource, null, enabled, null, clickHandler);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            group.startReplaceableGroup(693286680);
            // Children are packed from the start and centred vertically; this policy is set on the
            // layout node below.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, group, 48);
            group.startReplaceableGroup(-1323940314);
            // The key hash and the current composition locals are read before the node exists,
            // then applied to it.
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(group.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            androidx.compose.runtime.Composer updater = group;
            // Measure policy and composition locals are pushed into the node through
            // ComposeCompat.updaterSet.
            ComposeCompat.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCompat.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is remembered and re-applied only when inserting or when it differs
            // from the stored value, which avoids re-applying the same hash on every pass.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies rowModifier to the node; this has to happen after the node is created or
            // reused and before children are emitted.
            materializer.invoke((SkippableUpdater) ComposeCompat.skippableUpdater(group), group, 0);
            group.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Captured by the content lambda, which uses it to choose the content alpha.
            boolean rowEnabled = enabled;
            // Modifier is passed as null with mask 4, so the icon defaults it to
            // Modifier.Companion; checked, onClick and enabled keep their slots, and the
            // interaction-source slot is fixed to 0x6000 although the shared source is passed
            // explicitly.
            drawCheckBoxIcon(checked, onClick, null, enabled, interactionSource, group,
                    onClickBits | (dirty & 0xe | 0x6000) | dirty & 0x1c00, 4);
            final class RowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RowContent() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1259604912, contentChanged, -1,
                                    "com.example.mobile.ui.compose.RadioButton.<anonymous>.<anonymous> (RadioButton.kt:67)");
                        }
                        ProvidableCompositionLocal<Float> contentAlpha = androidx.compose.material.ContentAlphaKt.getLocalContentAlpha();
                        contentComposer.startReplaceableGroup(-106437201);
                        // Enabled content keeps full alpha; disabled content uses the Material
                        // disabled alpha from ContentAlpha.
                        float alpha = rowEnabled ? 1.0F : androidx.compose.material.ContentAlpha.INSTANCE.getDisabled(contentComposer, androidx.compose.material.ContentAlpha.$stable);
                        contentComposer.endReplaceableGroup();
                        // The chosen alpha is provided to everything the label lambda draws, so
                        // caller content is dimmed without its own check.
                        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(contentAlpha.provides(alpha),
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(contentComposer, 1053575440, true, new RadioButtonLabelLambda(content)),
                                contentComposer, ProvidedValue.$stable | 0x30);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Body1 from the theme becomes the default text style for the label content.
            TextKt.ProvideTextStyle(CorporateTheme.INSTANCE.getTypography(group, 6).getBody1(),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, -1259604912, true, new RowContent()), group, 48);
            // Closes the groups in reverse order of opening: `2058660585`, then the node opened by
            // `startReusableNode()`, then `-1323940314`, then `693286680`. Any change to the openings above must
            // keep this order matched.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // Restores the resolved flag so the restart lambda captures the value used for this
            // composition.
            enabled = rowEnabled;
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier restartModifier = effModifier;
            boolean restartEnabled = enabled;
            final class RadioButtonRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RadioButtonRestart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int changedFlags) {
                    // Recomposing this scope re-runs radioButton with the same content instance
                    // and the mask, so omitted arguments are defaulted again.
                    RadioButtonKt.radioButton(checked, onClick, restartModifier, restartEnabled, content, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RadioButtonRestart());
        }
    }

    /**
     * Public entry point for the icon; it also serves as the target of the icon's restart lambda.
     */
    public static final void checkBoxIcon(boolean checked, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer composer, int changed, int mask) {
        drawCheckBoxIcon(checked, onClick, modifier, enabled, interactionSource, composer, changed, mask);
    }

    /**
     * Public entry point for the tint; IconContent calls it with isChecked's change flags.
     */
    public static final ColorFilter colorFilter(boolean checked, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        return radioButtonColorFilter(checked, enabled, composer, changed);
    }

    /**
     * Picks one of four tints from checked × enabled. An unchecked, enabled icon uses the on-surface
     * colour with 0.54 as the argument to `ComposeCompat.copyAlpha`. Every inner `startReplaceableGroup` call has a matching `endReplaceableGroup` before
     * the outer group closes.
     */
    private static final ColorFilter radioButtonColorFilter(boolean checked, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        // The whole choice runs inside its own group so the branch groups below stay nested under
        // a fixed key.
        composer.startReplaceableGroup(-1881762951);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1881762951, changed, -1, "com.example.mobile.ui.compose.radioButtonColorFilter (RadioButton.kt:136)");
        }
        ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
        long tint;
        // Example: checked and disabled reads getSecondaryDisabled from the theme colours, while
        // unchecked and disabled reads getOnSurfaceDisabled.
        if (checked) {
            composer.startReplaceableGroup(-484315145);
            if (enabled) {
                composer.startReplaceableGroup(-484315092);
                tint = ComposeCompat.primary(CorporateTheme.INSTANCE.getColors(composer, 6));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-484315023);
                tint = ColorsKt.getSecondaryDisabled(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-484314962);
            if (enabled) {
                composer.startReplaceableGroup(-484314878);
                tint = ComposeCompat.copyAlpha(ComposeCompat.onSurface(CorporateTheme.INSTANCE.getColors(composer, 6)), 0.54F);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-484314799);
                tint = ColorsKt.getOnSurfaceDisabled(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
        }
        // The filter is built on every call from the chosen colour and is not remembered.
        ColorFilter filter = ComposeCompat.tint(tint);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return filter;
    }
}
