package ui.compose;

import A0.Color;
import A0.ColorKt;

import android.content.Context;

import ui.compose.Colors;
import e0.ContentAlpha;

import i0.Composer;
import i0.ComposerKt;
import i0.CompositionLocalKt;
import i0.ProvidableCompositionLocal;

import pt.Function0;

import qt.Intrinsics;
import qt.Lambda;

import theme.ThemeUtils;

public final class ColorsKt {
    /**
     * No default value exists. The provider below throws when this local is read without an
     * enclosing provider.
     */
    private static final ProvidableCompositionLocal<ExtendedColors> LocalExtendedColors;

    static {
        ExtendedColorsMissingProvider extendedColorsMissingProvider = ExtendedColorsMissingProvider.INSTANCE;
        LocalExtendedColors = CompositionLocalKt.e(extendedColorsMissingProvider);
    }

    /**
     * Getters in this file read colors in one of two ways. Some read LocalExtendedColors and
     * ignore the Colors receiver except for its null check. Others derive a color from the
     * receiver's values.
     */
    public static final long getIconsHigh(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        if (ComposerKt.I()) {
            ComposerKt.U(71855211, changed, -1, "com.melrinia.mobile.ui.compose.<get-iconsHigh> (Colors.kt:213)");
        }
        long color = composeCompiler.t(LocalExtendedColors).getIconsHigh();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        return color;
    }

    public static final long getIconsNormal(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        if (ComposerKt.I()) {
            ComposerKt.U(917302049, changed, -1, "com.melrinia.mobile.ui.compose.<get-iconsNormal> (Colors.kt:208)");
        }
        long color = composeCompiler.t(LocalExtendedColors).getIconsNormal();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        return color;
    }

    public static final ProvidableCompositionLocal<ExtendedColors> getLocalExtendedColors() {
        return LocalExtendedColors;
    }

