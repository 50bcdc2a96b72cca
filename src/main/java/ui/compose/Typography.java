package ui.compose;

import font.FontFamilies;
import font.FontFamily;
import font.FontWeight;
import font.ResourceFonts;

import qt.DefaultConstructorMarker;
import qt.Intrinsics;

import material.MaterialTypography;

import text.TextStyle;

import unit.TextUnits;

/**
 * The app's fifteen text styles. None of them may be null.
 */
public final class Typography {
    public static final Companion Companion = new Companion(null);
    // Regular and medium weights of the app's font.
    private static final FontFamily fontFamily = FontFamilies.of(ResourceFonts.font(Fonts.regular, FontWeight.Companion.getNormal(), 0, 0, 12, null), ResourceFonts.font(Fonts.medium, FontWeight.Companion.getMedium(), 0, 0, 12, null));
    private final TextStyle body1;
    private final TextStyle body2;
    private final TextStyle button;
    private final TextStyle caption1;
    private final TextStyle caption2;
    private final TextStyle h1;
    private final TextStyle h2;
    private final TextStyle h3;
    private final TextStyle h4;
    private final TextStyle h5;
    private final TextStyle overline;
    private final TextStyle subtitle1;
    private final TextStyle subtitle2;
    private final TextStyle tabs1;
    private final TextStyle tabs2;

    /**
     * Fails on the first null style. Arguments follow the order h1 to h5, subtitle1 and 2, body1
     * and 2, caption1 and 2, tabs1 and 2, button, overline.
     */
    public Typography(TextStyle h1, TextStyle h2, TextStyle h3, TextStyle h4, TextStyle h5, TextStyle subtitle1, TextStyle subtitle2, TextStyle body1, TextStyle body2, TextStyle caption1, TextStyle caption2, TextStyle tabs1, TextStyle tabs2, TextStyle button, TextStyle overline) {
        Intrinsics.checkNotNullParameter(h1, "h1");
        Intrinsics.checkNotNullParameter(h2, "h2");
        Intrinsics.checkNotNullParameter(h3, "h3");
        Intrinsics.checkNotNullParameter(h4, "h4");
        Intrinsics.checkNotNullParameter(h5, "h5");
        Intrinsics.checkNotNullParameter(subtitle1, "subtitle1");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle2");
        Intrinsics.checkNotNullParameter(body1, "body1");
        Intrinsics.checkNotNullParameter(body2, "body2");
        Intrinsics.checkNotNullParameter(caption1, "caption1");
        Intrinsics.checkNotNullParameter(caption2, "caption2");
        Intrinsics.checkNotNullParameter(tabs1, "tabs1");
        Intrinsics.checkNotNullParameter(tabs2, "tabs2");
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(overline, "overline");
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.h4 = h4;
        this.h5 = h5;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.body1 = body1;
        this.body2 = body2;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.tabs1 = tabs1;
        this.tabs2 = tabs2;
        this.button = button;
        this.overline = overline;
    }

    public final TextStyle getBody1() {
        return this.body1;
    }

    public final TextStyle getBody2() {
        return this.body2;
    }

    public final TextStyle getButton() {
        return this.button;
    }

    public final TextStyle getCaption1() {
        return this.caption1;
    }

    public final TextStyle getCaption2() {
        return this.caption2;
    }

    public final TextStyle getH1() {
        return this.h1;
    }

    public final TextStyle getH2() {
        return this.h2;
    }

    public final TextStyle getH3() {
        return this.h3;
    }

    public final TextStyle getH4() {
        return this.h4;
    }

    public final TextStyle getH5() {
        return this.h5;
    }

    public final TextStyle getOverline() {
        return this.overline;
    }

    public final TextStyle getSubtitle1() {
        return this.subtitle1;
    }

    public final TextStyle getSubtitle2() {
        return this.subtitle2;
    }

    public final TextStyle getTabs1() {
        return this.tabs1;
    }

    public final TextStyle getTabs2() {
        return this.tabs2;
    }

    // Derives every style from the matching default style, using the app's font family.
    public Typography(MaterialTypography defaults) {
        // Each style keeps the default's other attributes but sets size, weight, letter spacing
        // and line height, and always uses fontFamily. Most line heights are the size times 75/64:
        // 34 sp gives 39.84, 16 gives 18.75, 9 gives 10.55. Five styles break this rule. h5 is 20
        // sp over 26, body1 is 16 over 19, and caption1 is 12 over 14. tabs1 is 13 over 16.41, and
        // h2 is 32 over 37.5, which is 75/64 exactly. caption1, caption2, tabs1 and tabs2 all
        // start from the default caption, so they differ only in what is set here. The arguments
        // must stay in the primary constructor's order.
        this(TextStyle.copy(defaults.getH1(), 0L, TextUnits.fromInt(34), FontWeight.Companion.getMedium(), null, null, fontFamily, null, TextUnits.fromDouble(0.25d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(39.84d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getH2(), 0L, TextUnits.fromInt(32), FontWeight.Companion.getMedium(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(37.5d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getH3(), 0L, TextUnits.fromInt(24), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(28.13d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getH4(), 0L, TextUnits.fromInt(20), FontWeight.Companion.getMedium(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(23.44d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getH5(), 0L, TextUnits.fromInt(20), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(26), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getSubtitle1(), 0L, TextUnits.fromInt(16), FontWeight.Companion.getMedium(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(18.75d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getSubtitle2(), 0L, TextUnits.fromInt(14), FontWeight.Companion.getMedium(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(16.41d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getBody1(), 0L, TextUnits.fromInt(16), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnits.fromDouble(0.16d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(19), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getBody2(), 0L, TextUnits.fromInt(14), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnits.fromDouble(0.18d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(16.41d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getCaption(), 0L, TextUnits.fromInt(12), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromInt(14), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getCaption(), 0L, TextUnits.fromInt(10), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(11.72d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getCaption(), 0L, TextUnits.fromInt(13), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(16.41d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getCaption(), 0L, TextUnits.fromInt(12), FontWeight.Companion.getMedium(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(14.06d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getButton(), 0L, TextUnits.fromInt(16), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnits.fromInt(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(18.75d), null, null, null, 0, 0, null, 16645977, null), TextStyle.copy(defaults.getOverline(), 0L, TextUnits.fromInt(9), FontWeight.Companion.getNormal(), null, null, fontFamily, null, TextUnits.fromDouble(0.3d), null, null, null, 0L, null, null, null, 0, 0, TextUnits.fromDouble(10.55d), null, null, null, 0, 0, null, 16645977, null));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
