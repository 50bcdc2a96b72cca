/*
 * Maps the app's colours into Compose: lightMaterialColors and lightExtendedColors build the
 * Material and extended palettes from a Context's theme attributes and colour resources, and the
 * getters read colours back during composition. Extended colours travel through
 * LocalExtendedColors, a static composition local whose default factory throws, so each getter
 * that consumes it works only under a composable that provides a value. Other getters derive a
 * colour from the Material Colors receiver by changing its alpha, or resolve a colour resource
 * through LocalContext. Getters that read ContentAlpha open a replaceable group around the read
 * and close it before returning.
 */
package ui.compose;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import android.content.Context;

import androidx.compose.material.Colors;
import androidx.compose.material.ContentAlpha;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeUtils;

import app.resources.AttrIds;

public final class ColorsKt {
    /**
     * Created with staticCompositionLocalOf, so reads are not tracked one by one; providing a
     * different value recomposes all the content under the provider.
     */
    private static final ProvidableCompositionLocal<ExtendedColors> LocalExtendedColors;

    static {
        // Supplies the value when nothing was provided; it throws IllegalStateException, so a
        // missing provider shows at the first read instead of yielding a made-up palette.
        ExtendedColorsMissingProvider extendedColorsMissingProvider = ExtendedColorsMissingProvider.INSTANCE;
        LocalExtendedColors = CompositionLocalKt.staticCompositionLocalOf(extendedColorsMissingProvider);
    }

    public static final long getIconsHigh(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(71855211, changed, -1, "com.melrinia.mobile.ui.compose.<get-iconsHigh> (Colors.kt:213)");
        }
        // consume returns the nearest provided ExtendedColors; with no provider the default
        // factory throws here, and the same holds for every getter that consumes
        // LocalExtendedColors.
        long color = composeCompiler.consume(LocalExtendedColors).getIconsHigh();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    public static final long getIconsNormal(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(917302049, changed, -1, "com.melrinia.mobile.ui.compose.<get-iconsNormal> (Colors.kt:208)");
        }
        long color = composeCompiler.consume(LocalExtendedColors).getIconsNormal();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * A list's section header sits on the secondary surface.
     */
    public static final long getSectionHeaderBackground(Colors colors, Composer composeCompiler, int changed) {
        // Passes the caller's changed flags on, and carries the same LocalExtendedColors
        // requirement as getSurfaceSecondary.
        return getSurfaceSecondary(colors, composeCompiler, changed);
    }

    /**
     * A section header's title is text of medium emphasis.
     */
    public static final long getSectionHeaderText(Colors colors, Composer composeCompiler, int changed) {
        // Unlike the background getter, this opens a replaceable group, through
        // getOnSurfaceMediumEmphasis.
        return getOnSurfaceMediumEmphasis(colors, composeCompiler, changed);
    }

    public static final ProvidableCompositionLocal<ExtendedColors> getLocalExtendedColors() {
        // Returned so callers can provide an ExtendedColors value under it; every getter that
        // consumes LocalExtendedColors depends on that value being there.
        return LocalExtendedColors;
    }

    /**
     * Derived from colors.getOnSecondary() with 0.25f passed to Color.copy. This color does not depend on
     * LocalExtendedColors.
     */
    public static final long getOnSecondaryExtraButton(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        // Opens a replaceable group that is closed just before the return; the two calls must stay
        // paired.
        composeCompiler.startReplaceableGroup(-547902761);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-547902761, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSecondaryExtraButton> (Colors.kt:267)");
        }
        // Example: an opaque onSecondary keeps its red, green and blue values and gets alpha 0.25,
        // a quarter of full opacity.
        long color = ComposeCompat.copyAlpha(ComposeCompat.onSecondary(colors), 0.25f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composeCompiler.endReplaceableGroup();
        return color;
    }

