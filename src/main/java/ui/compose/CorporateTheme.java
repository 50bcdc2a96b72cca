package ui.compose;

import e0.M_2;

/* compiled from: Theme.kt */
public final class CorporateTheme {
    public static final int $stable = 0;

    public static final CorporateTheme INSTANCE = new CorporateTheme();

    private CorporateTheme() {
    }

    public final e0.k_2 getColors(i0.l_2 composer, int i) {
        if (i0.o_2.I()) i0.o_2.U(-581145809, i, -1, "com.example.mobile.ui.compose.CorporateTheme.<get-colors> (Theme.kt:69)");
        // Looked up through the composer on every call; nothing is cached in this object.
        e0.k_2 corporateTheme = M_2.a.a(composer, M_2.b);
        if (i0.o_2.I()) i0.o_2.T();
        return corporateTheme;
    }

    public final CorporateTypography getTypography(i0.l_2 composer, int i) {
        if (i0.o_2.I()) i0.o_2.U(1713319408, i, -1, "com.example.mobile.ui.compose.CorporateTheme.<get-typography> (Theme.kt:75)");
        // Read through the composer from the local that getLocalCorporateTypography returns, not
        // stored here.
        CorporateTypography typography = composer.t(CorporateTypographyKt.getLocalCorporateTypography());
        if (i0.o_2.I()) i0.o_2.T();
        return typography;
    }
}
