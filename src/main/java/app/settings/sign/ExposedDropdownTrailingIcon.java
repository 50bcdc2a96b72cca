/*
 * Composable trailing slot for the dropdown's text field: it reads the shared expanded flag and
 * passes it to CorporateDropdownMenuDefaults.TrailingIcon, so the icon follows whether the menu is
 * open. Because the MutableState is read inside this lambda, this slot recomposes when the flag
 * changes.
 */
package app.settings.sign;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Lambda;

import ui.compose.CorporateDropdownMenuDefaults;

final class ExposedDropdownTrailingIcon extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The same remembered state object that the dropdown box, the dismiss action and the item
     * actions write to.
     */
    final MutableState<Boolean> expanded;

    ExposedDropdownTrailingIcon(MutableState<Boolean> composeStateHolder) {
        super(2);
        this.expanded = composeStateHolder;
    }

    public final void drawTrailingIcon(Composer composer, int changed) {
        // Skips redrawing when the composer allows it and the changed flags match this pattern;
        // the icon from the earlier pass stays.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1600735348, changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType.<anonymous>.<anonymous> (SettingsSignKeyPasswordScreen.kt:99)");
            }
            CorporateDropdownMenuDefaults.INSTANCE.TrailingIcon(SettingsSignKeyPasswordScreenKt.getExpanded(this.expanded), null, composer, CorporateDropdownMenuDefaults.DEFAULT_INDEX << 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        drawTrailingIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
