package app.feedbutton;

import e0.M_2;

import h0.o_2;

import i0.l_2;

import ui.compose.CorporateTheme;

/**
 * Ripple theme installed only around the feed buttons. It is stateless, so the single instance is
 * shared.
 */
final class FeedButtonRippleTheme implements o_2 {

    public static final FeedButtonRippleTheme INSTANCE = new FeedButtonRippleTheme();

    private FeedButtonRippleTheme() {
    }

    // Ripple color
    @Override
    public long a(l_2 composer, int changed) {
        composer.e(1415610352);
        if (i0.o_2.I()) {
            i0.o_2.U(1415610352, changed, -1, "com.example.mobile.presentation.component.compose.feed_button.FeedButtonRippleTheme.defaultColor (AccountFeedButton.kt:118)");
        }
        // The color is derived from the theme ripple color and the light flag read from the M_2
        // colors.
        long jB = o_2.a.b(CorporateTheme.instance.getColors(composer, CorporateTheme.index).getRippleColor(), M_2.a.a(composer, M_2.b).o());
        if (i0.o_2.I()) {
            i0.o_2.T();
        }
        composer.L();
        return jB;
    }

    // Ripple alpha
    @Override
    public h0.f_2 b(l_2 composer, int changed) {
        composer.e(-478926965);
        if (i0.o_2.I()) {
            i0.o_2.U(-478926965, changed, -1, "com.example.mobile.presentation.component.compose.feed_button.FeedButtonRippleTheme.rippleAlpha (AccountFeedButton.kt:125)");
        }
        // The same 0.12 alpha is used for every interaction state.
        h0.f_2 rippleAlpha = new h0.f_2(0.12F, 0.12F, 0.12F, 0.12F);
        if (i0.o_2.I()) {
            i0.o_2.T();
        }
        composer.L();
        return rippleAlpha;
    }
}
