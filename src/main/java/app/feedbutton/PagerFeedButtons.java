package app.feedbutton;

import N0.G_2;

import V.t_2;
import V.u_2;
import V.v_2;

import androidx.compose.foundation.layout.k_2;

import bt.z_2;

import h1.h_2;

import i0.D0_2;
import i0.N0_2;
import i0.P0_2;
import i0.e_2;
import i0.i_2;
import i0.l_2;
import i0.s1_2;
import i0.w_2;

import pt.p;
import pt.q_2;

import qt.o_2;

import app.resources.MenuIds;

import u0.g_2;

import zt.m_2;

/**
 * Lays out up to two feed buttons side by side in a row.
 */
public final class PagerFeedButtons {

    /**
     * A button is drawn only when its text is non-empty and its visible flag is true. An icon
     * value of -1 selects the text-only overload.
     */
    public static final void PagerFeedButtons(final String leftBtnText, final int leftBtnIcon, final boolean leftVisible, final pt.a_2<z_2> onLeftBtnClicked, final String rightBtnText, final int rightBtnIcon, final boolean rightVisible, final pt.a_2<z_2> onRightBtnClicked, l_2 composer, final int changed) {
        int dirty = changed;
        o_2.f(leftBtnText, "leftBtnText");
        o_2.f(onLeftBtnClicked, "onLeftBtnClicked");
        o_2.f(rightBtnText, "rightBtnText");
        o_2.f(onRightBtnClicked, "onRightBtnClicked");
        l_2 composer2 = composer.o(567786717);
        // Eight three-bit slots, one per argument in order. A slot is asked of the composer only
        // when the caller left it at 0.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.O(leftBtnText) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.h(leftBtnIcon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer2.c(leftVisible) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer2.k(onLeftBtnClicked) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer2.O(rightBtnText) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer2.h(rightBtnIcon) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer2.c(rightVisible) ? 1048576 : 524288;
        }
        int dirty2 = dirty;
        if ((changed & 0x1c00000) == 0) {
            dirty2 |= composer2.k(onRightBtnClicked) ? 8388608 : 4194304;
        }
        // Nothing changed: skip recomposition
        if ((dirty2 & 0x16db6db) == 4793490 && composer2.r()) {
            composer2.y();
        } else {
            if (i0.o_2.I()) {
                i0.o_2.U(567786717, dirty2, -1, "com.example.mobile.presentation.component.compose.feed_button.PagerFeedButtons (PagerFeedButtons.kt:35)");
            }
            // Row layout holding both buttons
            composer2.e(693286680);
            g_2.a_2 modifierA = g_2.a_5;
            G_2 measurePolicyA = t_2.a(V.a_2.a.d(), u0.b_2.a.g(), composer2, 0);
            composer2.e(-1323940314);
            int compoundKeyHash = i_2.a(composer2, 0);
            w_2 localMap = composer2.D();
            P0.g_2.a_2 nodeCompanion = P0.g_2.o;
            pt.a_2<P0.g_2> factory = nodeCompanion.a();
            q_2<P0_2<P0.g_2>, l_2, Integer, z_2> materializerOf = N0.w_2.a(modifierA);
            // The row node can be emitted only under an e_2 applier.
            if (!(composer2.u() instanceof e_2)) {
                i_2.c();
            }
            composer2.q();
            // The node is created through the factory only while inserting. Otherwise the existing
            // node is reused.
            if (composer2.l()) {
                composer2.Q(factory);
            } else {
                composer2.F();
            }
            l_2 composer3 = s1_2.a(composer2);
            s1_2.b(composer3, measurePolicyA, nodeCompanion.c());
            s1_2.b(composer3, localMap, nodeCompanion.e());
            p setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written on insert or when it differs, which avoids a write on every
            // pass.
            if (composer3.l() || !o_2.a(composer3.f(), compoundKeyHash)) {
                composer3.G(compoundKeyHash);
                composer3.x(compoundKeyHash, setCompositeKeyHash);
            }
            materializerOf.f(P0_2.a(P0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            v_2 rowScope = v_2.a;
            composer2.e(-613575491);
            // Each button sits in its own group so that showing or hiding one does not shift the
            // other's state.
            if (leftBtnText.length() > 0 && leftVisible) {
                if (leftBtnIcon == -1) {
                    composer2.e(-613575348);
                    // Passing false with flag 8 makes the callee use its default of true. The mask
                    // moves onLeftBtnClicked's bits 0x1c00 down to 0x70.
                    AccountFeedButtonKt.AccountFeedButton(PagerFeedButtons.adaptedText(leftBtnText, rightVisible, composer2, (dirty2 & 0xe) | ((dirty2 >> 15) & 0x70)), onLeftBtnClicked,
                            k_2.k(u_2.a(rowScope, modifierA, 1.0F, false, 2, null), h_2.f(8), 0.0F, 2, null), false, composer2, (dirty2 >> 6) & 0x70, 8);
                    composer2.L();
                } else {
                    composer2.e(-613575026);
                    // Flag 16 selects enabled's default in this overload. The bits of
                    // onLeftBtnClicked move from 0x1c00 to 0x380.
                    AccountFeedButtonKt.AccountFeedButton(PagerFeedButtons.adaptedText(leftBtnText, rightVisible, composer2, (dirty2 & 0xe) | ((dirty2 >> 15) & 0x70)), leftBtnIcon, onLeftBtnClicked,
                            k_2.k(u_2.a(rowScope, modifierA, 1.0F, false, 2, null), h_2.f(8), 0.0F, 2, null), false, composer2, (dirty2 & 0x70) | ((dirty2 >> 3) & 0x380), 16);
                    composer2.L();
                }
            }
            composer2.L();
            composer2.e(-203928488);
            if (rightBtnText.length() > 0 && rightVisible) {
                if (rightBtnIcon == -1) {
                    composer2.e(-613574517);
                    AccountFeedButtonKt.AccountFeedButton(PagerFeedButtons.adaptedText(rightBtnText, leftVisible, composer2, ((dirty2 >> 12) & 0xe) | ((dirty2 >> 3) & 0x70)), onRightBtnClicked,
                            k_2.k(u_2.a(rowScope, modifierA, 1.0F, false, 2, null), h_2.f(8), 0.0F, 2, null), false, composer2, (dirty2 >> 18) & 0x70, 8);
                    composer2.L();
                } else {
                    composer2.e(-613574194);
                    // rightBtnIcon moves from 0x70000 to 0x70 and onRightBtnClicked moves from
                    // 0x1c00000 to 0x380.
                    AccountFeedButtonKt.AccountFeedButton(PagerFeedButtons.adaptedText(rightBtnText, leftVisible, composer2, ((dirty2 >> 12) & 0xe) | ((dirty2 >> 3) & 0x70)), rightBtnIcon, onRightBtnClicked,
                            k_2.k(u_2.a(rowScope, modifierA, 1.0F, false, 2, null), h_2.f(8), 0.0F, 2, null), false, composer2, ((dirty2 >> 12) & 0x70) | ((dirty2 >> 15) & 0x380), 16);
                    composer2.L();
                }
            }
            composer2.L();
            // These calls close in reverse order of opening: the outer replaceable group, the
            // node, then the layout and row groups.
            composer2.L();
            composer2.M();
            composer2.L();
            composer2.L();
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        N0_2 scopeUpdateScopeEndRestartGroup = composer2.w();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class Restart extends qt.p implements p {
                Restart() {
                    super(2);
                }

                public final void a(l_2 composer4, int changed2) {
                    // The force bit makes the restart recompose fully rather than skip.
                    PagerFeedButtons.PagerFeedButtons(leftBtnText, leftBtnIcon, leftVisible, onLeftBtnClicked, rightBtnText, rightBtnIcon, rightVisible, onRightBtnClicked, composer4, D0_2.a(changed | 1));
                }

                @Override
                public Object p(Object o, Object o1) {
                    a((l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new Restart());
        }
    }

    // Puts the text on one line when the resource flag is set or the other button is hidden
    private static final String adaptedText(String text, boolean enoughSpace, l_2 composer, int i) {
        composer.e(-1594720387);
        if (i0.o_2.I()) {
            i0.o_2.U(-1594720387, i, -1, "com.example.mobile.presentation.component.compose.feed_button.adaptedText (PagerFeedButtons.kt:83)");
        }
        // Every "\n" becomes a space, so "A\nB" becomes "A B". enoughSpace receives the other
        // button's visible flag.
        String str = (S0.f_2.a(MenuIds.singleLineText, composer, 0) || !enoughSpace) ? m_2.B(text, "\n", " ", false, 4, null) : text;
        if (i0.o_2.I()) {
            i0.o_2.T();
        }
        composer.L();
        return str;
    }
}
