/*
 * Composes the confirmation-type selector for SettingsDocumentConfirmationActivity. It reads the
 * activity's current SettingsDocumentConfirmState and passes it, together with a remembered
 * TypeSelectedCallback, to ConfirmTypeSelector. Reading the state inside composition ties this
 * content to the activity's snapshot state, so each setState there can recompose the selector. The
 * callback is created once and reused, so later recompositions hand the selector the same function
 * instance.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import selector.ConfirmTypeSelectorKt;

final class ConfirmTypeContent extends Lambda implements Function2 {
    ConfirmTypeContent(SettingsDocumentConfirmationActivity settingsDocumentConfirmationActivity) {
        super(2);
        this.activity = settingsDocumentConfirmationActivity;
    }

    final SettingsDocumentConfirmationActivity activity;

    @Override
    public Object invoke(Object o, Object o2) {
        content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // When the change flags report nothing changed and the composer allows skipping, the
        // previous output is kept and the body does not run.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-394376934, i, -1, "com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity.onCreate.<anonymous>.<anonymous> (SettingsDocumentConfirmationActivity.kt:51)");
        }
        // Reading the state here, inside composition, is what subscribes this content to the
        // activity's state updates.
        SettingsDocumentConfirmState state = SettingsDocumentConfirmationActivity.stateOf(this.activity);
        composer.startReplaceableGroup(255929990);
        SettingsDocumentConfirmationActivity settingsDocumentConfirmationActivity = this.activity;

        // The remembered slot starts out as Composer.Companion.getEmpty(). The callback is
        // therefore built only on the first composition and stored; later passes read the stored
        // instance back.
        Object remembered = composer.rememberedValue();

        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new TypeSelectedCallback(settingsDocumentConfirmationActivity);
            composer.updateRememberedValue(remembered);
        }
        Function1 onTypeSelected = (Function1) remembered;
        // The group opened before reading the remembered value must be closed before the selector
        // is emitted, so the slot table stays balanced.
        composer.endReplaceableGroup();
        ConfirmTypeSelectorKt.ConfirmTypeSelector(state, onTypeSelected, composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
