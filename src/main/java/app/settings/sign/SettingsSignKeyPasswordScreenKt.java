package app.settings.sign;

import N0.G_2;

import S0.i_2;

import V.x_2;

import android.annotation.SuppressLint;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.model.enums.LockPolicy;

import app.auth2.AuthMethod;

import bt.z_2;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordScreenState;

import e0.C_2;
import e0.D_2;

import h1.h_2;

import i0.D0_2;
import i0.N0_2;
import i0.P0_2;
import i0.e1_2;
import i0.e_2;
import i0.l0_2;
import i0.o_2;
import i0.s1_2;
import i0.w_2;

import pt.l_2;
import pt.q_2;

import app.resources.ResourceIds;

import u0.g_2;

import ui.compose.CorporateTextFieldKt;
import ui.compose.RadioButtonKt;

public final class SettingsSignKeyPasswordScreenKt {
    /**
     * Settings body with a vertical column of radio options for the request method, plus a
     * password policy dropdown that appears only while PASSWORD is selected.
     */
    @SuppressLint({"ComposeModifierMissing"})
    public static final void SettingsSignKeyPasswordScreen(final SettingsSignKeyPasswordScreenState state, final l_2<? super AuthMethod, z_2> onRequestTypeChanged, final l_2<? super LockPolicy, z_2> onPasswordRequestTypeChanged, i0.l_2 composer, final int changed) {
        int dirty;
        qt.o_2.f(state, "state");
        qt.o_2.f(onRequestTypeChanged, "onRequestTypeChanged");
        qt.o_2.f(onPasswordRequestTypeChanged, "onPasswordRequestTypeChanged");
        i0.l_2 compose = composer.o(-35373149);
        // Each parameter owns a 3-bit slot in the flags: state uses mask 14, onRequestTypeChanged
        // 112, onPasswordRequestTypeChanged 896. A slot the caller left at zero is filled here
        // with the "changed" value (4, 32, 256) or the "same" value (2, 16, 128).
        if ((changed & 14) == 0) {
            dirty = (compose.O(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= compose.k(onRequestTypeChanged) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= compose.k(onPasswordRequestTypeChanged) ? 256 : 128;
        }
        // Skips the body when no input changed and the composer allows skipping.
        if ((dirty & 731) != 146 || !compose.r()) {
            if (o_2.I()) {
                o_2.U(-35373149, dirty, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordScreen (SettingsSignKeyPasswordScreen.kt:44)");
            }
            g_2.a_2 modifierCompanion = g_2.a_5;
            g_2 fillMaxSize = SizeKt.d(modifierCompanion, 0.0f, 1, null);
            // The same 16 is used for the column padding on all sides and for the top padding of
            // the expanded password section.
            float padding = (float) 16;
            g_2 columnModifier = PaddingKt.i(fillMaxSize, h_2.f(padding));
            compose.e(-483455358);
            G_2 measurePolicy = V.c_2.a(V.a_2.a.e(), u0.b_2.a.f(), compose, 0);
            compose.e(-1323940314);
            int compositeKeyHash = i0.i_2.a(compose, 0);
            w_2 localMap = compose.D();
            P0.g_2.a_2 nodeCompanion = P0.g_2.o;
            pt.a_2<P0.g_2> nodeFactory = nodeCompanion.a();
            q_2<P0_2<P0.g_2>, i0.l_2, Integer, z_2> skippableUpdate = N0.w_2.a(columnModifier);
            if (!(compose.u() instanceof e_2)) {
                i0.i_2.c();
            }
            compose.q();
            if (compose.l()) {
                compose.Q(nodeFactory);
            } else {
                compose.F();
            }
            i0.l_2 updater = s1_2.a(compose);
            s1_2.b(updater, measurePolicy, nodeCompanion.c());
            s1_2.b(updater, localMap, nodeCompanion.e());
            pt.p setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only on the first pass or when it differs from the
            // stored value, so an unchanged hash costs no update.
            if (updater.l() || !qt.o_2.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.G(Integer.valueOf(compositeKeyHash));
                updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.f(P0_2.a(P0_2.b(compose)), compose, 0);
            compose.e(2058660585);
            V.e_2 columnScope = V.e_2.a;
            compose.e(761603757);
            // The fingerprint option and its 8-unit spacer exist only when fingerprint is
            // available. Without it, the password option is the first row.
            if (state.isFingerprintAvailable()) {
                String fingerprintLabel = i_2.b(ResourceIds.fingerprintOptionLabel, compose, 0);
                boolean fingerprintSelected = state.getSelectedRequestType() == AuthMethod.FINGERPRINT;
                compose.e(761603990);
                // The click lambda is rebuilt only when the onRequestTypeChanged slot reads 32 or
                // nothing is stored yet. Otherwise the stored lambda, which captured the earlier
                // callback, is reused.
                boolean callbackChanged = (dirty & 112) == 32;
                Object rememberedFingerprintClick = compose.f();
                if (callbackChanged || rememberedFingerprintClick == i0.l_2.a.a()) {
                    rememberedFingerprintClick = new pt.a_2() {
                        @Override
                        public Object c() {
                            onRequestTypeChanged.i(AuthMethod.FINGERPRINT);
                            return z_2.a;
                        }
                    };
                    compose.G(rememberedFingerprintClick);
                }
                compose.L();
                pt.a_2 onFingerprintClick = (pt.a_2) rememberedFingerprintClick;
                RadioButtonKt.LabeledRadioButton(fingerprintLabel, fingerprintSelected, onFingerprintClick, SizeKt.f(modifierCompanion, 0.0f, 1, null), false, compose, 3072, 16);
                x_2.a(SizeKt.g(modifierCompanion, h_2.f(8)), compose, 6);
            }
            compose.L();
            String passwordLabel = i_2.b(ResourceIds.passwordOptionLabel, compose, 0);
            boolean passwordSelected = state.getSelectedRequestType() == AuthMethod.PASSWORD;
            compose.e(761604323);
            // This uses the same slot test as the fingerprint click, because both lambdas capture
            // only onRequestTypeChanged.
            boolean passwordCallbackChanged = (dirty & 112) == 32;
            Object rememberedPasswordClick = compose.f();
            if (passwordCallbackChanged || rememberedPasswordClick == i0.l_2.a.a()) {
                rememberedPasswordClick = new pt.a_2() {
                    @Override
                    public Object c() {
                        onRequestTypeChanged.i(AuthMethod.PASSWORD);
                        return z_2.a;
                    }
                };
                compose.G(rememberedPasswordClick);
            }
            compose.L();
            RadioButtonKt.LabeledRadioButton(passwordLabel, passwordSelected, (pt.a_2) rememberedPasswordClick, SizeKt.f(modifierCompanion, 0.0f, 1, null), false, compose, 3072, 16);
            compose.e(1593966375);
            // The dropdown is part of the tree only while PASSWORD is selected. Switching away
            // discards its remembered expanded flag, so it starts collapsed when PASSWORD is
            // chosen again.
            if (state.getSelectedRequestType() == AuthMethod.PASSWORD) {
                // The flags are repacked for the helper's slot layout. The state bits stay in mask
                // 14, 384 marks the modifier slot as static, and the callback slot moves down by
                // 3. For example, 256 >> 3 = 32 lands in mask 112.
                drawExpandedPasswordRequestType(state, onPasswordRequestTypeChanged, PaddingKt.m(modifierCompanion, 0.0f, h_2.f(padding), 0.0f, 0.0f, 13, null), compose, (dirty & 14) | 384 | ((dirty >> 3) & 112), 0);
            }
            compose.L();
            compose.L();
            compose.M();
            compose.L();
            compose.L();
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            compose.y();
        }
        N0_2 scope = compose.w();
        if (scope != null) {
            scope.a(new pt.p() {
                @Override
                public Object p(Object recomposer, Object ignoredChanged) {
                    // On restart the original arguments are passed again with the caller's changed
                    // value plus bit 1, not the locally computed dirty flags.
                    SettingsSignKeyPasswordScreen(state, onRequestTypeChanged, onPasswordRequestTypeChanged, (i0.l_2) recomposer, D0_2.a(changed | 1));
                    return z_2.a;
                }
            });
        }
    }

    /**
     * The defaults bits 1, 2 and 4 mark state, callback and modifier as omitted. An omitted slot
     * is forced to its static value (6, 48, 384) instead of being checked.
     */
    private static final void drawExpandedPasswordRequestType(final SettingsSignKeyPasswordScreenState state, final l_2<? super LockPolicy, z_2> onPasswordRequestTypeChanged, g_2 modifier, i0.l_2 composer, final int changed, final int defaults) {
        int dirty;
        i0.l_2 compose = composer.o(-260287880);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (compose.O(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= compose.k(onPasswordRequestTypeChanged) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= compose.O(modifier) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !compose.r()) {
            if (modifierDefault != 0) {
                // An omitted modifier becomes the empty companion modifier only after the skip
                // test, so a skipped pass keeps whatever value came in.
                modifier = g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-260287880, dirty, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType (SettingsSignKeyPasswordScreen.kt:82)");
            }
            compose.e(2015705075);
            Object rememberedState = compose.f();
            i0.l_2.a_2 companion = i0.l_2.a;
            if (rememberedState == companion.a()) {
                // The expanded flag starts false and is stored without keys, so it survives
                // recompositions of this helper for as long as it stays in the tree.
                rememberedState = e1_2.g(Boolean.FALSE, null, 2, null);
                compose.G(rememberedState);
            }
            final l0_2<Boolean> composeStateHolder = (l0_2<Boolean>) rememberedState;
            compose.L();
            boolean isExpanded = readExpanded(composeStateHolder);
            compose.e(2015705194);
            Object rememberedExpandedChange = compose.f();
            if (rememberedExpandedChange == companion.a()) {
                // This setter needs no keys because its only capture is the stored holder, which
                // never changes while the helper stays in the tree.
                rememberedExpandedChange = new l_2() {
                    @Override
                    public Object i(Object value) {
                        setExpanded(composeStateHolder, (Boolean) value);
                        return z_2.a;
                    }
                };
                compose.G(rememberedExpandedChange);
            }
            l_2 onExpandedChange = (l_2) rememberedExpandedChange;
            compose.L();
            D_2.a(isExpanded, onExpandedChange, modifier, (q_2) q0.c_2.b(compose, 2119283086, true, new q_2() {
                public final void content(C_2 $this$ExposedDropdownMenuBox, i0.l_2 menuComposer, int menuChanged) {
                    qt.o_2.f($this$ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
                    if (o_2.I()) {
                        o_2.U(2119283086, menuChanged, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType.<anonymous> (SettingsSignKeyPasswordScreen.kt:89)");
                    }
                    // The field always shows the name of the state's selected policy, so the text
                    // changes only when the state changes.
                    String selectedLabel = i_2.b(state.getSelectedPasswordRequestType().getNameId(), menuComposer, 0);
                    // Text edits are discarded; the value comes only from
                    // state.getSelectedPasswordRequestType().
                    EmptyStringConsumer onValueChange = EmptyStringConsumer.INSTANCE;
                    g_2.a_2 modifierCompanion = g_2.a_5;
                    CorporateTextFieldKt.CorporateTextField(selectedLabel, onValueChange, SizeKt.f(modifierCompanion, 0.0f, 1, null), false, true, null, SettingsSignKeyPasswordComposables.INSTANCE.getPasswordIconContent(), null, null, (pt.p) q0.c_2.b(menuComposer, -1600735348, true, new ExposedDropdownTrailingIcon(composeStateHolder)), false, null, null, null, true, 0, 0, null, null, null, menuComposer, 806904240, 24576, 1031592);
                    boolean menuExpanded = getExpanded(composeStateHolder);
                    menuComposer.e(1704858516);
                    Object rememberedDismiss = menuComposer.f();
                    if (rememberedDismiss == i0.l_2.a.a()) {
                        rememberedDismiss = new CollapseMenuAction(composeStateHolder);
                        menuComposer.G(rememberedDismiss);
                    }
                    pt.a_2 onDismiss = (pt.a_2) rememberedDismiss;
                    menuComposer.L();
                    // The menu, the trailing icon and the dismiss action all read or write the one
                    // composeStateHolder, so they cannot disagree about being open.
                    $this$ExposedDropdownMenuBox.b(menuExpanded, onDismiss, SizeKt.f(modifierCompanion, 0.0f, 1, null), null, (q_2) q0.c_2.b(menuComposer, -310904353, true, new ExposedMenuItemsContent(state, onPasswordRequestTypeChanged, composeStateHolder)), menuComposer, 287152, 8);
                    if (o_2.I()) {
                        o_2.T();
                    }
                }

                @Override
                public Object f(Object scope, Object menuComposer, Object menuChanged) {
                    content((C_2) scope, (i0.l_2) menuComposer, ((Number) menuChanged).intValue());
                    return z_2.a;
                }
            }), compose, (dirty & 896) | 3120, 0);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            compose.y();
        }
        // The resolved modifier is captured so that a restart reuses the value after default
        // substitution, together with the same defaults bits.
        final g_2 usedModifier = modifier;
        N0_2 scope = compose.w();
        if (scope != null) {
            scope.a(new pt.p() {
                @Override
                public Object p(Object recomposer, Object ignoredChanged) {
                    expandedPasswordRequestType(state, onPasswordRequestTypeChanged, usedModifier, (i0.l_2) recomposer, D0_2.a(changed | 1), defaults);
                    return z_2.a;
                }
            });
        }
    }

    private static final boolean readExpanded(l0_2<Boolean> composeStateHolder) {
        return composeStateHolder.getValue().booleanValue();
    }

    private static final void writeExpanded(l0_2<Boolean> composeStateHolder, boolean value) {
        composeStateHolder.setValue(value);
    }

    /**
     * These public wrappers give the helper classes and the restart lambda access to the private
     * drawing and state functions.
     */
    public static final void expandedPasswordRequestType(SettingsSignKeyPasswordScreenState state, l_2 onPasswordRequestTypeChanged, g_2 modifier, i0.l_2 composer, int changed, int defaults) {
        drawExpandedPasswordRequestType(state, onPasswordRequestTypeChanged, modifier, composer, changed, defaults);
    }

    public static final boolean getExpanded(l0_2 composeStateHolder) {
        return readExpanded(composeStateHolder);
    }

    public static final void setExpanded(l0_2 composeStateHolder, boolean value) {
        writeExpanded(composeStateHolder, value);
    }
}
