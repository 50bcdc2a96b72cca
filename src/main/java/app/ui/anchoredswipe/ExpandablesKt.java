package app.ui.anchoredswipe;

import N0.G_2;

import U.m_2;

import V.t_2;
import V.u_2;
import V.v_2;

import androidx.compose.foundation.layout.n_2;

import app.keys.KeyIdHolder;

import bt.z_2;

import e0.o0_2;

import i0.D0_2;
import i0.N0_2;
import i0.P0_2;
import i0.e1_2;
import i0.l0_2;
import i0.s1_2;
import i0.w_2;

import java.util.List;

import pt.p;
import pt.q_2;
import pt.r_2;

import qt.o_2;

import ui.compose.CorporateTheme;

/**
 * Composables for a list that shows its first three items until the user expands it.
 */
public final class ExpandablesKt {
    /**
     * ui list with the "expand" functionality
     */
    public static final void ExpandableList(final Bt.c_2<? extends KeyIdHolder> items, final String title, final String expandBtnText,
            final String collapseBtnText, u0.g_2 modifier,
            final r_2<? super V.d_2, ? super KeyIdHolder, ? super i0.l_2, ? super Integer, z_2> content, i0.l_2 composer,
            final int changed, final int defaults) {
        int dirty = changed;
        o_2.f(items, "items");
        o_2.f(title, "title");
        o_2.f(expandBtnText, "expandBtnText");
        o_2.f(collapseBtnText, "collapseBtnText");
        o_2.f(content, "content");
        i0.l_2 restartComposer = composer.o(1497803635);
        // Each argument owns a 3-bit slot in dirty (slot n is bits 3n+1 to 3n+3). A defaulted
        // argument is marked 6. A slot the caller already filled is kept. Otherwise the argument
        // is compared and marked 4 when it differs or 2 when it is the same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.O(items) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.O(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.O(expandBtnText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.O(collapseBtnText) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        u0.g_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.O(modifier) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.k(content) ? 131072 : 65536;
        }
        // 74898 = 2+16+128+1024+8192+65536, the "same" bit for each of the six slots. The body is
        // skipped only when every slot has that bit set, the lowest bit is clear and
        // restartComposer.r() agrees. Any argument marked 4 forces a full pass.
        if ((374491 & dirty) == 74898 && restartComposer.r()) {
            restartComposer.y();
        } else {
            // The default modifier is substituted only when the body runs. On a skip,
            // actualModifier keeps the caller's value and the restart lambda resubstitutes it,
            // because it passes the same defaults.
            if (modifierDefault != 0) {
                actualModifier = u0.g_2.a_5;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(1497803635, dirty, -1, "com.melrinia.mobile.presentation.component.compose.ExpandableList (Expandables.kt:51)");
            }
            restartComposer.e(2138412690);
            Object rememberedValue = restartComposer.f();
            i0.l_2.a_2 composerCompanion = i0.l_2.a;
            if (rememberedValue == composerCompanion.a()) {
                // Starts collapsed. The state is created only when nothing is remembered yet, so
                // later passes keep the user's choice.
                rememberedValue = e1_2.g(Boolean.FALSE, null, 2, null);
                restartComposer.G(rememberedValue);
            }
            final l0_2<Boolean> expandedState = (l0_2<Boolean>) rememberedValue;
            restartComposer.L();
            u0.g_2 animatedModifier = androidx.compose.animation.a_2.b(actualModifier, null, null, 3, null);
            restartComposer.e(-483455358);
            G_2 columnMeasurePolicy = V.c_2.a(V.a_2.a.e(), u0.b_2.a.f(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash = i0.i_2.a(restartComposer, 0);
            w_2 localScope = restartComposer.D();
            P0.g_2.a_2 nodeCompanion = P0.g_2.o;
            pt.a_2<P0.g_2> nodeFactory = nodeCompanion.a();
            q_2<P0_2<P0.g_2>, i0.l_2, Integer, z_2> materializer = N0.w_2.a(animatedModifier);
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
            s1_2.b(updater, columnMeasurePolicy, nodeCompanion.c());
            s1_2.b(updater, localScope, nodeCompanion.e());
            p setCompositeKeyHash = nodeCompanion.b();
            if (updater.l() || !o_2.a(updater.f(), compositeKeyHash)) {
                updater.G(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.f(P0_2.a(P0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            V.e_2 columnScope = V.e_2.a;
            restartComposer.e(1737121046);
            // An empty list gets no header at all. The toggle text names the action the button
            // will take, so it shows the collapse text while expanded.
            if (items.size() > 0) {
                String toggleText = isExpanded(expandedState) ? collapseBtnText : expandBtnText;
                // With three or fewer items the collapsed view already shows everything, so the
                // button would do nothing.
                boolean canExpand = items.size() > 3;
                restartComposer.e(1737121388);
                Object rememberedToggle = restartComposer.f();
                if (rememberedToggle == composerCompanion.a()) {
                    // Created once and kept with the remembered state above. It always flips that
                    // same expandedState, so the header's click needs no fresh lambda on each
                    // pass.
                    final class ToggleExpanded extends qt.p implements pt.a_2 {
                        ToggleExpanded() {
                            super(0);
                        }

                        public final void toggle() {
                            l0_2<Boolean> state = expandedState;
                            setExpanded(state, !isExpanded(state));
                        }

                        @Override
                        public Object c() {
                            toggle();
                            return z_2.a;
                        }
                    }
                    rememberedToggle = new ToggleExpanded();
                    restartComposer.G(rememberedToggle);
                }
                pt.a_2 onToggle = (pt.a_2) rememberedToggle;
                restartComposer.L();
                // (dirty >> 3) & 14 moves title's bits from slot 1 into slot 0. 3072 puts 6 in
                // slot 3, the value the header itself uses for a defaulted onButtonClick, so the
                // header does not compare the lambda. Defaults 16 makes the header use its default
                // modifier for the null passed here.
                ExpandableListHeader(title, toggleText, canExpand, onToggle, null, restartComposer, ((dirty >> 3) & 14) | 3072, 16);
            }
            restartComposer.L();
            // a collapsed list shows only its first three items
            int visibleCount = isExpanded(expandedState) ? items.size() : 3;
            restartComposer.e(2138413459);
            for (KeyIdHolder item : (List<KeyIdHolder>) ct.r_2.B0(items, visibleCount)) {
                // content's flags sit in bits 16-18 (mask 458752). Shifting by 9 moves them into
                // 896, and the 6 fills slot 0 for the column scope.
                content.m(columnScope, item, restartComposer, ((dirty >> 9) & 896) | 6);
            }
            // Each e(...) opened in this method is closed by one L() in reverse order, with M()
            // closing the node begun by q(). Adding or dropping one call unbalances the groups.
            restartComposer.L();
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
            final class RecomposeExpandableList extends qt.p implements p {
                RecomposeExpandableList() {
                    super(2);
                }

                public final void recompose(i0.l_2 nextComposer, int unused) {
                    // Re-enters with the caller's original changed flags (lowest bit set) and
                    // defaults, not the computed dirty mask.
                    ExpandableList(items, title, expandBtnText, collapseBtnText, finalModifier, content, nextComposer, D0_2.a(changed | 1), defaults);
                }

                @Override
                public Object p(Object composerArg, Object changedArg) {
                    recompose((i0.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new RecomposeExpandableList());
        }
    }

    private static final boolean isExpanded(l0_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final void setExpanded(l0_2<Boolean> state, boolean expanded) {
        state.setValue(Boolean.valueOf(expanded));
    }

    /**
     * Header row: the title, plus a clickable text that runs onButtonClick, shown only when
     * showButton is true.
     */
    private static final void ExpandableListHeader(final String title, final String buttonText, final boolean showButton,
            final pt.a_2<z_2> onButtonClick, u0.g_2 modifier, i0.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        i0.l_2 restartComposer = composer.o(-782379531);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.O(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.O(buttonText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.c(showButton) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.k(onButtonClick) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        u0.g_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.O(modifier) ? 16384 : 8192;
        }
        // 9362 = 2+16+128+1024+8192, the "same" bit for each of the five slots. Skipping needs all
        // of them unchanged and the lowest bit clear.
        if ((46811 & dirty) == 9362 && restartComposer.r()) {
            restartComposer.y();
        } else {
            if (modifierDefault != 0) {
                actualModifier = u0.g_2.a_5;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(-782379531, dirty, -1, "com.melrinia.mobile.presentation.component.compose.ExpandableListHeader (Expandables.kt:115)");
            }
            float verticalPadding = h1.h_2.f(8);
            u0.g_2 rowModifier = n_2.f(androidx.compose.foundation.layout.k_2.j(actualModifier, h1.h_2.f(16), verticalPadding), 0.0F, 1, null);
            restartComposer.e(693286680);
            G_2 rowMeasurePolicy = t_2.a(V.a_2.a.d(), u0.b_2.a.g(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash = i0.i_2.a(restartComposer, 0);
            w_2 localScope = restartComposer.D();
            P0.g_2.a_2 nodeCompanion = P0.g_2.o;
            pt.a_2<P0.g_2> nodeFactory = nodeCompanion.a();
            q_2<P0_2<P0.g_2>, i0.l_2, Integer, z_2> materializer = N0.w_2.a(rowModifier);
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
            s1_2.b(updater, rowMeasurePolicy, nodeCompanion.c());
            s1_2.b(updater, localScope, nodeCompanion.e());
            p setCompositeKeyHash = nodeCompanion.b();
            if (updater.l() || !o_2.a(updater.f(), compositeKeyHash)) {
                updater.G(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.f(P0_2.a(P0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            v_2 rowScope = v_2.a;
            CorporateTheme corporateTheme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            V0.G_2 titleStyle = corporateTheme.getTypography(restartComposer, themeStable).getTitle();
            u0.g_2.a_2 modifierCompanion = u0.g_2.a_5;
            // title is slot 0 both here and in the text call, so dirty & 14 is passed through
            // unshifted.
            o0_2.b(title, u_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, restartComposer, dirty & 14, 0, 65532);
            restartComposer.e(948258713);
            if (showButton) {
                V0.G_2 buttonStyle = ClickableTextStyleKt.getPrimaryClickableText(corporateTheme.getTypography(restartComposer, themeStable), restartComposer, 0);
                restartComposer.e(1690122822);
                // Remembered inside the group opened just above, which exists only while
                // showButton is true. Hiding and reshowing the button therefore starts a new
                // interaction source.
                Object rememberedValue = restartComposer.f();
                if (rememberedValue == i0.l_2.a.a()) {
                    rememberedValue = U.l_2.a();
                    restartComposer.G(rememberedValue);
                }
                m_2 interactionSource = (m_2) rememberedValue;
                restartComposer.L();
                // (dirty >> 3) & 14 moves buttonText's bits from slot 1 into slot 0 of the text
                // call.
                o0_2.b(buttonText, androidx.compose.foundation.e_2.c(modifierCompanion, interactionSource, null, false, null, null, onButtonClick, 28, null), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, restartComposer, (dirty >> 3) & 14, 0, 65532);
            }
            restartComposer.L();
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
            final class RecomposeExpandableListHeader extends qt.p implements p {
                RecomposeExpandableListHeader() {
                    super(2);
                }

                public final void recompose(i0.l_2 nextComposer, int unused) {
                    ExpandableListHeader(title, buttonText, showButton, onButtonClick, finalModifier, nextComposer, D0_2.a(changed | 1), defaults);
                }

                @Override
                public Object p(Object composerArg, Object changedArg) {
                    recompose((i0.l_2) composerArg, ((Number) changedArg).intValue());
                    return z_2.a;
                }
            }
            endRestartGroup.a(new RecomposeExpandableListHeader());
        }
    }
}
