package ui.compose;

import A0.s0_2;

import bt.z_2;

import e0.d0_2;
import e0.e0_2;
import e0.f0_2;

import i0.D0_2;
import i0.N0_2;

/**
 * Renders f0_2.a with colors from switchColors. The checked and onCheckedChange arguments are
 * passed through unchanged.
 */
public final class SwitchKt {
    /**
     * Each argument owns three bits of changed, in order: 14, 112, 896 and 7168. A set bit in
     * defaults (1, 2, 4 or 8) marks that argument as omitted and writes 6 into its group.
     * Otherwise the composer check writes 4 or 2 there.
     */
    public static final void Switch(final boolean checked, final pt.l_2<? super Boolean, z_2> onCheckedChange, u0.g_2 modifier, boolean enabled, i0.l_2 composer, final int changed, final int defaults) {
        int dirty;
        u0.g_2 actualModifier;
        boolean actualEnabled;
        i0.l_2 restartComposer = composer.o(-784568479);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.c(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.k(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 896) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.O(actualModifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
            actualEnabled = enabled;
        } else {
            actualEnabled = enabled;
            if ((changed & 7168) == 0) {
                dirty |= restartComposer.c(actualEnabled) ? 2048 : 1024;
            }
        }
        // 5851 covers bit 0 plus two bits of every group, and 1170 is 2 in all four groups.
        // Skipping therefore needs every check to have yielded 2. A restart passes changed | 1, so
        // it never takes this branch.
        if ((5851 & dirty) == 1170 && restartComposer.r()) {
            restartComposer.y();
        } else {
            // Omitted values are replaced only here, after the flags were computed from the raw
            // arguments.
            if (modifierDefault != 0) {
                actualModifier = u0.g_2.a_5;
            }
            if (enabledDefault != 0) {
                actualEnabled = true;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(-784568479, dirty, -1, "com.melrinia.mobile.ui.compose.Switch (Switch.kt:33)");
            }
            // The four groups line up with the callee's first four parameters and pass through
            // unchanged. 16 = 1 << 4 goes with the null fifth argument.
            f0_2.a(checked, onCheckedChange, actualModifier, actualEnabled, null, switchColors(restartComposer, 0), restartComposer, (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168), 16);
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        N0_2 scope = restartComposer.w();
        if (scope != null) {
            // The restart captures the resolved modifier and enabled, not the raw arguments.
            final u0.g_2 restartModifier = actualModifier;
            final boolean restartEnabled = actualEnabled;
            // Re-runs this composable with the same arguments on recomposition
            scope.a(new pt.p() {
                public final void invoke(i0.l_2 composer2, int ignored) {
                    SwitchKt.Switch(checked, onCheckedChange, restartModifier, restartEnabled, composer2, D0_2.a(changed | 1), defaults);
                }

                @Override
                public Object p(Object obj, Object obj2) {
                    invoke((i0.l_2) obj, ((Number) obj2).intValue());
                    return z_2.a;
                }
            });
        }
    }

    /**
     * The e(key) call opened here is matched by L() before returning. Keep both on every path.
     */
    private static final d0_2 switchColors(i0.l_2 composer, int changed) {
        composer.e(-1602538969);
        if (i0.o_2.I()) {
            i0.o_2.U(-1602538969, changed, -1, "com.melrinia.mobile.ui.compose.switchColors (Switch.kt:45)");
        }
        e0_2 switchDefaults = e0_2.a;
        CorporateTheme corporateTheme = CorporateTheme.instance;
        // Unchecked thumb: surface blended with the disabled background at 38 %
        d0_2 colors = switchDefaults.a(corporateTheme.getColors(composer, 6).getPrimary(), corporateTheme.getColors(composer, 6).getPrimary(), 0.0f, s0_2.b(Eq.a_2.j(s0_2.h(corporateTheme.getColors(composer, 6).getSurface()), s0_2.h(ColorsKt.getOnSurfaceDisabledBackground(corporateTheme.getColors(composer, 6), composer, 0)), 0.38f)), ColorsKt.getOnSurfaceDisabledBackground(corporateTheme.getColors(composer, 6), composer, 0), 0.0f, 0L, 0L, 0L, 0L, composer, 0, e0_2.b, 996);
        if (i0.o_2.I()) {
            i0.o_2.T();
        }
        composer.L();
        return colors;
    }
}
