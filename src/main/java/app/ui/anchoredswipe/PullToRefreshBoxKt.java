package app.ui.anchoredswipe;

import N0.G_2;

import bt.z_2;

import i0.D0_2;
import i0.N0_2;
import i0.P0_2;
import i0.s1_2;
import i0.w_2;

import pt.p;
import pt.q_2;

import qt.o_2;

import ui.compose.CorporateTheme;

public final class PullToRefreshBoxKt {
    /**
     * Box that hosts content and, over it, a pull indicator that calls onRefresh when pulled past
     * the threshold.
     */
    public static final void PullToRefreshBox(final boolean refreshing, final pt.a_2<z_2> onRefresh, u0.g_2 modifier,
            final q_2<? super V.b_2, ? super i0.l_2, ? super Integer, z_2> content, i0.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        o_2.f(onRefresh, "onRefresh");
        o_2.f(content, "content");
        i0.l_2 restartComposer = composer.o(-632207418);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.c(refreshing) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.k(onRefresh) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        u0.g_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.O(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.k(content) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024, the "same" bit for each of the four slots. The body is skipped
        // only when all four are unchanged and the lowest bit is clear.
        if ((dirty & 5851) == 1170 && restartComposer.r()) {
            restartComposer.y();
        } else {
            if (modifierDefault != 0) {
                actualModifier = u0.g_2.a_5;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(-632207418, dirty, -1, "com.melrinia.mobile.presentation.component.compose.PullToRefreshBox (PullToRefreshBox.kt:41)");
            }
            float refreshingOffset = h1.h_2.f(35);
            float refreshThreshold = h1.h_2.f(50);
            int refreshingFlags = dirty & 14;
            // refreshing (slot 0) and onRefresh (slot 1) keep their own bits. 3456 = 384+3072 puts
            // 6 in slots 2 and 3, since threshold and offset are the same constants on every pass.
            g0.g_2 pullRefreshState = g0.h_2.a(refreshing, onRefresh, refreshThreshold, refreshingOffset, restartComposer,
                    refreshingFlags | 3456 | (dirty & 112), 0);
            u0.g_2 pullModifier = g0.e_2.d(actualModifier, pullRefreshState, false, 2, null);
            restartComposer.e(733328855);
            u0.b_2.a_2 alignmentCompanion = u0.b_2.a;
            G_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.g(alignmentCompanion.i(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash = i0.i_2.a(restartComposer, 0);
            w_2 localScope = restartComposer.D();
            P0.g_2.a_2 nodeCompanion = P0.g_2.o;
            pt.a_2<P0.g_2> nodeFactory = nodeCompanion.a();
            q_2<P0_2<P0.g_2>, i0.l_2, Integer, z_2> materializer = N0.w_2.a(pullModifier);
            if (!(restartComposer.u() instanceof i0.e_2)) {
                i0.i_2.c();
            }
            restartComposer.q();
            if (restartComposer.l()) {
                restartComposer.Q(nodeFactory);
            } else {
                restartComposer.F();
            }
            i0.l_2 updater = s1_2.a(restartComposer);
            s1_2.b(updater, boxMeasurePolicy, nodeCompanion.c());
            s1_2.b(updater, localScope, nodeCompanion.e());
            p setCompositeKeyHash = nodeCompanion.b();
            if (updater.l() || !o_2.a(updater.f(), compositeKeyHash)) {
                updater.G(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.f(P0_2.a(P0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            V.b_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // content's bits in slot 3 (7168) shift down by 6 into slot 1 (112). The 6 fills slot
            // 0 for the box scope.
            content.f(boxScope, restartComposer, 6 | ((dirty >> 6) & 112));
            // the refresh indicator is drawn on top of the content, centered at the top
            g0.c_2.d(refreshing, pullRefreshState, boxScope.a(u0.g_2.a_5, alignmentCompanion.h()), 0L,
                    CorporateTheme.INSTANCE.getColors(restartComposer, CorporateTheme.$stable).getPrimary(), false, restartComposer,
                    refreshingFlags | (g0.g_2.j << 3), 40);
            restartComposer.L();
            restartComposer.M();
            restartComposer.L();
            restartComposer.L();
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        N0_2 endRestartGroup = restartComposer.w();
        if (endRestartGroup != null) {
            final u0.g_2 finalModifier = actualModifier;
            final class RecomposePullToRefreshBox extends qt.p implements p {
                RecomposePullToRefreshBox() {
                    super(2);
                }

                public final void recompose(i0.l_2 nextComposer, int unused) {
                    // Re-enters with the caller's original changed flags (lowest bit set) and
                    // defaults, so a default modifier is substituted again.
                    PullToRefreshBox(refreshing, onRefresh, finalModifier, content, nextComposer, D0_2.a(changed | 1), defaults);
                }

                @Override
                public Object p(Object composerArg, Object changedArg) {
                    recompose((i0.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new RecomposePullToRefreshBox());
        }
    }
}
