/*
 * Supplies the trailing arrow for a dropdown field in Compose: TrailingIcon draws an icon button
 * whose arrow turns 180 degrees while expanded and is tinted with the extended iconsHigh colour.
 * The button's semantics are cleared, and a missing click handler falls back to NoOpAction.
 * TrailingIcon builds a dirty mask from changed and defaults, skips when both parameters are
 * unchanged, and registers a restart lambda that calls it again with the resolved handler. Drawing
 * the arrow reads LocalExtendedColors, so it must run under a provider.
 */
package ui.compose;

import android.annotation.SuppressLint;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.RotateKt;

import app.resources.DrawableIds;

public final class CorporateDropdownMenuDefaults {
    public static final int DEFAULT_INDEX = 0;
    public static final CorporateDropdownMenuDefaults INSTANCE = new CorporateDropdownMenuDefaults();

    private CorporateDropdownMenuDefaults() {
    }

    @SuppressLint({"ComposeModifierMissing"})
    public final void TrailingIcon(final boolean expanded, Function0<Unit> onClick, Composer composeCompiler, final int changed, final int defaults) {
        Composer composer = composeCompiler.startRestartGroup(-1806783552);
        int dirty;
        // Bit 1 of defaults is for expanded and bit 2 for onClick; a defaulted parameter gets 6 in
        // its three-bit slot, and otherwise the composer is asked only when the caller left that
        // slot empty.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        if (onClickDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 91 is 1 | 2 | 8 | 16 | 64 and 18 is 2 | 16, so the body is skipped only when both slots
        // hold the unchanged value, bit 0 is clear and the composer allows skipping.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (onClickDefault != 0) {
                // The default handler is applied only on this branch; on a skip, onClick stays as
                // passed and the restart lambda reuses it.
                onClick = NoOpAction.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1806783552, dirty, -1, "com.melrinia.mobile.ui.compose.CorporateDropdownMenuDefaults.TrailingIcon (Dropdown.kt:46)");
            }
            // The empty clearAndSetSemantics block removes the semantics of the button and its
            // icon, so the icon's content description is not exposed. (dirty >> 3) & 14 moves
            // onClick into the first slot because expanded is not forwarded, 24576 gives the
            // content slot the defaulted pattern, and 12 (4 | 8) marks the third and fourth
            // arguments, false and null, as defaulted.
            IconButtonKt.IconButton(onClick, SemanticsModifierKt.clearAndSetSemantics(Modifier.Companion, ClearSemanticsBlock.INSTANCE), false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -563158108, true, new TrailingIconContent(expanded)), composer, ((dirty >> 3) & 14) | 24576, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Function0<Unit> resolvedOnClick = onClick;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class TrailingIconWrapper extends Lambda implements Function2 {
                TrailingIconWrapper() {
                    super(2);
                }

                public final void renderIcon(Composer composeCompiler2, int flags) {
                    // changed | 1 puts bit 0 into the flags, which the 91 mask includes and 18
                    // does not, so a rerun whose flags keep that bit cannot skip.
                    CorporateDropdownMenuDefaults.this.TrailingIcon(expanded, resolvedOnClick, composeCompiler2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o2, Object o3) {
                    renderIcon((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TrailingIconWrapper());
        }
    }

    static final class ClearSemanticsBlock extends Lambda implements Function1 {
        public static final ClearSemanticsBlock INSTANCE = new ClearSemanticsBlock();

        ClearSemanticsBlock() {
            super(1);
        }

        public final void applyTo(SemanticsPropertyReceiver clearAndSetSemantics) {
            Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
        }

        @Override
        public Object invoke(Object obj) {
            applyTo((SemanticsPropertyReceiver) obj);
            return Unit.INSTANCE;
        }
    }

    static final class NoOpAction extends Lambda implements Function0 {
        public static final NoOpAction INSTANCE = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        public final void perform() {
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds expanded for the icon content; TrailingIcon creates a new instance on every run that
     * is not skipped.
     */
    static final class TrailingIconContent extends Lambda implements Function2 {
        final boolean expanded;

        TrailingIconContent(boolean expanded) {
            super(2);
            this.expanded = expanded;
        }

        public final void drawIcon(Composer composeCompiler, int flags) {
            // 11 is 1 | 2 | 8; the icon is skipped only when, of those bits, 2 alone is set and
            // the composer allows skipping.
            if ((flags & 11) == 2 && composeCompiler.getSkipping()) {
                composeCompiler.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-563158108, flags, -1, "com.melrinia.mobile.ui.compose.CorporateDropdownMenuDefaults.TrailingIcon.<anonymous> (Dropdown.kt:56)");
            }
            // Rotation is 180 degrees when expanded and 360 otherwise, which draws the arrow in
            // its original direction; the tint comes from getIconsHigh, which throws if no
            // ExtendedColors was provided.
            ComposeCompat.icon(PainterResources_androidKt.painterResource(DrawableIds.icDropdownArrow, composeCompiler, 0), "Trailing icon for exposed dropdown menu", RotateKt.rotate(Modifier.Companion, this.expanded ? 180.0f : 360.0f), ColorsKt.getIconsHigh(CorporateTheme.INSTANCE.getColors(composeCompiler, 6), composeCompiler, 0), composeCompiler, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            drawIcon((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
