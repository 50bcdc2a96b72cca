/*
 * Holds the app's fifteen text styles and can derive them all from Material's default Typography.
 * The static fontFamily pairs the app's regular and medium fonts. The second constructor copies
 * each Material default style with two sp values, a weight, that family and one more sp value, and
 * passes the results to the main constructor in its parameter order. The main constructor rejects
 * any null style and stores each one unchanged. The getters return them, with getBody, getTitle
 * and getSectionHeader returning the same objects as getBody1, getSubtitle1 and getSubtitle2.
 */
package ui.compose;

import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.TextUnitKt;

public final class Typography {
    public static final Companion Companion = new Companion(null);
    // Regular and medium weights of the app's font.
    private static final FontFamily fontFamily = FontFamilyKt.FontFamily(ComposeCompat.font(Fonts.regular, FontWeight.Companion.getNormal()), ComposeCompat.font(Fonts.medium, FontWeight.Companion.getMedium()));
    /**
     * Each field is set once from the constructor argument of the same name and never reassigned.
     */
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
     * Each argument is checked for null in turn, so the first null one, in h1-to-overline order,
     * is the one named in the exception.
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

    /**
     * A list's section header is set in the subtitle2 style.
     */
    public final TextStyle getSectionHeader() {
        return this.subtitle2;
    }

    /** The title line of an expandable section is set in the subtitle1 style. */
    public final TextStyle getTitle() {
        return this.subtitle1;
    }

    /**
     * Returns the same object as getBody.
     */
    public final TextStyle getBody1() {
        return this.body1;
    }

    /** The body text style: the first body style. */
    public final TextStyle getBody() {
        return this.body1;
    }

    public final TextStyle getBody2() {
        return this.body2;
    }

    public final TextStyle getButton() {
        return this.button;
    }

    /**
     * In the second constructor, caption1, caption2, tabs1 and tabs2 are all copied from
     * Material's single caption style.
     */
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

    /**
     * Returns the same object as getTitle.
     */
    public final TextStyle getSubtitle1() {
        return this.subtitle1;
    }

    /**
     * Returns the same object as getSectionHeader.
     */
    public final TextStyle getSubtitle2() {
        return this.subtitle2;
    }

    /**
     * Both tab styles derive from the caption default: tabs1 at 13 sp with Normal weight, tabs2 at
     * 12 sp with Medium weight.
     */
    public final TextStyle getTabs1() {
        return this.tabs1;
    }

    public final TextStyle getTabs2() {
        return this.tabs2;
    }

    // Derives every style from the matching default style, using the app's font family.
    public Typography(androidx.compose.material.Typography defaults) {
        // Each copyStyle call takes a default style, a first sp value, a weight, the app's font
        // family, a second sp value and a last sp value. For most styles the last value is about
        // 1.172 times the first, as in h1 34 to 39.84 and subtitle2 14 to 16.41. h5 (20 to 26),
        // body1 (16 to 19), caption1 (12 to 14) and tabs1 (13 to 16.41) do not follow that ratio.
        // Medium weight goes to h1, h2, h4, subtitle1, subtitle2 and tabs2, and Normal weight goes
        // to the rest.
        this(ComposeCompat.copyStyle(defaults.getH1(), TextUnitKt.getSp(34), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0.25d), TextUnitKt.getSp(39.84d)), ComposeCompat.copyStyle(defaults.getH2(), TextUnitKt.getSp(32), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(37.5d)), ComposeCompat.copyStyle(defaults.getH3(), TextUnitKt.getSp(24), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(28.13d)), ComposeCompat.copyStyle(defaults.getH4(), TextUnitKt.getSp(20), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(23.44d)), ComposeCompat.copyStyle(defaults.getH5(), TextUnitKt.getSp(20), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(26)), ComposeCompat.copyStyle(defaults.getSubtitle1(), TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(18.75d)), ComposeCompat.copyStyle(defaults.getSubtitle2(), TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(16.41d)), ComposeCompat.copyStyle(defaults.getBody1(), TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0.16d), TextUnitKt.getSp(19)), ComposeCompat.copyStyle(defaults.getBody2(), TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0.18d), TextUnitKt.getSp(16.41d)), ComposeCompat.copyStyle(defaults.getCaption(), TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(14)), ComposeCompat.copyStyle(defaults.getCaption(), TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(11.72d)), ComposeCompat.copyStyle(defaults.getCaption(), TextUnitKt.getSp(13), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(16.41d)), ComposeCompat.copyStyle(defaults.getCaption(), TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(14.06d)), ComposeCompat.copyStyle(defaults.getButton(), TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(18.75d)), ComposeCompat.copyStyle(defaults.getOverline(), TextUnitKt.getSp(9), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0.3d), TextUnitKt.getSp(10.55d)));
    }

    /**
     * Holds no state. The static Companion field is created with a null marker, which the public
     * constructor ignores before delegating to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
