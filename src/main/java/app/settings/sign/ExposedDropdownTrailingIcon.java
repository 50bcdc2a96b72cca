package app.settings.sign;

import bt.z_2;

import i0.l0_2;
import i0.l_2;
import i0.o_2;

import qt.p;

import ui.compose.CorporateDropdownMenuDefaults;

/**
 * Trailing icon for the policy field. It reads the shared expanded flag, so the arrow follows the
 * menu's open state.
 */
final class ExposedDropdownTrailingIcon extends p implements pt.p {
    final l0_2<Boolean> expanded;

    ExposedDropdownTrailingIcon(l0_2<Boolean> composeStateHolder) {
        super(2);
        this.expanded = composeStateHolder;
    }

    public final void drawTrailingIcon(l_2 composer, int changed) {
        // Drawing is skipped only when the masked flags equal 2 and the composer permits skipping.
        if ((changed & 11) == 2 && composer.r()) {
            composer.y();
        } else {
            if (o_2.I()) {
                o_2.U(-1600735348, changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType.<anonymous>.<anonymous> (SettingsSignKeyPasswordScreen.kt:99)");
            }
            CorporateDropdownMenuDefaults.INSTANCE.TrailingIcon(SettingsSignKeyPasswordScreenKt.getExpanded(this.expanded), null, composer, CorporateDropdownMenuDefaults.DEFAULT_INDEX << 6, 2);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object p(Object composer, Object changed) {
        drawTrailingIcon((l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }
}
