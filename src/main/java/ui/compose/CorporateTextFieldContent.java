package ui.compose;

import A0.Y0_2;

import bt.z_2;

import e0.g0_2;
import e0.h0_2;

/**
 * Draws the container from the enabled, isError, interaction source, colors and shape captured at
 * construction. The fields are final, so a change in any of them needs a new instance. The border
 * width always comes from CorporateTextFieldDefaults.
 */
final class CorporateTextFieldContent extends qt.p implements pt.p {
    final boolean $enabled;
    final boolean $isError;
    final U.m_2 $interactionSource;
    final g0_2 $colors;
    final Y0_2 $shape;

    CorporateTextFieldContent(boolean enabled, boolean isError, U.m_2 interactionSource, g0_2 colors, Y0_2 shape) {
        super(2);
        this.$enabled = enabled;
        this.$isError = isError;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$shape = shape;
    }

    public final void content(i0.l_2 composer, int changed) {
        // 11 covers bit 0 and two bits of group 0. Skipping happens only when that reads exactly
        // 2.
        if ((changed & 11) == 2 && composer.r()) {
            composer.y();
            return;
        }
        if (i0.o_2.I()) {
            i0.o_2.U(1081633313, changed, -1, "com.melrinia.mobile.ui.compose.CorporateTextField.<anonymous>.<anonymous> (TextField.kt:122)");
        }
        h0_2.a.a(this.$enabled, this.$isError, this.$interactionSource, this.$colors, this.$shape, CorporateTextFieldDefaults.INSTANCE.getBorderWidth(), 0.0f, composer, 12779520, 64);
        if (i0.o_2.I()) {
            i0.o_2.T();
        }
    }

    @Override
    public Object p(Object obj, Object obj2) {
        content((i0.l_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }
}
