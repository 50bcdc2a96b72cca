package app.attachments.components;

import N0.G_2;

import V.c_2;
import V.t_2;
import V.u_2;
import V.v_2;

import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.n_2;

import bt.z_2;

import e0.F_2;
import e0.o0_2;

import format.FileSizeFormatter;

import h1.h_2;

import i0.D0_2;
import i0.N0_2;
import i0.P0_2;
import i0.e_2;
import i0.i_2;
import i0.l_2;
import i0.s1_2;
import i0.w_2;

import pt.q_2;

import qt.o_2;

import res.Drawables;
import res.Strings;

import ui.compose.ColorsKt;
import ui.compose.CorporateTheme;

import u0.g_2;

import x0.d_2;

/**
 * Dashed "add attachments" button: an icon and title row above a hint that shows the size limit.
 */
public final class AddAttachmentsButtonKt {
    /**
     * The title row and hint are built as content for dashedBorderButton. sizeLimit occupies slot
     * 0xe and is compared as a long. onClick occupies slot 0x70 and modifier slot 0x380.
     */
    public static final void addAttachmentsButton(long sizeLimit, pt.a_2<z_2> onClick, g_2 modifier, l_2 composer,
            int changed, int defaults) {
        o_2.f(onClick, "onClick");
        l_2 restartComposer = composer.o(-341089942);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.i(sizeLimit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.k(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.O(modifier) ? 256 : 128;
        }
        // Skipping needs all three slots to read the "unchanged" value 2: 2 | 16 | 128 = 146.
        if ((dirty & 0x2db) == 146 && restartComposer.r()) {
            restartComposer.y();
        } else {
            if (modifierDefault != 0) {
                modifier = g_2.a_5;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(-341089942, dirty, -1,
                        "com.melrinia.mobile.presentation.feature.attachments.components.AddAttachmentsButton (AddAttachmentsButton.kt:48)");
            }
            // The content lambda captures sizeLimit. It can therefore run again on its own and
            // still show the current limit.
            q0.a_2 content = q0.c_2.b(restartComposer, 18002288, true,
                    (q_2<u_2, l_2, Integer, z_2>) (rowScope, contentComposer, contentChanged) -> {
                        o_2.f(rowScope, "$this$DashedBorderButton");
                        // The content skips only when bit 0x10 is set and bits 0x40 and 0x1 are
                        // clear in contentChanged.
                        if ((contentChanged & 0x51) == 16 && contentComposer.r()) {
                            contentComposer.y();
                        } else {
                            if (i0.o_2.I()) {
                                i0.o_2.U(18002288, contentChanged, -1,
                                        "com.melrinia.mobile.presentation.feature.attachments.components.AddAttachmentsButton.<anonymous> (AddAttachmentsButton.kt:53)");
                            }
                            u0.b_2.a_2 alignments = u0.b_2.a;
                            u0.b_2.b_3 centerHorizontally = alignments.b();
                            long limit = sizeLimit;
                            contentComposer.e(-483455358);
                            g_2.a_2 emptyModifier = g_2.a_5;
                            V.a_2 arrangement = V.a_2.a;
                            G_2 columnPolicy = c_2.a(arrangement.e(), centerHorizontally, contentComposer, 48);
                            contentComposer.e(-1323940314);
                            int columnKey = i_2.a(contentComposer, 0);
                            w_2 columnLocals = contentComposer.D();
                            P0.g_2.a_2 nodeFactory = P0.g_2.o;
                            pt.a_2<P0.g_2> columnConstructor = nodeFactory.a();
                            q_2<P0_2<P0.g_2>, l_2, Integer, z_2> columnUpdate = N0.w_2.a(emptyModifier);
                            if (!(contentComposer.u() instanceof e_2)) {
                                i_2.c();
                            }
                            contentComposer.q();
                            if (contentComposer.l()) {
                                contentComposer.Q(columnConstructor);
                            } else {
                                contentComposer.F();
                            }
                            l_2 columnUpdater = s1_2.a(contentComposer);
                            s1_2.b(columnUpdater, columnPolicy, nodeFactory.c());
                            s1_2.b(columnUpdater, columnLocals, nodeFactory.e());
                            pt.p setColumnKey = nodeFactory.b();
                            if (columnUpdater.l() || !o_2.a(columnUpdater.f(), columnKey)) {
                                columnUpdater.G(columnKey);
                                columnUpdater.x(columnKey, setColumnKey);
                            }
                            columnUpdate.f(P0_2.a(P0_2.b(contentComposer)), contentComposer, 0);
                            contentComposer.e(2058660585);
                            V.e_2 columnScope = V.e_2.a;
                            u0.b_2.c_2 centerVertically = alignments.d();
                            g_2 rowModifier = k_2.m(emptyModifier, 0.0F, 0.0F, 0.0F, h_2.f(4), 7, null);
                            contentComposer.e(693286680);
                            G_2 rowPolicy = t_2.a(arrangement.d(), centerVertically, contentComposer, 48);
                            contentComposer.e(-1323940314);
                            int rowKey = i_2.a(contentComposer, 0);
                            w_2 rowLocals = contentComposer.D();
                            pt.a_2<P0.g_2> rowConstructor = nodeFactory.a();
                            q_2<P0_2<P0.g_2>, l_2, Integer, z_2> rowUpdate = N0.w_2.a(rowModifier);
                            if (!(contentComposer.u() instanceof e_2)) {
                                i_2.c();
                            }
                            contentComposer.q();
                            if (contentComposer.l()) {
                                contentComposer.Q(rowConstructor);
                            } else {
                                contentComposer.F();
                            }
                            l_2 rowUpdater = s1_2.a(contentComposer);
                            s1_2.b(rowUpdater, rowPolicy, nodeFactory.c());
                            s1_2.b(rowUpdater, rowLocals, nodeFactory.e());
                            pt.p setRowKey = nodeFactory.b();
                            if (rowUpdater.l() || !o_2.a(rowUpdater.f(), rowKey)) {
                                rowUpdater.G(rowKey);
                                rowUpdater.x(rowKey, setRowKey);
                            }
                            rowUpdate.f(P0_2.a(P0_2.b(contentComposer)), contentComposer, 0);
                            contentComposer.e(2058660585);
                            v_2 innerRowScope = v_2.a;
                            F_2.a(S0.e_2.d(Drawables.addAttachmentIcon, contentComposer, 0), null,
                                    n_2.l(k_2.m(emptyModifier, 0.0F, 0.0F, h_2.f(8), 0.0F, 11, null), h_2.f(20)), 0L,
                                    contentComposer, 440, 8);
                            String title = S0.i_2.b(Strings.addAttachmentsTitle, contentComposer, 0);
                            CorporateTheme theme = CorporateTheme.instance;
                            int stable = CorporateTheme.index;
                            V0.G_2 titleStyle = theme.typography(contentComposer, stable).getBody();
                            // The array is allocated here but filled only at the hint step. It is
                            // used only for the hint.
                            Object[] formatArgs = new Object[1];
                            o0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    titleStyle, contentComposer, 0, 0, 65534);
                            contentComposer.L();
                            contentComposer.M();
                            contentComposer.L();
                            contentComposer.L();
                            int hintRes = Strings.maxSizeHint;
                            // The limit is formatted on every run of the content, so the shown
                            // size follows the latest sizeLimit.
                            formatArgs[0] = FileSizeFormatter.format(FileSizeFormatter.instance, limit, 0, 2, null);
                            String hint = S0.i_2.c(hintRes, formatArgs, contentComposer, 64);
                            int centerAlign = g1.j_2.b.a();
                            V0.G_2 hintStyle = theme.typography(contentComposer, stable).getCaption();
                            o0_2.b(hint, null, ColorsKt.secondary(theme.colors(contentComposer, stable), contentComposer, 0),
                                    0L, null, null, null, 0L, null, g1.j_2.h(centerAlign), 0L, 0, false, 0, 0, null,
                                    hintStyle, contentComposer, 0, 0, 65018);
                            contentComposer.L();
                            contentComposer.M();
                            contentComposer.L();
                            contentComposer.L();
                            if (i0.o_2.I()) {
                                i0.o_2.T();
                            }
                        }
                        return z_2.a;
                    });
            // The shift moves onClick from 0x70 to 0xe and modifier from 0x380 to 0x70, matching
            // their positions in dashedBorderButton. For example, 0x100 becomes 0x20. 0x180 marks
            // the content lambda as fixed.
            int shifted = dirty >> 3;
            dashedBorderButton(onClick, modifier, (q_2) content, restartComposer, shifted & 0xe | 0x180 | shifted & 0x70, 0);
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        // Captures the modifier as the caller passed it. The defaults bit re-substitutes the
        // default on the rerun.
        g_2 finalModifier = modifier;
        N0_2 scope = restartComposer.w();
        if (scope != null) {
            scope.a((recomposer, ignored) -> {
                AddAttachmentsButtonKt.addAttachmentsButton(sizeLimit, onClick, finalModifier, (l_2) recomposer,
                        D0_2.a(changed | 1), defaults);
                return z_2.a;
            });
        }
    }

    /**
     * Wraps content in a clickable button drawn with the dashed outline. The outline uses the
     * theme's outline colour, a stroke of 2 and a corner radius of 4. Slots are onClick in 0xe,
     * modifier in 0x70 and content in 0x380.
     */
    private static final void dashedBorderButton(pt.a_2<z_2> onClick, g_2 modifier,
            q_2<? super u_2, ? super l_2, ? super Integer, z_2> content, l_2 composer, int changed, int defaults) {
        int dirty = changed;
        l_2 restartComposer = composer.o(-62892887);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.k(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        g_2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x70) == 0) {
            modifierValue = modifier;
            dirty |= restartComposer.O(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.k(content) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && restartComposer.r()) {
            restartComposer.y();
        } else {
            if (modifierDefault != 0) {
                modifierValue = g_2.a_5;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(-62892887, dirty, -1,
                        "com.melrinia.mobile.presentation.feature.attachments.components.DashedBorderButton (AddAttachmentsButton.kt:87)");
            }
            // The content slot moves from 0x380 to 0x70000000 via << 21, so 0x100 becomes
            // 0x20000000. Only onClick and content bits are forwarded. The modifier is rebuilt
            // here on every run.
            e0.i_2.c(onClick, dashedBorder(n_2.b(modifierValue, 0.0F, h_2.f(48), 1, null), h_2.f(2),
                    CorporateTheme.instance.colors(restartComposer, CorporateTheme.index).getOutline(), h_2.f(4)), false,
                    null, null, null, null, null, null, content, restartComposer,
                    0x180000 | dirty & 0xe | dirty << 21 & 0x70000000, 444);
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        N0_2 scope = restartComposer.w();
        if (scope != null) {
            g_2 finalModifier = modifierValue;
            scope.a((recomposer, ignored) -> {
                // Like the other restart lambdas, this replays the call with bit 0 set and the
                // original defaults.
                AddAttachmentsButtonKt.invokeDashedBorderButton(onClick, finalModifier, content, (l_2) recomposer,
                        D0_2.a(changed | 1), defaults);
                return z_2.a;
            });
        }
    }

    /**
     * Public entry that the restart lambda of dashedBorderButton uses to reach the private
     * function.
     */
    public static final void invokeDashedBorderButton(pt.a_2 onClick, g_2 modifier, q_2 content, l_2 composer,
            int changed, int defaults) {
        dashedBorderButton(onClick, modifier, content, composer, changed, defaults);
    }

    // Draws a dashed rounded rectangle behind the content.
    private static final g_2 dashedBorder(g_2 modifier, float strokeWidth, long color, float cornerRadius) {
        // Width and radius are converted once per cache build, not on every draw. The stroke is
        // still created on each draw pass.
        return androidx.compose.ui.draw.b_2.c(modifier, (pt.l_2<d_2, x0.i_2>) cacheScope -> {
            o_2.f(cacheScope, "$this$drawWithCache");
            float strokeWidthPx = cacheScope.G0(strokeWidth);
            float cornerRadiusPx = cacheScope.G0(cornerRadius);
            return cacheScope.f((pt.l_2<C0.f_2, z_2>) drawScope -> {
                o_2.f(drawScope, "$this$onDrawBehind");
                C0.k_2 stroke = new C0.k_2(strokeWidthPx, 0.0F, 0, 0,
                        A0.N0_2.a.a(new float[]{5.0F, 5.0F}, 0.0F), 14, null);
                // The radius is built from cornerRadiusPx alone. The second argument is left to
                // its default.
                long radius = z0.b_2.b(cornerRadiusPx, 0.0F, 2, null);
                C0.f_2.W0(drawScope, color, 0L, 0L, radius, stroke, 0.0F, null, 0, 230, null);
                return z_2.a;
            });
        });
    }
}
