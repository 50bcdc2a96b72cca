package app.ui.anchoredswipe;

import N0.LayoutKt;
import N0.MeasurePolicy;

import P0.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import bt.Unit;

import e0.ProgressIndicatorKt;

import h1.Dp;

import i0.Applier;
import i0.ComposablesKt;
import i0.Composer;
import i0.ComposerKt;
import i0.CompositionLocalMap;
import i0.RecomposeScopeImplKt;
import i0.ScopeUpdateScope;
import i0.SkippableUpdater;
import i0.Updater;

import pt.Function0;
import pt.Function2;
import pt.Function3;

import qt.Intrinsics;

import u0.Alignment;
import u0.Modifier;

public final class ThrobberComposablesKt {
    public static final void ThrobberItem(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.o(-744126360);
        // The body is skipped only when $changed is 0 and r() returns true. Any nonzero flag
        // forces it to run.
        if ($changed != 0 || !$composer2.r()) {
            // U(...) here is paired with T() below, and both must stay under the same I() check.
            if (ComposerKt.I()) {
                ComposerKt.U(-744126360, $changed, -1, "com.melrinia.mobile.presentation.component.compose.ThrobberItem (ThrobberItem.kt:45)");
            }
            Alignment contentAlignment$iv = Alignment.Companion.a();
            Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            $composer = $composer2;
            // 54 is 6 | 48, which flags both arguments in their three-bit slots. $default 0 means
            // neither argument is replaced.
            ThrobberItemAligned(contentAlignment$iv, modifier, $composer2, 54, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            $composer = $composer2;
            $composer.y();
        }
        ScopeUpdateScope end = $composer.w();
        if (end != null) {
            end.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj0, Object obj1) {
                    this.show((Composer) obj0,((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }
                public void show(Composer $composer3, int it) {
                    // Bit 0 is set on the flags before re-entry.
                    ThrobberItem($composer3, RecomposeScopeImplKt.a($changed | 1));
                }
            });
        }
    }

    /**
     * Bit 0 of $default selects the default for contentAlignment, and bit 1 does so for modifier.
     */
    public static final void ThrobberItemAligned(final Alignment contentAlignment, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int i;
        final Modifier modifier3;
        Intrinsics.f(contentAlignment, "contentAlignment");
        Composer $composer2 = $composer.o(1398906088);
        if (($default & 1) != 0) {
            i = 6 | $changed;
        } else if (($changed & 14) == 0) {
            int changed$iv = $composer2.O(contentAlignment) ? 4 : 2;
            i = $changed | changed$iv;
        } else {
            i = $changed;
        }
        if (($default & 2) != 0) {
            i |= 48;
        } else if (($changed & 112) == 0) {
            i |= $composer2.O(modifier) ? 32 : 16;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6. Equality with 18 means the slots read 2 and 16 with no
        // low bit set, which is the only case where skipping is allowed.
        if ((i & 91) != 18 || !$composer2.r()) {
            Modifier modifier4 = ($default & 2) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.I()) {
                ComposerKt.U(1398906088, i, -1, "com.melrinia.mobile.presentation.component.compose.ThrobberItem (ThrobberItem.kt:35)");
            }
            // Swaps the two slots. Example: i = 54 gives 6 and 48, so the argument to g below is
            // (54 >> 3) & 14 = 6, the alignment slot again.
            int $changed$iv = (i >> 3) & 14;
            int $changed$iv2 = (i << 3) & 112;
            // Box layout holding a vertically padded progress indicator
            $composer2.e(733328855);
            MeasurePolicy measurePolicy$iv = BoxKt.g(contentAlignment, false, $composer2, (($changed$iv | $changed$iv2) >> 3) & 14);
            $composer2.e(-1323940314);
            int compositeKeyHash$iv = ComposablesKt.a($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.D();
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv = uiNodeCompanion.a();
            Function3 modifierMaterializerOf$iv = LayoutKt.materializerOf(modifier4);
            if (!($composer2.u() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer2.q();
            if ($composer2.l()) {
                $composer2.Q(factory$iv);
            } else {
                $composer2.F();
            }
            Composer $this$SkippableUpdate$iv = Updater.a($composer2);
            Updater.b($this$SkippableUpdate$iv, measurePolicy$iv, uiNodeCompanion.c());
            Updater.b($this$SkippableUpdate$iv, localMap$iv, uiNodeCompanion.e());
            Function2 block$iv$iv = uiNodeCompanion.b();
            // The key hash is written only when l() is true or the stored value differs, so an
            // unchanged hash costs no write.
            if ($this$SkippableUpdate$iv.l() || !Intrinsics.areEqual($this$SkippableUpdate$iv.f(), Integer.valueOf(compositeKeyHash$iv))) {
                $this$SkippableUpdate$iv.G(compositeKeyHash$iv);
                $this$SkippableUpdate$iv.x(compositeKeyHash$iv, block$iv$iv);
            }
            modifierMaterializerOf$iv.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ProgressIndicatorKt.a(PaddingKt.k(Modifier.Companion, 0.0f, Dp.f(8), 1, null), 0L, 0.0f, 0L, 0, $composer2, 6, 30);
            // These four closes mirror, in reverse, the e(...) and q() opens above. Adding or
            // dropping one breaks the pairing.
            $composer2.L();
            $composer2.M();
            $composer2.L();
            $composer2.L();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            modifier3 = modifier4;
        } else {
            $composer2.y();
            // On skip the raw modifier is kept even if bit 1 of $default is set. The recompose
            // lambda passes $default on, so defaults apply then.
            modifier3 = modifier;
        }
        ScopeUpdateScope end = $composer2.w();
        if (end != null) {
            final Modifier capturedModifier = modifier3;
            end.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj0, Object obj1) {
                    this.show((Composer) obj0,((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }
                public void show(Composer it, int i) {
                    ThrobberItemAligned(
                            contentAlignment,
                            capturedModifier,
                            it,
                            RecomposeScopeImplKt.a($changed | 1),
                            $default);
                }
            });
        }
    }
}
