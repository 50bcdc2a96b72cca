package ui.compose;

import V.x_2;

public final class SpacerKt {
    /**
     * Mask bit 0 defaults the width and mask bit 1 defaults the height, each to `h1.h_2.f(0)`.
     * There is no skip test, so the group is opened and closed on every call.
     */
    public static final void spacer(float width, float height, i0.l_2 composer, int changed, int mask) {
        composer.e(-746925129);
        if ((mask & 1) != 0) {
            width = h1.h_2.f(0);
        }
        if ((mask & 2) != 0) {
            height = h1.h_2.f(0);
        }
        if (i0.o_2.I()) {
            i0.o_2.U(-746925129, changed, -1, "com.example.mobile.ui.compose.Spacer (Spacer.kt:35)");
        }
        x_2.a(androidx.compose.foundation.layout.n_2.m(u0.g_2.a_5, width, height), composer, 0);
        if (i0.o_2.I()) {
            i0.o_2.T();
        }
        composer.L();
    }
}
