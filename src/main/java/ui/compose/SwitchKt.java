/*
 * Wraps Material's Switch so its colors come from CorporateTheme. Switch records change flags for
 * its four arguments and skips when none changed. Otherwise it resolves the modifier and enabled
 * defaults and delegates with colors that switchColors builds during that run. A restart lambda
 * reruns Switch with the modifier and enabled values it ended with.
 */
package ui.compose;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchDefaults;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Renders androidx.compose.material.SwitchKt.Switch with colors from switchColors. The checked and onCheckedChange arguments are
 * passed through unchanged.
 */
public final class SwitchKt {
    /**
     * Bits 0 to 3 of defaults mark checked, onCheckedChange, modifier and enabled as not supplied.
     * Only modifier and enabled get substitutes, Modifier.Companion and true, and only when the
     * body runs.
     */
    public static final void Switch(final boolean checked, final kotlin.jvm.functions.Function1<? super Boolean, Unit> onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        int dirty;
        androidx.compose.ui.Modifier actualModifier;
        boolean actualEnabled;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-784568479);
        // The slots follow the same scheme as CorporateTextField: three bits per argument starting
        // at mask 14, holding 6 when defaulted, 4 when changed and 2 when unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // changedInstance compares the callback by identity.
            dirty |= restartComposer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 896) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(actualModifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
            actualEnabled = enabled;
        } else {
            actualEnabled = enabled;
            if ((changed & 7168) == 0) {
                dirty |= restartComposer.changed(actualEnabled) ? 2048 : 1024;
            }
        }
        // 5851 keeps bit 0 and the low and high bit of the four slots. Equality with 1170 (2 + 16
        // + 128 + 1024) means every slot reads unchanged or defaulted and bit 0 is clear.
        if ((5851 & dirty) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this path. After a skip, actualModifier and
            // actualEnabled keep the passed values, and the restart lambda receives those.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (enabledDefault != 0) {
                actualEnabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-784568479, dirty, -1, "com.melrinia.mobile.ui.compose.Switch (Switch.kt:33)");
            }
            // The four slots pass through unmasked because the arguments keep their positions.
            // null at position 4, marked by defaults 16 (bit 4), leaves Material's Switch its own
            // default interaction source.
            androidx.compose.material.SwitchKt.Switch(checked, onCheckedChange, actualModifier, actualEnabled, null, switchColors(restartComposer, 0), restartComposer, (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168), 16);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = actualModifier;
            final boolean restartEnabled = actualEnabled;
            // Re-runs this composable with the same arguments on recomposition
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                public final void invoke(androidx.compose.runtime.Composer composer2, int ignored) {
                    // Passes the original defaults, so defaulted modifier and enabled are resolved
                    // again whenever the body runs.
                    SwitchKt.Switch(checked, onCheckedChange, restartModifier, restartEnabled, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The startReplaceableGroup(key) call opened here is matched by endReplaceableGroup() before returning. Keep both on every path.
     */
    private static final SwitchColors switchColors(androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1602538969);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1602538969, changed, -1, "com.melrinia.mobile.ui.compose.switchColors (Switch.kt:45)");
        }
        SwitchDefaults switchDefaults = SwitchDefaults.INSTANCE;
        // blendARGB with ratio 0.38 mixes each channel as 62 % surface and 38 % disabled
        // background, so a channel of 255 against 0 gives about 158.
        CorporateTheme corporateTheme = CorporateTheme.instance;
        // Unchecked thumb: surface blended with the disabled background at 38 %
        SwitchColors colors = ComposeCompat.switchColors(switchDefaults, ComposeCompat.primary(corporateTheme.getColors(composer, 6)), ComposeCompat.primary(corporateTheme.getColors(composer, 6)), ColorKt.Color(androidx.core.graphics.ColorUtils.blendARGB(ComposeCompat.toArgb(ComposeCompat.surface(corporateTheme.getColors(composer, 6))), ComposeCompat.toArgb(ColorsKt.getOnSurfaceDisabledBackground(corporateTheme.getColors(composer, 6), composer, 0)), 0.38f)), ColorsKt.getOnSurfaceDisabledBackground(corporateTheme.getColors(composer, 6), composer, 0), composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colors;
    }
}