    /**
     * Derived from colors.h() with 0.25f passed to Color.o. This color does not depend on
     * LocalExtendedColors.
     */
    public static final long getOnSecondaryExtraButton(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        composeCompiler.e(-547902761);
        if (ComposerKt.I()) {
            ComposerKt.U(-547902761, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSecondaryExtraButton> (Colors.kt:267)");
        }
        long color = Color.o(colors.h(), 0.25f, 0.0f, 0.0f, 0.0f, 14, null);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composeCompiler.L();
        return color;
    }

    public static final long getOnSurfaceDisabled(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        composeCompiler.e(1801221967);
        if (ComposerKt.I()) {
            ComposerKt.U(1801221967, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSurfaceDisabled> (Colors.kt:252)");
        }
        long color = Color.o(colors.i(), ContentAlpha.a.b(composeCompiler, ContentAlpha.b), 0.0f, 0.0f, 0.0f, 14, null);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composeCompiler.L();
        return color;
    }

    public static final long getOnSurfaceDisabledBackground(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        composeCompiler.e(-1687462733);
        if (ComposerKt.I()) {
            ComposerKt.U(-1687462733, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSurfaceDisabledBackground> (Colors.kt:257)");
        }
        // Uses the fixed 0.12 from AlphaKt.getDisabledAlpha, unlike getOnSurfaceDisabled, which
        // asks ContentAlpha through the composer.
        long color = Color.o(colors.i(), AlphaKt.getDisabledAlpha(ContentAlpha.a), 0.0f, 0.0f, 0.0f, 14, null);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composeCompiler.L();
        return color;
    }

    public static final long getOnSurfaceMediumEmphasis(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        composeCompiler.e(-632262811);
        if (ComposerKt.I()) {
            ComposerKt.U(-632262811, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSurfaceMediumEmphasis> (Colors.kt:247)");
        }
        long color = Color.o(colors.i(), ContentAlpha.a.d(composeCompiler, ContentAlpha.b), 0.0f, 0.0f, 0.0f, 14, null);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composeCompiler.L();
        return color;
    }

    public static final long getOutlineTyping(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        if (ComposerKt.I()) {
            ComposerKt.U(1098295537, changed, -1, "com.melrinia.mobile.ui.compose.<get-outlineTyping> (Colors.kt:193)");
        }
        long color = composeCompiler.t(LocalExtendedColors).getOutlineTyping();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        return color;
    }

    public static final long getSecondaryDisabled(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        composeCompiler.e(1126515715);
        if (ComposerKt.I()) {
            ComposerKt.U(1126515715, changed, -1, "com.melrinia.mobile.ui.compose.<get-secondaryDisabled> (Colors.kt:262)");
        }
        long color = Color.o(colors.l(), ContentAlpha.a.b(composeCompiler, ContentAlpha.b), 0.0f, 0.0f, 0.0f, 14, null);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composeCompiler.L();
        return color;
    }

    public static final long getSuccess(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        if (ComposerKt.I()) {
            ComposerKt.U(1720786781, changed, -1, "com.melrinia.mobile.ui.compose.<get-success> (Colors.kt:143)");
        }
        long color = composeCompiler.t(LocalExtendedColors).getSuccess();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        return color;
    }

    public static final long getSurfaceSecondary(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        if (ComposerKt.I()) {
            ComposerKt.U(-1461575337, changed, -1, "com.melrinia.mobile.ui.compose.<get-surfaceSecondary> (Colors.kt:138)");
        }
        long color = composeCompiler.t(LocalExtendedColors).getSurfaceSecondary();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        return color;
    }

    public static final long getTextLink(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.f(colors, "<this>");
        if (ComposerKt.I()) {
            ComposerKt.U(-387413929, changed, -1, "com.melrinia.mobile.ui.compose.<get-textLink> (Colors.kt:198)");
        }
        long color = composeCompiler.t(LocalExtendedColors).getTextLink();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        return color;
    }

    /**
     * The arguments are positional. They must stay in ExtendedColors' constructor order, and
     * reordering the ExtendedColorIds silently swaps colors. There are 21 colors, then null.
     */
    public static final ExtendedColors lightExtendedColors(Context context) {
        Intrinsics.f(context, "<this>");
        return new ExtendedColors(resolveColor(context, ExtendedColorIds.p), resolveColor(context, ExtendedColorIds.o), resolveColor(context, ExtendedColorIds.a), resolveColor(context, ExtendedColorIds.s), resolveColor(context, ExtendedColorIds.u), resolveColor(context, ExtendedColorIds.t), resolveColor(context, ExtendedColorIds.f), resolveColor(context, ExtendedColorIds.g), resolveColor(context, ExtendedColorIds.i), resolveColor(context, ExtendedColorIds.h), resolveColor(context, ExtendedColorIds.j), resolveColor(context, ExtendedColorIds.k), resolveColor(context, ExtendedColorIds.r), resolveColor(context, ExtendedColorIds.d), resolveColor(context, ExtendedColorIds.e), resolveColor(context, ExtendedColorIds.c), resolveColor(context, ExtendedColorIds.q), resolveColor(context, ExtendedColorIds.b), resolveColor(context, ExtendedColorIds.n), resolveColor(context, ExtendedColorIds.l), resolveColor(context, ExtendedColorIds.m), null);
    }

    /**
     * Context.getColor throws Resources.NotFoundException for an unknown resource id.
     */
    private static final long resolveColor(Context context, int colorRes) {
        return ColorKt.b(context.getColor(colorRes));
    }

    /**
     * Twelve theme attribute colors in constructor order, then true. The attribute name is passed
     * along for the error message.
     */
    public static final Colors lightMaterialColors(Context context) {
        Intrinsics.f(context, "<this>");
        return new Colors(resolveThemeColor(context, AttrIds.colorPrimary, "colorPrimary"), resolveThemeColor(context, AttrIds.colorPrimaryVariant, "colorPrimaryVariant"), resolveThemeColor(context, AttrIds.colorSecondary, "colorSecondary"), resolveThemeColor(context, AttrIds.colorSecondaryVariant, "colorSecondaryVariant"), resolveThemeColor(context, android.R.attr.colorBackground, "colorBackground"), resolveThemeColor(context, AttrIds.colorSurface, "colorSurface"), resolveThemeColor(context, AttrIds.colorError, "colorError"), resolveThemeColor(context, AttrIds.colorOnPrimary, "colorOnPrimary"), resolveThemeColor(context, AttrIds.colorOnSecondary, "colorOnSecondary"), resolveThemeColor(context, AttrIds.colorOnBackground, "colorOnBackground"), resolveThemeColor(context, AttrIds.colorOnSurface, "colorOnSurface"), resolveThemeColor(context, AttrIds.colorOnError, "colorOnError"), true, null);
    }

    private static final long resolveThemeColor(Context context, int attr, String str) {
        // For colorError the message becomes "Ошибка чтения цвета colorError из темы".
        return ColorKt.b(ThemeUtils.resolveColor(context, attr, "Ошибка чтения цвета " + str + " из темы"));
    }

    /**
     * Default for LocalExtendedColors. Any read outside a provider fails here with this message.
     */
    static final class ExtendedColorsMissingProvider extends Lambda<ExtendedColors> implements Function0<ExtendedColors> {
        public static final ExtendedColorsMissingProvider INSTANCE = new ExtendedColorsMissingProvider();

        ExtendedColorsMissingProvider() {
            super(0);
        }

        @Override
        public final ExtendedColors c() {
            throw new IllegalStateException("CompositionLocal LocalExtendedColors not present. You need to wrap the top composable function in a CorporateTheme".toString());
        }
    }
}