    public static final long getOnSurfaceDisabled(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        composeCompiler.startReplaceableGroup(1801221967);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1801221967, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSurfaceDisabled> (Colors.kt:252)");
        }
        // ContentAlpha.getDisabled is a composable getter that takes the composer, which is why
        // this getter runs inside its own group; the result is onSurface at that alpha.
        long color = ComposeCompat.copyAlpha(ComposeCompat.onSurface(colors), ContentAlpha.INSTANCE.getDisabled(composeCompiler, ContentAlpha.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composeCompiler.endReplaceableGroup();
        return color;
    }

    public static final long getOnSurfaceDisabledBackground(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        composeCompiler.startReplaceableGroup(-1687462733);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1687462733, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSurfaceDisabledBackground> (Colors.kt:257)");
        }
        // Unlike getOnSurfaceDisabled, the alpha here is the fixed 0.12 from AlphaKt and does not
        // depend on the composition, though the replaceable group is still opened.
        long color = ComposeCompat.copyAlpha(ComposeCompat.onSurface(colors), AlphaKt.getDisabledAlpha(ContentAlpha.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composeCompiler.endReplaceableGroup();
        return color;
    }

    public static final long getOnSurfaceMediumEmphasis(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        composeCompiler.startReplaceableGroup(-632262811);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632262811, changed, -1, "com.melrinia.mobile.ui.compose.<get-onSurfaceMediumEmphasis> (Colors.kt:247)");
        }
        // Built the same way as getOnSurfaceDisabled, but with ContentAlpha's medium value.
        long color = ComposeCompat.copyAlpha(ComposeCompat.onSurface(colors), ContentAlpha.INSTANCE.getMedium(composeCompiler, ContentAlpha.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composeCompiler.endReplaceableGroup();
        return color;
    }

    /**
     * The colour of plain text: the content colour on the surface, at full emphasis.
     */
    public static final long getTextColor(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        // Returns onSurface as it is, with no group and no trace event.
        return ComposeCompat.onSurface(colors);
    }

    public static final long getOutlineTyping(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1098295537, changed, -1, "com.melrinia.mobile.ui.compose.<get-outlineTyping> (Colors.kt:193)");
        }
        long color = composeCompiler.consume(LocalExtendedColors).getOutlineTyping();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    public static final long getSecondaryDisabled(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        composeCompiler.startReplaceableGroup(1126515715);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1126515715, changed, -1, "com.melrinia.mobile.ui.compose.<get-secondaryDisabled> (Colors.kt:262)");
        }
        // The secondary colour at ContentAlpha's disabled value, read the same way as in
        // getOnSurfaceDisabled.
        long color = ComposeCompat.copyAlpha(ComposeCompat.secondary(colors), ContentAlpha.INSTANCE.getDisabled(composeCompiler, ContentAlpha.$stable));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composeCompiler.endReplaceableGroup();
        return color;
    }

    /**
     * The theme's secondary colour (the bottom action icons).
     */
    public static final long secondary(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return ComposeCompat.secondary(colors);
    }

    /**
     * The theme's surface colour (the bottom action panel's background).
     */
    public static final long surface(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        return ComposeCompat.surface(colors);
    }

    /**
     * Divider lines: onSurface at 12% alpha, as Material draws its dividers.
     */
    public static final long divider(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        // The same 0.12 as AlphaKt.getDisabledAlpha, but written as a literal, so changing one
        // does not change the other.
        return ComposeCompat.copyAlpha(ComposeCompat.onSurface(colors), 0.12f);
    }

    public static final long getSuccess(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1720786781, changed, -1, "com.melrinia.mobile.ui.compose.<get-success> (Colors.kt:143)");
        }
        long color = composeCompiler.consume(LocalExtendedColors).getSuccess();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    public static final long getSurfaceSecondary(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1461575337, changed, -1, "com.melrinia.mobile.ui.compose.<get-surfaceSecondary> (Colors.kt:138)");
        }
        long color = composeCompiler.consume(LocalExtendedColors).getSurfaceSecondary();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    public static final long getTextLink(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-387413929, changed, -1, "com.melrinia.mobile.ui.compose.<get-textLink> (Colors.kt:198)");
        }
        long color = composeCompiler.consume(LocalExtendedColors).getTextLink();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * The feed buttons' background: the app's button background colour, the one MaterialButtonKt
     * tints buttons with.
     */
    public static final long buttonBackground(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        // Resolves through LocalContext, so the colour follows that context's resources and theme;
        // a missing resource makes Context.getColor throw.
        return resolveColor(composeCompiler.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()), app.resources.StringIds.button_background);
    }

    /**
     * The buttons' ripple colour (the app's button ripple colour, as MaterialButtonKt sets it).
     */
    public static final long getRippleColor(Colors colors, Composer composeCompiler, int changed) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        // The same lookup as buttonBackground, for the ripple colour resource.
        return resolveColor(composeCompiler.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()), app.resources.StringIds.button_ripple);
    }

    public static final ExtendedColors lightExtendedColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Resolves twenty-one colour resources into Compose colours, in the order the
        // ExtendedColors constructor takes them, followed by a null; each lookup uses this
        // context's theme.
        return new ExtendedColors(resolveColor(context, ExtendedColorIds.p), resolveColor(context, ExtendedColorIds.o), resolveColor(context, ExtendedColorIds.a), resolveColor(context, ExtendedColorIds.s), resolveColor(context, ExtendedColorIds.u), resolveColor(context, ExtendedColorIds.t), resolveColor(context, ExtendedColorIds.f), resolveColor(context, ExtendedColorIds.g), resolveColor(context, ExtendedColorIds.i), resolveColor(context, ExtendedColorIds.h), resolveColor(context, ExtendedColorIds.j), resolveColor(context, ExtendedColorIds.k), resolveColor(context, ExtendedColorIds.r), resolveColor(context, ExtendedColorIds.d), resolveColor(context, ExtendedColorIds.e), resolveColor(context, ExtendedColorIds.c), resolveColor(context, ExtendedColorIds.q), resolveColor(context, ExtendedColorIds.b), resolveColor(context, ExtendedColorIds.n), resolveColor(context, ExtendedColorIds.l), resolveColor(context, ExtendedColorIds.m), null);
    }

    private static final long resolveColor(Context context, int colorRes) {
        // Context.getColor returns a packed ARGB int; ColorKt.Color turns it into a Compose Color,
        // held here as its long value.
        return ColorKt.Color(context.getColor(colorRes));
    }

    public static final Colors lightMaterialColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Reads twelve theme attributes in constructor order; colorBackground is the platform
        // attribute android.R.attr.colorBackground, the others come from AttrIds, and the last
        // argument is passed as true.
        return ComposeCompat.colors(resolveThemeColor(context, AttrIds.colorPrimary, "colorPrimary"), resolveThemeColor(context, AttrIds.colorPrimaryVariant, "colorPrimaryVariant"), resolveThemeColor(context, AttrIds.colorSecondary, "colorSecondary"), resolveThemeColor(context, AttrIds.colorSecondaryVariant, "colorSecondaryVariant"), resolveThemeColor(context, android.R.attr.colorBackground, "colorBackground"), resolveThemeColor(context, AttrIds.colorSurface, "colorSurface"), resolveThemeColor(context, AttrIds.colorError, "colorError"), resolveThemeColor(context, AttrIds.colorOnPrimary, "colorOnPrimary"), resolveThemeColor(context, AttrIds.colorOnSecondary, "colorOnSecondary"), resolveThemeColor(context, AttrIds.colorOnBackground, "colorOnBackground"), resolveThemeColor(context, AttrIds.colorOnSurface, "colorOnSurface"), resolveThemeColor(context, AttrIds.colorOnError, "colorOnError"), true);
    }

    private static final long resolveThemeColor(Context context, int attr, String str) {
        // The attribute name is built into the message handed to ThemeUtils.resolveColor, so the
        // message names the colour being read.
        return ColorKt.Color(ThemeUtils.resolveColor(context, attr, "Ошибка чтения цвета " + str + " из темы"));
    }

    /**
     * Default factory of LocalExtendedColors: invoke never returns a value and always throws.
     */
    static final class ExtendedColorsMissingProvider extends Lambda<ExtendedColors> implements Function0<ExtendedColors> {
        public static final ExtendedColorsMissingProvider INSTANCE = new ExtendedColorsMissingProvider();

        ExtendedColorsMissingProvider() {
            super(0);
        }

        @Override
        public final ExtendedColors invoke() {
            throw new IllegalStateException("CompositionLocal LocalExtendedColors not present. You need to wrap the top composable function in a CorporateTheme".toString());
        }
    }
}
