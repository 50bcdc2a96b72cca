/*
 * Draws the app's primary button in Compose: PrimaryButton wraps its text in a composable lambda
 * and hands it to PrimaryButtonLayout, which calls Material's Button with a minimum height and the
 * caller's click handler, modifier and enabled state. Both functions follow one pattern: build a
 * dirty mask with three bits per parameter from changed and defaults, skip the body when every
 * parameter is unchanged and the composer allows skipping, and otherwise resolve defaults and
 * render. Each registers a restart lambda after endRestartGroup that calls the same function again
 * with its arguments, so recomposition can rerun just that function.
 */
package ui.compose;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class ButtonsKt {
    public static final void PrimaryButton(final String text, final Function0<Unit> onClick, final Modifier modifier, boolean enabled, Composer composeCompiler, final int changed, final int defaults) {
        boolean enabledValue;
        final Modifier modifierValue;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = composeCompiler.startRestartGroup(-708832280);
        // Bit 1 of defaults is for text, 2 for onClick, 4 for modifier and 8 for enabled; a set
        // bit writes 6 into that parameter's three-bit slot of dirty.
        int textDefault = defaults & 1;
        int dirty = changed;
        if (textDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            // The composer is asked only when the caller left the text slot (mask 14) empty; its
            // answer becomes 4 if text differs from the last composition and 2 if it is the same.
            dirty |= composer.changed(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        final int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
            enabledValue = enabled;
        } else if ((changed & 7168) == 0) {
            enabledValue = enabled;
            dirty |= composer.changed(enabledValue) ? 2048 : 1024;
        } else {
            enabledValue = enabled;
        }
        // 1170 is 2 | 16 | 128 | 1024, the unchanged value in each of the four slots; 5851 covers
        // bit 0, those bits and the top bit of every slot, so the body is skipped only when all
        // four parameters compare equal, no top bit is set and bit 0 is clear.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            // Defaults are resolved only on this branch: a set modifier bit gives
            // Modifier.Companion and a set enabled bit gives true, while text and onClick are used
            // as passed.
            Modifier resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (enabledDefault != 0) {
                enabledValue = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-708832280, dirty, -1, "com.melrinia.mobile.ui.compose.PrimaryButton (Buttons.kt:57)");
            }
            final class PrimaryButtonContent extends Lambda implements Function3 {
                PrimaryButtonContent() {
                    super(3);
                }

                public final void render(RowScope PrimaryButtonLayout, Composer composeCompiler2, int flags) {
                    Intrinsics.checkNotNullParameter(PrimaryButtonLayout, "$this$PrimaryButton");
                    // 81 is 1 | 16 | 64; the text is skipped only when, of those bits, 16 alone is
                    // set and the composer allows skipping.
                    if ((flags & 81) == 16 && composeCompiler2.getSkipping()) {
                        composeCompiler2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(169373066, flags, -1, "com.melrinia.mobile.ui.compose.PrimaryButton.<anonymous> (Buttons.kt:63)");
                    }
                    ComposeCompat.text(text, composeCompiler2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 169373066, true, new PrimaryButtonContent());
            int shiftedDirty = dirty >> 3;
            // Shifting dirty by 3 drops the text slot, so onClick, modifier and enabled land in
            // the first three slots as PrimaryButtonLayout numbers them; 3072 gives the content
            // slot the same pattern a defaulted parameter gets, since content is built right here.
            PrimaryButtonLayout(onClick, resolvedModifier, enabledValue, (Function3) content, composer, (shiftedDirty & 14) | 3072 | (shiftedDirty & 112) | (shiftedDirty & 896), 0);
            modifierValue = resolvedModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda passes the resolved values together with the original defaults mask,
        // so defaulted parameters are resolved again on the rerun.
        final boolean enabledFinal = enabledValue;
        // endRestartGroup pairs with startRestartGroup on both paths, the skip included; it may
        // return null, and then no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class PrimaryButtonWrapper extends Lambda implements Function2 {
                PrimaryButtonWrapper() {
                    super(2);
                }
                public final void renderButton(Composer composeCompiler2, int flags) {
                    // changed | 1 sets bit 0, which lies inside the 5851 skip mask but not in
                    // 1170, so a rerun whose flags keep that bit cannot take the skip branch.
                    ButtonsKt.PrimaryButton(text, onClick, modifierValue, enabledFinal, composeCompiler2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
                @Override
                public Object invoke(Object o2, Object o3) {
                    renderButton((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PrimaryButtonWrapper());
        }
    }

    /**
     * Slots here are onClick, modifier, enabled and content, with defaults bits 1, 2, 4 and 8; the
     * skip test and the restart work as in PrimaryButton.
     */
    public static final void PrimaryButtonLayout(final Function0<Unit> onClick, final Modifier modifier, boolean enabled, final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composeCompiler, final int changed, final int defaults) {
        boolean enabledValue;
        final Modifier modifierValue;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = composeCompiler.startRestartGroup(399727474);
        int onClickDefault = defaults & 1;
        int dirty = changed;
        if (onClickDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composer.changedInstance(onClick) ? 4 : 2;
        }
        final int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        final int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
            enabledValue = enabled;
        } else if ((changed & 896) == 0) {
            enabledValue = enabled;
            dirty |= composer.changed(enabledValue) ? 256 : 128;
        } else {
            enabledValue = enabled;
        }
        int contentDefault = defaults & 8;
        if (contentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            // Only modifier and enabled get replacement defaults; onClick and content are used as
            // passed.
            Modifier resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (enabledDefault != 0) {
                enabledValue = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(399727474, dirty, -1, "com.melrinia.mobile.ui.compose.PrimaryButton (Buttons.kt:35)");
            }
            modifierValue = resolvedModifier;
            // onClick (mask 14) and enabled (mask 896) keep their positions. Content moves from
            // mask 7168 to 1879048192, which is 7168 << 18, the slot of ButtonKt.Button's tenth
            // argument where content is passed. The modifier slot is not forwarded because a new
            // modifier is built from it.
            ButtonKt.Button(onClick, ComposeCompat.defaultMinHeight(resolvedModifier, 48.0f), enabledValue, null, null, null, null, null, null, content, composer, (dirty & 14) | 24576 | (dirty & 896) | ((dirty << 18) & 1879048192), 488);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final boolean enabledFinal = enabledValue;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class PrimaryButtonBodyWrapper extends Lambda implements Function2 {
                PrimaryButtonBodyWrapper() {
                    super(2);
                }
                public final void renderButtonWithContent(Composer composeCompiler2, int flags) {
                    ButtonsKt.PrimaryButtonLayout(onClick, modifierValue, enabledFinal, content, composeCompiler2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
                @Override
                public Object invoke(Object o2, Object o3) {
                    renderButtonWithContent((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PrimaryButtonBodyWrapper());
        }
    }
}
