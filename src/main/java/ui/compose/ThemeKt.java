/*
 * Wraps screen content in the app's Material theme. CorporateTheme hands remembered colors and the
 * resolved typography to MaterialTheme, then, inside MaterialTheme's content, provides the
 * extended colors and onSurface as the default content color before drawing the caller's content.
 * colors and extendedColors both read the current Android context and keep their result in the
 * composition across recompositions, while typography resolves the LocalTypography composition
 * local each time. The ComposableLambda overload and AppTheme forward to the same body, which
 * registers itself to run again with the same content when its scope is invalidated.
 */
package ui.compose;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ContentColorKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public final class ThemeKt {
    public static final void CorporateTheme(final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Whether the body runs or is skipped, this restart group is always closed by the
        // endRestartGroup call further down.
        Composer restarted = composer.startRestartGroup(1382652318);
        int dirty;
        // When the caller sent no change state for content (changed & 14 is 0), the composer
        // compares it with the instance it saw last time: a different one adds 4, the same one
        // adds 2. For example, changed = 0 with the same lambda gives dirty = 2.
        if ((changed & 14) == 0) {
            dirty = changed | (restarted.changedInstance(content) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when content is known to be unchanged ((dirty & 11) == 2, as
        // with dirty = 2) and the composer allows skipping. With dirty = 4, 4 & 11 is 4, so the
        // body runs.
        if ((dirty & 11) != 2 || !restarted.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1382652318, dirty, -1, "com.melrinia.mobile.ui.compose.CorporateTheme (Theme.kt:41)");
            }
            // Provides the extended colors and the default content color to the wrapped content.
            final class ThemeContent extends Lambda<kotlin.Unit> implements Function2<Composer, Integer, Unit> {
                ThemeContent() {
                    super(2);
                }

                public final void invoke(Composer themeComposer, int themeChanged) {
                    // Same skip test as the outer body, applied to the flags MaterialTheme passes
                    // to its content.
                    if ((themeChanged & 11) == 2 && themeComposer.getSkipping()) {
                        themeComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1957087374, themeChanged, -1, "com.melrinia.mobile.ui.compose.CorporateTheme.<anonymous> (Theme.kt:50)");
                        }
                        // getExtendedColors runs under themeComposer, so its remembered value
                        // lives inside MaterialTheme's content. onSurface is read from the colors
                        // MaterialTheme has just installed, which are the ones colors() returned.
                        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ColorsKt.getLocalExtendedColors().provides(ThemeKt.getExtendedColors(themeComposer, 0)), ContentColorKt.getLocalContentColor().provides((Color) ComposeCompat.boxColor(ComposeCompat.onSurface(MaterialTheme.INSTANCE.getColors(themeComposer, MaterialTheme.$stable))))}, content, themeComposer, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Unit invoke(Composer themeComposer, Integer themeChanged) {
                    // Boxed entry point: it unboxes the flags and delegates to the int version.
                    invoke(themeComposer, themeChanged.intValue());
                    return Unit.INSTANCE;
                }
            }
            // colors and typography are called on restarted before MaterialTheme, so their groups
            // sit inside this restart group. composableLambda keeps the content lambda's identity
            // across recompositions, under the same key that its trace event uses.
            MaterialThemeKt.MaterialTheme(colors(restarted, 0), typography(restarted, 0), null, (Function2) ComposableLambdaKt.composableLambda(restarted, -1957087374, true, new ThemeContent()), restarted, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the output this group produced last time in place.
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        // endRestartGroup returns null when the body read nothing that could invalidate it. In
        // that case no restart lambda is registered.
        if (scope != null) {
            // Runs the theme again with the same content when the scope is recomposed.
            final class ThemeRestart extends Lambda<kotlin.Unit> implements Function2<Composer, Integer, Unit> {
                ThemeRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composeCompiler, Integer num) {
                    invoke(composeCompiler, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composeCompiler, int restartChanged) {
                    // Reuses the content and changed values captured from the first call. The
                    // lowest flag bit is set before updateChangedFlags adjusts the flags.
                    ThemeKt.CorporateTheme(content, composeCompiler, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ThemeRestart());
        }
    }

    /**
     * The same theme for content given as a ComposableLambda, as the screens pass it.
     */
    public static final void CorporateTheme(final androidx.compose.runtime.internal.ComposableLambda content, Composer composer, final int changed) {
        // The cast works because the Compose runtime's ComposableLambda is a Function2 over
        // Composer and Integer.
        CorporateTheme((Function2<? super Composer, ? super Integer, Unit>) (Function2) content, composer, changed);
    }

    /**
     * The app's theme under the name the screens call it by: the same theme as CorporateTheme.
     */
    public static final void AppTheme(final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        CorporateTheme(content, composer, changed);
    }

    private static final ExtendedColors extendedColors(Composer composeCompiler, int changed) {
        // The outer replaceable group is closed by the last endReplaceableGroup before the return.
        // The inner group around the remembered value must close first, or the groups would no
        // longer nest.
        composeCompiler.startReplaceableGroup(-783420364);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-783420364, changed, -1, "com.melrinia.mobile.ui.compose.extendedColors (Theme.kt:90)");
        }
        // Reading LocalContext makes this call depend on that composition local. The value is cast
        // to Context to reach getTheme.
        Object context = composeCompiler.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources.Theme theme = ((Context) context).getTheme();
        // The colors are built again only when the context theme changes.
        composeCompiler.startReplaceableGroup(1846454718);
        boolean themeChanged = composeCompiler.changed(theme);
        Object value = composeCompiler.rememberedValue();
        // Empty marks the first composition, when nothing has been remembered yet. In either case
        // the colors are rebuilt with lightExtendedColors and stored for later passes.
        if (themeChanged || value == Composer.Companion.getEmpty()) {
            value = ColorsKt.lightExtendedColors((Context) context);
            composeCompiler.updateRememberedValue(value);
        }
        ExtendedColors document = (ExtendedColors) value;
        composeCompiler.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composeCompiler.endReplaceableGroup();
        return document;
    }

    private static final Typography typography(Composer composeCompiler, int changed) {
        composeCompiler.startReplaceableGroup(666424192);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(666424192, changed, -1, "com.melrinia.mobile.ui.compose.typography (Theme.kt:101)");
        }
        // The typography comes from whatever LocalTypography holds at this point, resolved into
        // the Material Typography that MaterialTheme takes.
        Typography materialTypography = CorporateTypographyKt.resolveTypography(composeCompiler.consume(CorporateTypographyKt.getLocalTypography()), composeCompiler, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composeCompiler.endReplaceableGroup();
        return materialTypography;
    }

    /**
     * Public entry to extendedColors. The theme content calls it, so callers share the same
     * remember-per-theme rule.
     */
    public static final ExtendedColors getExtendedColors(Composer composeCompiler, int changed) {
        return extendedColors(composeCompiler, changed);
    }

    private static final Colors colors(Composer composeCompiler, int changed) {
        composeCompiler.startReplaceableGroup(-2006190718);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2006190718, changed, -1, "com.melrinia.mobile.ui.compose.colors (Theme.kt:80)");
        }
        Object context = composeCompiler.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources.Theme theme = ((Context) context).getTheme();
        // The colors are built again only when the context theme changes.
        composeCompiler.startReplaceableGroup(-1413147372);
        boolean themeChanged = composeCompiler.changed(theme);
        Object value = composeCompiler.rememberedValue();
        // Same rule as in extendedColors, but this one builds Material Colors from the context
        // with lightMaterialColors.
        if (themeChanged || value == Composer.Companion.getEmpty()) {
            value = ColorsKt.lightMaterialColors((Context) context);
            composeCompiler.updateRememberedValue(value);
        }
        Colors materialColors = (Colors) value;
        composeCompiler.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composeCompiler.endReplaceableGroup();
        return materialColors;
    }
}
