/*
 * Draws a feed-style Compose button in two public forms: text with a leading icon, or text alone.
 * Both resolve the optional modifier and enabled arguments, wrap their row content in a composable
 * lambda and pass it with onClick to FeedButtonFrame. FeedButtonFrame installs
 * FeedButtonRippleTheme through a CompositionLocalProvider and draws a Material Button with theme
 * colors and a centred button text style. Each function keeps a changed bitmask with three bits
 * per parameter, skips its body when every slot reads unchanged, and registers a restart lambda
 * that calls it again with the same arguments.
 */
package app.feedbutton;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.IconKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.compose.ColorsKt;
import ui.compose.CorporateTheme;
import ui.compose.SpacerKt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material.ButtonDefaults;

public final class AccountFeedButtonKt {

    /**
     * Parameter slots in changed and dirty run text, iconRes, onClick, modifier and enabled at
     * bits 1-3, 4-6, 7-9, 10-12 and 13-15, and bit 0 forces a rerun. defaultFlags bits 1, 2, 4, 8
     * and 16 mark the same parameters as omitted, but only modifier and enabled get real default
     * values below.
     */
    public static final void AccountFeedButton(final String text, final int iconRes, final Function0<Unit> onClick, Modifier modifier,
                               boolean enabled, Composer composer, final int changed, final int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here is closed by endRestartGroup further down on both the skip
        // path and the drawing path, so the group stack stays balanced either way.
        composer = composer.startRestartGroup(-1683239584);
        // An omitted parameter gets slot value 6, which the skip test treats as unchanged. A slot
        // the caller already filled (non-zero in changed) is kept as is, and the composer is asked
        // only about empty slots.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // composer.changed compares against the value stored at the previous composition and
            // records the new one; 4 in the slot means different, 2 means same.
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(iconRes) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // onClick is compared by reference through changedInstance, so a new lambda object
            // counts as a change even if it behaves the same.
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaultFlags & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // Nothing changed: skip recomposition
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            // Reached when (dirty & 0xb6db) equals 9362 (0x2492, the value 2 in each of the five
            // slots). The mask keeps bit 0 plus the lowest and highest bit of every slot. Slots
            // holding 2 (same) or 6 (omitted) pass, while 4 (changed) or a set force bit sends
            // control to the drawing branch.
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test, because a skipped call never reads
            // modifier or enabled; Modifier.Companion is the empty modifier.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Trace events run only while a trace is active, and every traceEventStart here is
            // matched by a traceEventEnd once the content has been built.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1683239584, dirty, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton (AccountFeedButton.kt:86)");
            }
            // Icon, spacer and text inside the button row
            final class IconTextContent extends Lambda implements Function3 {
                /**
                 * Arity three matches the row content signature: the RowScope receiver, the
                 * composer and the lambda's own changed flags.
                 */
                IconTextContent() {
                    super(3);
                }

