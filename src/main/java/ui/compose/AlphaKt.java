package ui.compose;

import e0.ContentAlpha;

import qt.Intrinsics;

public final class AlphaKt {
    /**
     * Always returns 0.12. The receiver is only null-checked and never read.
     */
    public static final float getDisabledAlpha(ContentAlpha emphasis) {
        Intrinsics.f(emphasis, "<this>");
        return 0.12f;
    }
}
