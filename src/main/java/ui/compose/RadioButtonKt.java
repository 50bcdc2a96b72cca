package ui.compose;

import A0.q0_2;
import A0.r0_2;

import N0.G_2;

import R.i0_2;

import S.t_2;
import S.u_2;

import V.v_2;

import bt.z_2;

import e0.o0_2;

import i0.A0_2;
import i0.D0_2;
import i0.N0_2;
import i0.P0_2;
import i0.s1_2;
import i0.w_2;
import i0.z0_2;

/**
 * Each composable packs one 3-bit slot per parameter into `changed` and `dirty`, and one bit per
 * parameter into `mask`. Slot k covers bits 3k to 3k+2: value 2 means the same as last time, 4
 * means it differs, and 6 is set when the mask bit says the default applies. For example, checked
 * lives in bits 0–2 and onClick in bits 3–5 (0x70).
 */
public final class RadioButtonKt {
    private static final void drawCheckBoxIcon(boolean checked, pt.a_2<z_2> onClick, u0.g_2 modifier, boolean enabled,
            U.m_2 interactionSource, i0.l_2 composer, int changed, int mask) {
        int dirty = changed;
        i0.l_2 group = composer.o(1644681266);
        // Mask bit 0 means the caller left `checked` at its default, so its slot is marked 6 and
        // the value is never compared.
        if ((mask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.c(checked) ? 4 : 2) | changed;
        }
        if ((mask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.k(onClick) ? 32 : 16;
        }
        int modifierDefault = mask & 4;
        u0.g_2 effModifier;
        // The default modifier is only substituted after the skip test, so a skipped pass leaves
        // `effModifier` holding the raw argument.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            effModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            effModifier = modifier;
            dirty |= group.O(modifier) ? 256 : 128;
        } else {
            effModifier = modifier;
        }
        int enabledDefault = mask & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.c(enabled) ? 2048 : 1024;
        }
        int interactionSourceDefault = mask & 0x10;
        U.m_2 effInteractionSource;
        if (interactionSourceDefault != 0) {
            dirty |= 0x6000;
            effInteractionSource = interactionSource;
        } else if ((0xe000 & changed) == 0) {
            effInteractionSource = interactionSource;
            dirty |= group.O(interactionSource) ? 16384 : 8192;
        } else {
            effInteractionSource = interactionSource;
        }
        // Nothing changed and the composer may skip: reuse the previous result
        if ((0xb6db & dirty) == 9362 && group.r()) {
            group.y();
        } else {
            if (modifierDefault != 0) {
                effModifier = u0.g_2.a_5;
            }
            boolean resolvedEnabled = enabledDefault != 0 ? true : enabled;
            if (interactionSourceDefault != 0) {
                // The interaction source is created once, on the first pass when the slot still
                // holds the empty marker. Later passes get the same instance back.
                group.e(-1375538107);
                Object remembered = group.f();
                if (remembered == i0.l_2.a.a()) {
                    remembered = U.l_2.a();
                    group.G(remembered);
                }
                effInteractionSource = (U.m_2) remembered;
                group.L();
            }
            if (i0.o_2.I()) {
                i0.o_2.U(1644681266, dirty, -1, "com.example.mobile.ui.compose.CheckBoxIcon (RadioButton.kt:108)");
            }
            int radioButtonRole = T0.i_2.b.e();
            boolean iconEnabled = resolvedEnabled;
            u_2 ripple = h0.n_2.e(false, 0.0F, 0L, group, 6, 6);
            T0.i_2 role = T0.i_2.h(radioButtonRole);
            group.e(-1375537716);
            // The click wrapper is rebuilt only when the onClick slot reads 4 << 3 = 32 (changed)
            // or nothing is stored yet. Otherwise the remembered wrapper is reused.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = group.f();
            if (onClickChanged != 0 || rememberedClick == i0.l_2.a.a()) {
                // Tolerates a null onClick: the wrapper calls through only when one was given.
                final class IconClickLambda extends qt.p implements pt.a_2 {
                    IconClickLambda() {
                        super(0);
                    }

                    public final void invoke() {
                        pt.a_2<z_2> callback = onClick;
                        if (callback != null) {
                            callback.c();
                        }
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return z_2.a;
                    }
                }
                rememberedClick = new IconClickLambda();
                group.G(rememberedClick);
            }
            pt.a_2 clickHandler = (pt.a_2) rememberedClick;
            group.L();
            u0.g_2 iconModifier = androidx.compose.foundation.layout.n_2.l(androidx.compose.foundation.layout.k_2.k(Z.a_2.a(effModifier,
                    checked, effInteractionSource, ripple, iconEnabled, role, clickHandler), 0.0F, h1.h_2.f(6), 1, null), h1.h_2.f(24));
            i0_2 animationSpec = R.j_2.i(200, 0, null, 6, null);
            Boolean checkedState = checked;
            final class IconContent extends qt.p implements pt.q_2 {
                IconContent() {
                    super(3);
                }

                public final void invoke(boolean isChecked, i0.l_2 contentComposer, int contentChanged) {
                    // Only the isChecked slot is filled in here. The caller's flags for the other
                    // two parameters are kept as they are.
                    if ((contentChanged & 0xe) == 0) {
                        contentChanged |= contentComposer.c(isChecked) ? 4 : 2;
                    }
                    // 0x5b covers the low bits of the first two slots and bit 6. The result 18 is
                    // 2 + 16, meaning both arguments are unchanged.
                    if ((contentChanged & 0x5b) == 18 && contentComposer.r()) {
                        contentComposer.y();
                    } else {
                        if (i0.o_2.I()) {
                            i0.o_2.U(2091723505, contentChanged, -1,
                                    "com.example.mobile.ui.compose.CheckBoxIcon.<anonymous> (RadioButton.kt:125)");
                        }
                        int iconRes;
                        // Each branch opens a group with its own key, and the single `L()` after
                        // `S0.e_2.d` closes whichever one was opened.
                        if (isChecked) {
                            contentComposer.e(292729720);
                            iconRes = RadioIcons.CHECKED;
                        } else {
                            contentComposer.e(292729776);
                            iconRes = RadioIcons.UNCHECKED;
                        }
                        D0.b_2 painter = S0.e_2.d(iconRes, contentComposer, 0);
                        contentComposer.L();
                        t_2.a(painter, null, null, null, null, 0.0F,
                                RadioButtonKt.colorFilter(isChecked, iconEnabled, contentComposer, contentChanged & 0xe),
                                contentComposer, 56, 60);
                        if (i0.o_2.I()) {
                            i0.o_2.T();
                        }
                    }
                }

                @Override
                public Object f(Object o, Object o1, Object o2) {
                    invoke((Boolean) o, (i0.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }
            }
            q0.a_2 iconLambda = q0.c_2.b(group, 2091723505, true, new IconContent());
            // Stores the resolved value back so that the restart lambda below captures `true` when
            // the default was used.
            enabled = iconEnabled;
            // `dirty & 0xe` passes on the checked slot unchanged. 0x6d80 marks the remaining
            // forwarded slots as default/static.
            Q.c_2.b(checkedState, iconModifier, animationSpec, "icon", iconLambda, group, dirty & 0xe | 0x6d80, 0);
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        // Registers a lambda that re-runs this composable with the same arguments and mask. Bit 0
        // is added to the original flags.
        N0_2 scope = group.w();
        if (scope != null) {
            u0.g_2 restartModifier = effModifier;
            boolean restartEnabled = enabled;
            U.m_2 restartInteractionSource = effInteractionSource;
            final class CheckBoxIconRestart extends qt.p implements pt.p {
                CheckBoxIconRestart() {
                    super(2);
                }

                public final void invoke(i0.l_2 restartComposer, int changedFlags) {
                    RadioButtonKt.checkBoxIcon(checked, onClick, restartModifier, restartEnabled, restartInteractionSource,
                            restartComposer, D0_2.a(changed | 1), mask);
                }

                @Override
                public Object p(Object o, Object o1) {
                    invoke((i0.l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            scope.a(new CheckBoxIconRestart());
        }
    }

    /**
     * Draws the radio control with `text` as its label. The text occupies slot 0, which shifts
     * every other parameter one slot higher than in radioButton.
     */
    public static final void labeledRadioButton(String text, boolean checked, pt.a_2<z_2> onClick, u0.g_2 modifier,
            boolean enabled, i0.l_2 composer, int changed, int mask) {
        int dirty = changed;
        qt.o_2.f(text, "text");
        i0.l_2 group = composer.o(-717167905);
        if ((mask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.O(text) ? 4 : 2) | changed;
        }
        if ((mask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.c(checked) ? 32 : 16;
        }
        if ((mask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.k(onClick) ? 256 : 128;
        }
        int modifierDefault = mask & 8;
        u0.g_2 effModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            effModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            effModifier = modifier;
            dirty |= group.O(modifier) ? 2048 : 1024;
        } else {
            effModifier = modifier;
        }
        int enabledDefault = mask & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.c(enabled) ? 16384 : 8192;
        }
        // Nothing changed and the composer may skip: reuse the previous result
        if ((0xb6db & dirty) == 9362 && group.r()) {
            group.y();
        } else {
            if (modifierDefault != 0) {
                effModifier = u0.g_2.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(-717167905, dirty, -1, "com.example.mobile.ui.compose.RadioButton (RadioButton.kt:88)");
            }
            final class LabelContent extends qt.p implements pt.q_2 {
                LabelContent() {
                    super(3);
                }

                public final void invoke(V.b_2 $this$RadioButton, i0.l_2 contentComposer, int contentChanged) {
                    qt.o_2.f($this$RadioButton, "$this$RadioButton");
                    // 0x51 keeps bits 0, 4 and 6. The value 16 means the content composer argument
                    // is unchanged; the receiver slot is not read.
                    if ((contentChanged & 0x51) == 16 && contentComposer.r()) {
                        contentComposer.y();
                    } else {
                        if (i0.o_2.I()) {
                            i0.o_2.U(1914856856, contentChanged, -1,
                                    "com.example.mobile.ui.compose.RadioButton.<anonymous> (RadioButton.kt:95)");
                        }
                        o0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                contentComposer, 0, 0, 131070);
                        if (i0.o_2.I()) {
                            i0.o_2.T();
                        }
                    }
                }

                @Override
                public Object f(Object o, Object o1, Object o2) {
                    invoke((V.b_2) o, (i0.l_2) o1, ((Number) o2).intValue());
                    return z_2.a;
                }
            }
            q0.a_2 labelLambda = q0.c_2.b(group, 1914856856, true, new LabelContent());
            // Dropping the text slot lines checked, onClick, modifier and enabled up with slots
            // 0–3 of radioButton. For example, an enabled slot of 0x6000 becomes 0xc00. 0x6000
            // marks the label content as static.
            int shifted = dirty >> 3;
            radioButton(checked, onClick, effModifier, enabled, (pt.q_2) labelLambda, group,
                    shifted & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 0);
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
        N0_2 scope = group.w();
        if (scope != null) {
            u0.g_2 restartModifier = effModifier;
            boolean restartEnabled = enabled;
            final class LabeledRadioButtonRestart extends qt.p implements pt.p {
                LabeledRadioButtonRestart() {
                    super(2);
                }

                public final void invoke(i0.l_2 restartComposer, int changedFlags) {
                    RadioButtonKt.labeledRadioButton(text, checked, onClick, restartModifier, restartEnabled, restartComposer,
                            D0_2.a(changed | 1), mask);
                }

                @Override
                public Object p(Object o, Object o1) {
                    invoke((i0.l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            scope.a(new LabeledRadioButtonRestart());
        }
    }

    /**
     * Draws a clickable row that holds the icon followed by `content`. The row and the icon share
     * one interaction source, so a press anywhere on the row is reflected by the icon.
     */
    public static final void radioButton(boolean checked, pt.a_2<z_2> onClick, u0.g_2 modifier, boolean enabled,
            pt.q_2<? super V.b_2, ? super i0.l_2, ? super Integer, z_2> content, i0.l_2 composer, int changed, int mask) {
        int dirty = changed;
        qt.o_2.f(content, "content");
        i0.l_2 group = composer.o(-1997573445);
        if ((mask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.c(checked) ? 4 : 2) | changed;
        }
        if ((mask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.k(onClick) ? 32 : 16;
        }
        int modifierDefault = mask & 4;
        u0.g_2 effModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            effModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            effModifier = modifier;
            dirty |= group.O(modifier) ? 256 : 128;
        } else {
            effModifier = modifier;
        }
        int enabledDefault = mask & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.c(enabled) ? 2048 : 1024;
        }
        if ((mask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.k(content) ? 16384 : 8192;
        }
        // Nothing changed and the composer may skip: reuse the previous result
        if ((0xb6db & dirty) == 9362 && group.r()) {
            group.y();
        } else {
            if (modifierDefault != 0) {
                effModifier = u0.g_2.a_5;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (i0.o_2.I()) {
                i0.o_2.U(-1997573445, dirty, -1, "com.example.mobile.ui.compose.RadioButton (RadioButton.kt:45)");
            }
            group.e(-536497649);
            Object remembered = group.f();
            i0.l_2.a_2 composerCompanion = i0.l_2.a;
            if (remembered == composerCompanion.a()) {
                remembered = U.l_2.a();
                group.G(remembered);
            }
            U.m_2 interactionSource = (U.m_2) remembered;
            group.L();
            group.e(-536497353);
            // Kept in place at bits 4–6, because drawCheckBoxIcon uses the same slot for onClick.
            int onClickBits = dirty & 0x70;
            int onClickChanged = onClickBits == 32 ? 1 : 0;
            Object rememberedClick = group.f();
            if (onClickChanged != 0 || rememberedClick == composerCompanion.a()) {
                final class RowClickLambda extends qt.p implements pt.a_2 {
                    RowClickLambda() {
                        super(0);
                    }

                    public final void invoke() {
                        pt.a_2<z_2> callback = onClick;
                        if (callback != null) {
                            callback.c();
                        }
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return z_2.a;
                    }
                }
                rememberedClick = new RowClickLambda();
                group.G(rememberedClick);
            }
            pt.a_2 clickHandler = (pt.a_2) rememberedClick;
            group.L();
            u0.g_2 rowModifier = Z.a_2.b(effModifier, checked, interactionSource, null, enabled, null, clickHandler, 16, null);
            u0.b_2.c_2 verticalAlignment = u0.b_2.a.d();
            group.e(693286680);
            G_2 measurePolicy = V.t_2.a(V.a_2.a.d(), verticalAlignment, group, 48);
            group.e(-1323940314);
            int compositeKeyHash = i0.i_2.a(group, 0);
            w_2 localMap = group.D();
            P0.g_2.a_2 nodeCompanion = P0.g_2.o;
            pt.a_2<P0.g_2> nodeFactory = nodeCompanion.a();
            pt.q_2<P0_2<P0.g_2>, i0.l_2, Integer, z_2> materializer = N0.w_2.a(rowModifier);
            // The node below is emitted by this composer directly. The measure policy and local
            // map are written on every pass; the composite key hash is written only on the first
            // pass or when it differs from the stored one.
            if (!(group.u() instanceof i0.e_2)) {
                i0.i_2.c();
            }
            group.q();
            if (group.l()) {
                group.Q(nodeFactory);
            } else {
                group.F();
            }
            i0.l_2 updater = s1_2.a(group);
            s1_2.b(updater, measurePolicy, nodeCompanion.c());
            s1_2.b(updater, localMap, nodeCompanion.e());
            pt.p setCompositeKeyHash = nodeCompanion.b();
            if (updater.l() || !qt.o_2.a(updater.f(), compositeKeyHash)) {
                updater.G(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.f(P0_2.a(P0_2.b(group)), group, 0);
            group.e(2058660585);
            v_2 rowScope = v_2.a;
            boolean rowEnabled = enabled;
            // Mask 4 makes the icon use its default modifier in place of the null passed here.
            // 0x6000 marks the interaction source slot as static, and the checked and enabled
            // slots are passed through unchanged.
            drawCheckBoxIcon(checked, onClick, null, enabled, interactionSource, group,
                    onClickBits | (dirty & 0xe | 0x6000) | dirty & 0x1c00, 4);
            final class RowContent extends qt.p implements pt.p {
                RowContent() {
                    super(2);
                }

                public final void invoke(i0.l_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.r()) {
                        contentComposer.y();
                    } else {
                        if (i0.o_2.I()) {
                            i0.o_2.U(-1259604912, contentChanged, -1,
                                    "com.example.mobile.ui.compose.RadioButton.<anonymous>.<anonymous> (RadioButton.kt:67)");
                        }
                        z0_2<Float> contentAlpha = e0.n_2.a();
                        contentComposer.e(-106437201);
                        // A disabled row fades its label by supplying a lower content alpha. An
                        // enabled row keeps full opacity.
                        float alpha = rowEnabled ? 1.0F : e0.m_2.a.b(contentComposer, e0.m_2.b);
                        contentComposer.L();
                        i0.v_2.a(contentAlpha.c(alpha),
                                (pt.p) q0.c_2.b(contentComposer, 1053575440, true, new RadioButtonLabelLambda(content)),
                                contentComposer, A0_2.d | 0x30);
                        if (i0.o_2.I()) {
                            i0.o_2.T();
                        }
                    }
                }

                @Override
                public Object p(Object o, Object o1) {
                    invoke((i0.l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            o0_2.a(CorporateTheme.INSTANCE.getTypography(group, 6).getSurface(),
                    (pt.p) q0.c_2.b(group, -1259604912, true, new RowContent()), group, 48);
            // Closes the groups in reverse order of opening: `2058660585`, then the node opened by
            // `q()`, then `-1323940314`, then `693286680`. Any change to the openings above must
            // keep this order matched.
            group.L();
            group.M();
            group.L();
            group.L();
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
            enabled = rowEnabled;
        }
        N0_2 scope = group.w();
        if (scope != null) {
            u0.g_2 restartModifier = effModifier;
            boolean restartEnabled = enabled;
            final class RadioButtonRestart extends qt.p implements pt.p {
                RadioButtonRestart() {
                    super(2);
                }

                public final void invoke(i0.l_2 restartComposer, int changedFlags) {
                    RadioButtonKt.radioButton(checked, onClick, restartModifier, restartEnabled, content, restartComposer,
                            D0_2.a(changed | 1), mask);
                }

                @Override
                public Object p(Object o, Object o1) {
                    invoke((i0.l_2) o, ((Number) o1).intValue());
                    return z_2.a;
                }
            }
            scope.a(new RadioButtonRestart());
        }
    }

    public static final void checkBoxIcon(boolean checked, pt.a_2 onClick, u0.g_2 modifier, boolean enabled,
            U.m_2 interactionSource, i0.l_2 composer, int changed, int mask) {
        drawCheckBoxIcon(checked, onClick, modifier, enabled, interactionSource, composer, changed, mask);
    }

    public static final r0_2 colorFilter(boolean checked, boolean enabled, i0.l_2 composer, int changed) {
        return radioButtonColorFilter(checked, enabled, composer, changed);
    }

    /**
     * Picks one of four tints from checked × enabled. An unchecked, enabled icon uses the surface
     * colour with 0.54 as the argument to `q0_2.o`. Every inner `e` call has a matching `L` before
     * the outer group closes.
     */
    private static final r0_2 radioButtonColorFilter(boolean checked, boolean enabled, i0.l_2 composer, int changed) {
        composer.e(-1881762951);
        if (i0.o_2.I()) {
            i0.o_2.U(-1881762951, changed, -1, "com.example.mobile.ui.compose.radioButtonColorFilter (RadioButton.kt:136)");
        }
        r0_2.a_2 colorFilterCompanion = r0_2.b;
        long tint;
        if (checked) {
            composer.e(-484315145);
            if (enabled) {
                composer.e(-484315092);
                tint = CorporateTheme.INSTANCE.getColors(composer, 6).getPrimary();
                composer.L();
            } else {
                composer.e(-484315023);
                tint = ColorsKt.getSecondaryDisabled(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0);
                composer.L();
            }
            composer.L();
        } else {
            composer.e(-484314962);
            if (enabled) {
                composer.e(-484314878);
                tint = q0_2.o(CorporateTheme.INSTANCE.getColors(composer, 6).getSurface(), 0.54F, 0.0F, 0.0F, 0.0F, 14, null);
                composer.L();
            } else {
                composer.e(-484314799);
                tint = ColorsKt.getOnSurfaceDisabled(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0);
                composer.L();
            }
            composer.L();
        }
        r0_2 filter = r0_2.a_2.b(colorFilterCompanion, tint, 0, 2, null);
        if (i0.o_2.I()) {
            i0.o_2.T();
        }
        composer.L();
        return filter;
    }
}