                /**
                 * Reads text and iconRes captured from the enclosing call rather than from its
                 * arguments, so it always draws the values of the composition that created it.
                 */
                public final void a(RowScope scope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$AccountFeedButton");
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(481773753, contentChanged, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous> (AccountFeedButton.kt:92)");
                        }
                        // Row order is icon, 8-unit horizontal spacer, then text; the painter is
                        // loaded from iconRes through painterResource each time this lambda runs,
                        // and the icon's modifier is built with size 20.
                        FeedButtonCompose.Icon(PainterResources_androidKt.painterResource(iconRes, contentComposer, 0), null, FeedButtonCompose.size(Modifier.Companion, 20.0F), contentComposer, 440);
                        SpacerKt.HorizontalSpacer(8.0F, 0.0F, contentComposer, 6, 2);
                        FeedButtonCompose.Text(text, contentComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Entry point for Function3 callers: casts the boxed arguments and unboxes the
                    // Integer flags before delegating to a.
                    a((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Key 481773753 ties this lambda to its slot in the composition and is the same key
            // the lambda passes to traceEventStart.
            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 481773753, true, new IconTextContent());
            // Worked example: shifting by 6 moves onClick from bits 7-9 to 1-3, modifier from
            // 10-12 to 4-6 and enabled from 13-15 to 7-9, matching FeedButtonFrame's slot order.
            // Masking with 0xe, 0x70 and 0x380 drops the text and iconRes slots.
            int shifted = dirty >> 6;
            // 0xc00 puts 6 into FeedButtonFrame's content slot, so it never asks the composer
            // whether the lambda changed. defaultFlags 0 means the already resolved modifier and
            // enabled are used as given.
            AccountFeedButtonKt.FeedButtonFrame(onClick, modifier, enabled, (Function3) content, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Only a non-null scope gets a restart lambda; the runtime can later call that lambda to
        // recompose this function on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Copies are needed because modifier and enabled are reassigned above, and Java local
            // classes may capture only effectively final variables.
            final Modifier restartModifier = modifier;
            final boolean restartEnabled = enabled;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void a(Composer composer2, int restartChanged) {
                    // changed | 1 sets the force bit, so the rerun always fails the skip test. The
                    // original defaultFlags are passed again, so omitted parameters resolve to the
                    // same defaults.
                    AccountFeedButtonKt.AccountFeedButton(text, iconRes, onClick, restartModifier, restartEnabled, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    a((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Same flow as the icon variant with one fewer parameter: slots run text, onClick, modifier
     * and enabled at bits 1-3 to 10-12, and defaultFlags bits 1, 2, 4 and 8 mark them omitted.
     */
    public static final void AccountFeedButton(final String text, final Function0<Unit> onClick, Modifier modifier, boolean enabled, Composer composer, final int changed, final int defaultFlags) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer = composer.startRestartGroup(-1241379843);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            // This branch is needed because dirty is declared without an initial value; every path
            // must assign it before the flags below are added.
            dirty = changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Reference comparison again, so a freshly created onClick lambda always counts as
            // changed.
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // Nothing changed: skip recomposition
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            // 1170 is 0x492, the value 2 in each of the four slots. The mask 0x16db keeps bit 0
            // and the lowest and highest bit of each slot, so only same (2) or omitted (6) slots
            // allow the skip.
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1241379843, dirty, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton (AccountFeedButton.kt:66)");
            }
            // Text only inside the button row
            final class TextContent extends Lambda implements Function3 {
                TextContent() {
                    super(3);
                }

                public final void a(RowScope scope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$AccountFeedButton");
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(473635798, contentChanged, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous> (AccountFeedButton.kt:72)");
                        }
                        // text comes from the enclosing call; no icon or spacer is drawn in this
                        // form.
                        FeedButtonCompose.Text(text, contentComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    a((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 473635798, true, new TextContent());
            // Worked example: shifting by 3 moves onClick from bits 4-6 to 1-3, modifier from 7-9
            // to 4-6 and enabled from 10-12 to 7-9, which is FeedButtonFrame's order. The text
            // slot falls below bit 1 and is masked away.
            int shifted = dirty >> 3;
            // As in the icon variant, 0xc00 marks the content slot as unchanged, and defaultFlags
            // 0 keeps the resolved modifier and enabled.
            AccountFeedButtonKt.FeedButtonFrame(onClick, modifier, enabled, (Function3) content, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Effectively final copies of the reassigned parameters, captured by the restart lambda
        // below.
        final Modifier restartModifier = modifier;
        final boolean restartEnabled = enabled;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void a(Composer composer2, int restartChanged) {
                    // Reruns this same text-only form with the force bit set and the original
                    // defaultFlags.
                    AccountFeedButtonKt.AccountFeedButton(text, onClick, restartModifier, restartEnabled, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    a((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Slots run onClick, modifier, enabled and content at bits 1-3, 4-6, 7-9 and 10-12. content is
     * a three-argument composable that receives the Button's RowScope, its composer and its
     * changed flags.
     */
    public static final void FeedButtonFrame(final Function0<Unit> onClick, Modifier modifier, boolean enabled, final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaultFlags) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        composer = composer.startRestartGroup(-812446535);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Both onClick and content (below) are compared by reference, not by equals.
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaultFlags & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Nothing changed: skip recomposition
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            // Same skip rule as the text-only form: 1170 needs every one of the four slots at 2 or
            // 6 and the force bit clear.
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-812446535, dirty, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton (AccountFeedButton.kt:41)");
            }
            // Effectively final copies of the resolved modifier and enabled, needed by the
            // ButtonFrame lambda because the parameters were reassigned.
            final Modifier frameModifier = modifier;
            final boolean frameEnabled = enabled;
            // Button with the feed colors, height and paddings
            final class ButtonFrame extends Lambda implements Function2 {
                ButtonFrame() {
                    super(2);
                }

                /**
                 * Runs inside the CompositionLocalProvider, so FeedButtonRippleTheme is in effect
                 * for the Button created here and for everything it draws.
                 */
                public final void a(Composer composer3, int frameChanged) {
                    if ((frameChanged & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(767623545, frameChanged, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous> (AccountFeedButton.kt:43)");
                        }
                        // The caller's resolved modifier is the base. The minimum height of 36 and
                        // the paddings 0, 4, 0, 4 are fixed here, not passed in.
                        Modifier heightInModifier = FeedButtonCompose.defaultMinHeight(frameModifier, 36.0F);
                        // Colors are read from the current CorporateTheme on every run, so a theme
                        // change reaches the button on the next recomposition.
                        ButtonColors feedButtonColors = AccountFeedButtonKt.feedButtonColors(composer3, 0);
                        PaddingValues.Absolute contentPadding = FeedButtonCompose.absolutePadding(0.0F, 4.0F, 0.0F, 4.0F);
                        // Applies the button text style to the content
                        final class ButtonContent extends Lambda implements Function3 {
                            ButtonContent() {
                                super(3);
                            }

                            /**
                             * Receives the Button's own RowScope and hands it on to content, so
                             * the caller's row content is laid out inside the Button.
                             */
                            public final void a(final RowScope buttonScope, Composer composer4, int contentChanged) {
                                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                                // The scope slot is checked only when the caller left it at 0; 4
                                // means a different RowScope instance, 2 the same one.
                                if ((contentChanged & 0xe) == 0) {
                                    contentChanged |= composer4.changed(buttonScope) ? 4 : 2;
                                }
                                // 0x5b keeps bit 0, bits 1 and 3 of the scope slot, and bits 4 and
                                // 6; 18 needs bit 1 (scope unchanged) and bit 4 set with the
                                // others clear.
                                if ((contentChanged & 0x5b) == 18 && composer4.getSkipping()) {
                                    composer4.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-375440023, contentChanged, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous>.<anonymous> (AccountFeedButton.kt:50)");
                                    }
                                    final class ButtonText extends Lambda implements Function2 {
                                        ButtonText() {
                                            super(2);
                                        }

                                        public final void a(Composer composer5, int textChanged) {
                                            if ((textChanged & 0xb) == 2 && composer5.getSkipping()) {
                                                composer5.skipToGroupEnd();
                                            } else {
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventStart(1390311512, textChanged, -1, "com.example.mobile.presentation.component.compose.feed_button.AccountFeedButton.<anonymous>.<anonymous>.<anonymous> (AccountFeedButton.kt:51)");
                                                }
                                                // content is invoked with changed 0, so every input
                                                // it captured is compared inside content itself
                                                // rather than assumed unchanged.
                                                content.invoke(buttonScope, composer5, 0);
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventEnd();
                                                }
                                            }
                                        }

                                        @Override
                                        public Object invoke(Object o, Object o1) {
                                            a((Composer) o, ((Number) o1).intValue());
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // Copies the theme's button typography with only TextAlign.Center
                                    // replacing a field. Every other argument keeps its default.
                                    TextKt.ProvideTextStyle(FeedButtonCompose.centerAligned(CorporateTheme.instance.getTypography(composer4, CorporateTheme.index).getButton()),
                                            (Function2) ComposableLambdaKt.composableLambda(composer4, 1390311512, true, new ButtonText()), composer4, 48);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object o, Object o1, Object o2) {
                                a((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        // In Material's Button parameter order, bits 3, 5 and 6 of 104 mark
                        // interactionSource, shape and border as omitted, so they take their
                        // defaults. Elevation's bit is clear, so the null elevation is used as
                        // given.
                        ButtonKt.Button(onClick, heightInModifier, frameEnabled, null, null, null, null, feedButtonColors, contentPadding,
                                (Function3) ComposableLambdaKt.composableLambda(composer3, -375440023, true, new ButtonContent()), composer3, 905994240, 104);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    a((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Provides the feed ripple theme to the button
            CompositionLocalKt.CompositionLocalProvider(RippleThemeKt.getLocalRippleTheme().provides(FeedButtonRippleTheme.INSTANCE), (Function2) ComposableLambdaKt.composableLambda(composer, 767623545, true, new ButtonFrame()), composer, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier restartModifier = modifier;
        final boolean restartEnabled = enabled;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void a(Composer composer2, int restartChanged) {
                    // Reruns FeedButtonFrame with the force bit set; the content lambda passed in
                    // is reused unchanged.
                    AccountFeedButtonKt.FeedButtonFrame(onClick, restartModifier, restartEnabled, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    a((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * This function opens a replaceable group that must be closed by endReplaceableGroup() before returning, or the
     * group stack goes out of balance.
     */
    private static final ButtonColors feedButtonColors(Composer composer, int i) {
        composer.startReplaceableGroup(1665042698);
        if (ComposerKt.isTraceInProgress()) {
            // i carries the caller's changed flags; FeedButtonFrame passes 0, and here i only
            // feeds the trace call.
            ComposerKt.traceEventStart(1665042698, i, -1, "com.example.mobile.presentation.component.compose.feed_button.feedButtonColors (AccountFeedButton.kt:108)");
        }
        // The background color comes from the theme's buttonBackground. The second color is the
        // fixed Color.White in every theme.
        ButtonColors colors = FeedButtonCompose.buttonColors(ColorsKt.buttonBackground(CorporateTheme.instance.getColors(composer, CorporateTheme.index), composer, 0), FeedButtonCompose.white(), composer, 0x30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colors;
    }
}
