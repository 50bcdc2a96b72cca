package app.settings.sign;

import S0.i_2;

import V.u_2;

import app.model.enums.LockPolicy;

import bt.z_2;

import e0.o0_2;

import i0.l_2;

import pt.q_2;

import qt.o_2;
import qt.p;

import ui.compose.CorporateTheme;

/**
 * Label of one dropdown item, drawn in the theme's body1 text style.
 */
final class DropdownMenuItemLabel extends p implements q_2 {
    final LockPolicy requestType;

    DropdownMenuItemLabel(LockPolicy requestType) {
        super(3);
        this.requestType = requestType;
    }

    public final void drawDropdownMenuItemLabel(u_2 rowScope, l_2 composer, int changed) {
        o_2.f(rowScope, "$this$DropdownMenuItem");
        // Drawing is skipped only when (changed & 81) equals 16 and the composer permits skipping.
        // Any other flag combination redraws the label.
        if ((changed & 81) == 16 && composer.r()) {
            composer.y();
        } else {
            if (i0.o_2.I()) {
                i0.o_2.U(-1078915680, changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType.<anonymous>.<anonymous>.<anonymous> (SettingsSignKeyPasswordScreen.kt:118)");
            }
            // The label text comes from the policy's getNameId(), which is the same source the
            // field uses for the current selection.
            o0_2.b(i_2.b(this.requestType.getNameId(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable).getBody1(), composer, 0, 0, 65534);
            if (i0.o_2.I()) {
                i0.o_2.T();
            }
        }
    }

    @Override
    public Object f(Object rowScope, Object composer, Object changed) {
        drawDropdownMenuItemLabel((u_2) rowScope, (l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }
}
