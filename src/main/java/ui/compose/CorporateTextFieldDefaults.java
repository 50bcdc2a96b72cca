package ui.compose;

import A0.q0_2;

import e0.g0_2;
import e0.h0_2;

/* compiled from: TextFieldDefaults.kt */
public final class CorporateTextFieldDefaults {

    public static final CorporateTextFieldDefaults INSTANCE = new CorporateTextFieldDefaults();

    /**
     * Computed once when the class loads, so every getBorderThickness call returns this same
     * value.
     */
    private static final float borderThickness = h1.h_2.f((float) 1.3d);

    private CorporateTextFieldDefaults() {
    }

    public final float getBorderThickness() {
        return borderThickness;
    }

    /**
     * The composer.e call here and composer.L before returning bracket the whole body, so any
     * early return added in between must also call composer.L.
     */
    public final g0_2 outlinedTextFieldColors(i0.l_2 composer, int i) {
        composer.e(-1588373876);
        // Guarded by the same check as the call before returning, so the two trace calls are made
        // together or not at all.
        if (i0.o_2.I()) i0.o_2.U(-1588373876, i, -1, "com.example.mobile.ui.compose.CorporateTextFieldDefaults.outlinedTextFieldColors (TextFieldDefaults.kt:38)");
        h0_2 textFieldDefaults = h0_2.a;
        // The 6 becomes getColors' int argument, which getColors only forwards to its trace call.
        long accentColor = CorporateColors.getAccentColor(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0);
        long accentColor2 = CorporateColors.getAccentColor(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0);
        e0.m_2 theme = e0.m_2.a;
        long tintedColor = q0_2.o(accentColor2, theme.c(composer, e0.m_2.b), 0.0f, 0.0f, 0.0f, 14, null);
        long tintedColor2 = q0_2.o(CorporateColors.getAccentColor(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0), theme.c(composer, e0.m_2.b), 0.0f, 0.0f, 0.0f, 14, null);
        // 0L leaves the library's default for that color
        g0_2 colors = textFieldDefaults.f(0L, 0L, 0L, accentColor, 0L, tintedColor, 0L, q0_2.o(CorporateColors.getAccentColor(CorporateTheme.INSTANCE.getColors(composer, 6), composer, 0), AlphaKt.getDisabledAlpha(theme), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, 0L, 0L, 0L, 0L, 0L, tintedColor2, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 48, 2064215);
        if (i0.o_2.I()) i0.o_2.T();
        composer.L();
        return colors;
    }
}
