package app.settings.sign;

import V.d_2;

import androidx.compose.foundation.layout.SizeKt;

import app.model.enums.LockPolicy;

import bt.z_2;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordScreenState;

import e0.e_2;

import i0.l0_2;

import pt.l_2;
import pt.q_2;

import qt.o_2;
import qt.p;

import u0.g_2;

/**
 * Items of the policy dropdown, one per entry of state.getPasswordRequestTypes() in list order. An
 * empty list gives an open menu with no items, and duplicate entries give identical items that
 * report the same policy.
 */
final class ExposedMenuItemsContent extends p implements q_2 {
    final SettingsSignKeyPasswordScreenState state;
    final l_2<LockPolicy, z_2> onPasswordRequestTypeChanged;
    final l0_2<Boolean> expanded;

    ExposedMenuItemsContent(SettingsSignKeyPasswordScreenState settingsSignKeyPasswordScreenState, l_2<? super LockPolicy, z_2> onPasswordRequestTypeChanged, l0_2<Boolean> composeStateHolder) {
        super(3);
        this.state = settingsSignKeyPasswordScreenState;
        this.onPasswordRequestTypeChanged = (l_2<LockPolicy, z_2>) onPasswordRequestTypeChanged;
        this.expanded = composeStateHolder;
    }

    public final void drawExposedMenuItems(d_2 exposedDropdownMenuScope, i0.l_2 composer, int changed) {
        o_2.f(exposedDropdownMenuScope, "$this$ExposedDropdownMenu");
        if ((changed & 81) == 16 && composer.r()) {
            composer.y();
        } else {
            if (i0.o_2.I()) {
                i0.o_2.U(-310904353, changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType.<anonymous>.<anonymous> (SettingsSignKeyPasswordScreen.kt:109)");
            }
            // Each iteration uses the same group key, so items are matched by position. If the
            // list is reordered, each stored click lambda is rebuilt through the key check below.
            for (LockPolicy lockPolicy : this.state.getPasswordRequestTypes()) {
                g_2 modifier = SizeKt.f(g_2.a_5, 0.0f, 1, null);
                composer.e(1828324321);
                // Both checks run (non-short-circuit |). The stored action is replaced when either
                // the callback or this item's policy differs, so a click never reports a stale
                // policy.
                boolean inputsChanged = composer.O(this.onPasswordRequestTypeChanged) | composer.O(lockPolicy);
                l_2<LockPolicy, z_2> callback = this.onPasswordRequestTypeChanged;
                l0_2<Boolean> composeStateHolder = this.expanded;
                Object rememberedClick = composer.f();
                if (inputsChanged || rememberedClick == i0.l_2.a.a()) {
                    rememberedClick = new SelectRequestTypeAction(callback, lockPolicy, composeStateHolder);
                    composer.G(rememberedClick);
                }
                pt.a_2 onClick = (pt.a_2) rememberedClick;
                composer.L();
                e_2.a(onClick, modifier, false, null, null, (q_2) q0.c_2.b(composer, -1078915680, true, new DropdownMenuItemLabel(lockPolicy)), composer, 196656, 28);
            }
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
    }

    @Override
    public Object f(Object exposedDropdownMenuScope, Object composer, Object changed) {
        drawExposedMenuItems((d_2) exposedDropdownMenuScope, (i0.l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }
}
