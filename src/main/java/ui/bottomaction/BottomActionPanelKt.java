package ui.bottomaction;

import N0.G_2;

import V.c_2;
import V.t_2;
import V.u_2;
import V.v_2;
import V.x_2;

import actions.BottomAction;

import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.n_2;

import bt.z_2;

import ct.r_2;

import e0.F_2;
import e0.o0_2;

import g1.j_2;

import h1.h_2;

import i0.D0_2;
import i0.N0_2;
import i0.P0_2;
import i0.i_2;
import i0.o_2;
import i0.s1_2;
import i0.w_2;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import pt.l_2;
import pt.q_2;

import ui.compose.ColorsKt;
import ui.compose.CorporateTheme;

import u0.b_2;
import u0.g_2;

/**
 * Bottom action bar: a row of actions sorted by their order, plus the per-action item drawn inside
 * it.
 */
public final class BottomActionPanelKt {
    /**
     * Renders one action as a centred column with its icon tinted in the theme's secondary colour
     * and its title as a centred caption. Argument state is packed three bits per argument in
     * changed: action in 0xe, onActionClick in 0x70, modifier in 0x380.
     */
    private static final void actionItem(BottomAction action, l_2<? super BottomAction, z_2> onActionClick, g_2 modifier,
            i0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        i0.l_2 restartComposer = composer.o(-1792138816);
        // An omitted argument gets the fixed pattern 6, 0x30 or 0x180. Otherwise the slot gets 4
        // when the check reports a change and 2 when it does not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.O(action) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.k(onActionClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g_2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x380) == 0) {
            modifierValue = modifier;
            dirty |= restartComposer.O(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        // Skipping needs every slot to read 2, so 2 | 16 | 128 = 146. Bit 0x200 must also be
        // clear. Any slot at 4 forces a full run.
        if ((dirty & 0x2db) == 146 && restartComposer.r()) {
            restartComposer.y();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only after the skip decision, so a skipped
                // run never touches modifierValue.
                modifierValue = g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-1792138816, dirty, -1,
                        "com.melrinia.mobile.presentation.component.compose.bottom_action.Action (BottomActionPanel.kt:80)");
            }
            restartComposer.e(-558191677);
            // The click lambda is rebuilt only when action or onActionClick reported a change, or
            // when nothing is stored yet. Otherwise the same instance is reused across runs.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = restartComposer.f();
            if (invalid != 0 || remembered == i0.l_2.a.a()) {
                remembered = (pt.a_2<z_2>) () -> {
                    onActionClick.i(action);
                    return z_2.a;
                };
                restartComposer.G(remembered);
            }
            pt.a_2 clickHandler = (pt.a_2) remembered;
            restartComposer.L();
            g_2 columnModifier = n_2.d(e_2.e(modifierValue, false, null, null, clickHandler, 7, null), 0.0F, 1, null);
            V.a_2.e_2 verticalArrangement = V.a_2.a.b();
            b_2.b_3 horizontalAlignment = b_2.a.b();
            restartComposer.e(-483455358);
            G_2 measurePolicy = c_2.a(verticalArrangement, horizontalAlignment, restartComposer, 54);
            restartComposer.e(-1323940314);
            int compositeKey = i_2.a(restartComposer, 0);
            w_2 localMap = restartComposer.D();
            P0.g_2.a_2 nodeFactory = P0.g_2.o;
            pt.a_2<P0.g_2> constructor = nodeFactory.a();
            q_2<P0_2<P0.g_2>, i0.l_2, Integer, z_2> skippableUpdate = N0.w_2.a(columnModifier);
            if (!(restartComposer.u() instanceof i0.e_2)) {
                i_2.c();
            }
            restartComposer.q();
            if (restartComposer.l()) {
                restartComposer.Q(constructor);
            } else {
                restartComposer.F();
            }
            i0.l_2 updater = s1_2.a(restartComposer);
            s1_2.b(updater, measurePolicy, nodeFactory.c());
            s1_2.b(updater, localMap, nodeFactory.e());
            pt.p setCompositeKey = nodeFactory.b();
            if (updater.l() || !qt.o_2.a(updater.f(), compositeKey)) {
                updater.G(compositeKey);
                updater.x(compositeKey, setCompositeKey);
            }
            skippableUpdate.f(P0_2.a(P0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            V.e_2 columnScope = V.e_2.a;
            D0.b_2 icon = S0.e_2.d(action.getIcon(), restartComposer, 0);
            CorporateTheme theme = CorporateTheme.instance;
            int stable = CorporateTheme.index;
            F_2.a(icon, null, null, ColorsKt.secondary(theme.colors(restartComposer, stable), restartComposer, 0),
                    restartComposer, 56, 4);
            x_2.a(n_2.g(g_2.a_5, h_2.f(10)), restartComposer, 6);
            String title = S0.i_2.b(action.getTitle(), restartComposer, 0);
            V0.G_2 titleStyle = theme.typography(restartComposer, stable).getCaption();
            o0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, titleStyle,
                    restartComposer, 0, 0, 65022);
            restartComposer.L();
            restartComposer.M();
            restartComposer.L();
            restartComposer.L();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // The restart lambda replays the call with the original defaults and with bit 0 set in
        // changed. An omitted modifier is therefore replaced again on the rerun.
        N0_2 scope = restartComposer.w();
        if (scope != null) {
            g_2 finalModifier = modifierValue;
            scope.a((recomposer, ignored) -> {
                BottomActionPanelKt.invokeActionItem(action, onActionClick, finalModifier, (i0.l_2) recomposer,
                        D0_2.a(changed | 1), defaults);
                return z_2.a;
            });
        }
    }

    /**
     * Renders the bottom panel as a row with the theme's surface and divider colours. Every
     * visible action gets an equal 1.0F share of the row. An empty actionList yields an empty
     * panel. Argument slots follow the same layout as in actionItem.
     */
    public static final void renderPanel(Bt.c_2<? extends BottomAction> actionList,
            l_2<? super BottomAction, z_2> onActionClick, g_2 modifier, i0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        qt.o_2.f(actionList, "actionList");
        qt.o_2.f(onActionClick, "onActionClick");
        i0.l_2 restartComposer = composer.o(-385013810);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.O(actionList) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.k(onActionClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g_2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x380) == 0) {
            modifierValue = modifier;
            dirty |= restartComposer.O(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((dirty & 0x2db) == 146 && restartComposer.r()) {
            restartComposer.y();
        } else {
            if (modifierDefault != 0) {
                modifierValue = g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-385013810, dirty, -1,
                        "com.melrinia.mobile.presentation.component.compose.bottom_action.BottomActionPanel (BottomActionPanel.kt:44)");
            }
            CorporateTheme theme = CorporateTheme.instance;
            int stable = CorporateTheme.index;
            g_2 panelModifier = n_2.f(n_2.g(S.e_2.g(androidx.compose.foundation.c_2.b(modifierValue,
                    ColorsKt.surface(theme.colors(restartComposer, stable), restartComposer, 0), null, 2, null),
                    h_2.f(1), ColorsKt.divider(theme.colors(restartComposer, stable), restartComposer, 0), null, 4, null),
                    h_2.f(80)), 0.0F, 1, null);
            restartComposer.e(693286680);
            G_2 measurePolicy = t_2.a(V.a_2.a.d(), b_2.a.g(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKey = i_2.a(restartComposer, 0);
            w_2 localMap = restartComposer.D();
            P0.g_2.a_2 nodeFactory = P0.g_2.o;
            pt.a_2<P0.g_2> constructor = nodeFactory.a();
            q_2<P0_2<P0.g_2>, i0.l_2, Integer, z_2> skippableUpdate = N0.w_2.a(panelModifier);
            if (!(restartComposer.u() instanceof i0.e_2)) {
                i_2.c();
            }
            restartComposer.q();
            if (restartComposer.l()) {
                restartComposer.Q(constructor);
            } else {
                restartComposer.F();
            }
            i0.l_2 updater = s1_2.a(restartComposer);
            s1_2.b(updater, measurePolicy, nodeFactory.c());
            s1_2.b(updater, localMap, nodeFactory.e());
            pt.p setCompositeKey = nodeFactory.b();
            if (updater.l() || !qt.o_2.a(updater.f(), compositeKey)) {
                updater.G(compositeKey);
                updater.x(compositeKey, setCompositeKey);
            }
            skippableUpdate.f(P0_2.a(P0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            v_2 rowScope = v_2.a;
            // Sorting runs on every execution. The resulting list is what the stored value is
            // compared against below.
            List list = r_2.z0(actionList,
                    (Comparator<BottomAction>) (first, second) -> et.a_2.d(first.getOrder(), second.getOrder()));
            restartComposer.e(161214279);
            boolean listChanged = restartComposer.O(list);
            Object remembered = restartComposer.f();
            // The stored list is recomputed only when the sorted list reports a change, or when
            // nothing has been stored yet.
            if (listChanged || remembered == i0.l_2.a.a()) {
                // More than four actions: keep the first three and group the rest into a single entry
                if (list.size() > 4) {
                    Iterable iterable = (Iterable) list;
                    // With 6 actions this gives 3 actions plus one More entry holding the
                    // remaining 3, for 4 entries in all. Exactly 4 actions pass through unchanged.
                    list = r_2.t0((Collection) r_2.B0(iterable, 3),
                            new BottomAction.More(Bt.a_2.c((Iterable) r_2.U(iterable, 3))));
                }
                restartComposer.G(list);
                remembered = list;
            }
            List visibleActions = (List) remembered;
            restartComposer.L();
            restartComposer.e(435982540);
            for (BottomAction action : (List<BottomAction>) visibleActions) {
                // Only the 0x70 bits are forwarded, because onActionClick is the second argument
                // in both functions and sits in the same slot. The action slot is left at 0, so
                // each item checks its own action.
                actionItem(action, onActionClick, u_2.a(rowScope, g_2.a_5, 1.0F, false, 2, null), restartComposer,
                        dirty & 0x70, 0);
            }
            restartComposer.L();
            restartComposer.L();
            restartComposer.M();
            restartComposer.L();
            restartComposer.L();
            if (o_2.I()) {
                o_2.T();
            }
        }
        N0_2 scope = restartComposer.w();
        if (scope != null) {
            g_2 finalModifier = modifierValue;
            // The rerun replays the original actionList, so sorting and grouping happen again from
            // the unsorted input.
            scope.a((recomposer, ignored) -> {
                BottomActionPanelKt.renderPanel(actionList, onActionClick, finalModifier, (i0.l_2) recomposer,
                        D0_2.a(changed | 1), defaults);
                return z_2.a;
            });
        }
    }

    /**
     * Public entry that the restart lambda of actionItem uses to reach the private function.
     */
    public static final void invokeActionItem(BottomAction action, l_2 onActionClick, g_2 modifier, i0.l_2 composer,
            int changed, int defaults) {
        actionItem(action, onActionClick, modifier, composer, changed, defaults);
    }
}
