/*
 * Builds the dropdown's item list: for each LockPolicy the screen state offers, it emits a
 * full-width DropdownMenuItem whose label is a DropdownMenuItemLabel and whose click handler is a
 * SelectRequestTypeAction. The click handler is remembered per item and rebuilt only when the
 * callback or the policy changes, so a recomposition reuses the cached action instead of
 * allocating a new one. Every action holds the screen's expanded state, so choosing an item both
 * closes the menu and reports the choice to the caller.
 */
package app.settings.sign;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.SizeKt;

import app.model.enums.LockPolicy;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordScreenState;

import androidx.compose.material.AndroidMenu_androidKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

final class ExposedMenuItemsContent extends Lambda implements Function3 {
    final SettingsSignKeyPasswordScreenState state;
    /**
     * Caller-supplied callback that receives the chosen policy; it is handed unchanged to every
     * item's action.
     */
    final Function1<LockPolicy, Unit> onPasswordRequestTypeChanged;
    /**
     * Shared open/closed flag of the dropdown, remembered by the screen; the items only pass it on
     * to their actions.
     */
    final MutableState<Boolean> expanded;

    ExposedMenuItemsContent(SettingsSignKeyPasswordScreenState settingsSignKeyPasswordScreenState, Function1<? super LockPolicy, Unit> onPasswordRequestTypeChanged, MutableState<Boolean> composeStateHolder) {
        super(3);
        this.state = settingsSignKeyPasswordScreenState;
        this.onPasswordRequestTypeChanged = (Function1<LockPolicy, Unit>) onPasswordRequestTypeChanged;
        this.expanded = composeStateHolder;
    }

    public final void drawExposedMenuItems(ColumnScope exposedDropdownMenuScope, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(exposedDropdownMenuScope, "$this$ExposedDropdownMenu");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-310904353, changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ExpandedPasswordRequestType.<anonymous>.<anonymous> (SettingsSignKeyPasswordScreen.kt:109)");
            }
            // Items follow the order of getPasswordRequestTypes(); an empty list emits no items.
            for (LockPolicy lockPolicy : this.state.getPasswordRequestTypes()) {
                Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // Each iteration opens and closes this group around its remember step, so the slot
                // read by rememberedValue belongs to this item and not to a neighbour.
                composer.startReplaceableGroup(1828324321);
                // The non-short-circuit | makes both changed calls run every time, so the composer
                // records both inputs even when the first already reports a change.
                boolean inputsChanged = composer.changed(this.onPasswordRequestTypeChanged) | composer.changed(lockPolicy);
                Function1<LockPolicy, Unit> callback = this.onPasswordRequestTypeChanged;
                MutableState<Boolean> composeStateHolder = this.expanded;
                Object rememberedClick = composer.rememberedValue();
                // An empty slot means this item is being composed for the first time. In that
                // case, or when an input changed, a fresh action is built and stored; otherwise
                // the cached action is reused.
                if (inputsChanged || rememberedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedClick = new SelectRequestTypeAction(callback, lockPolicy, composeStateHolder);
                    composer.updateRememberedValue(rememberedClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                composer.endReplaceableGroup();
                AndroidMenu_androidKt.DropdownMenuItem(onClick, modifier, false, null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1078915680, true, new DropdownMenuItemLabel(lockPolicy)), composer, 196656, 28);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object exposedDropdownMenuScope, Object composer, Object changed) {
        drawExposedMenuItems((ColumnScope) exposedDropdownMenuScope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
