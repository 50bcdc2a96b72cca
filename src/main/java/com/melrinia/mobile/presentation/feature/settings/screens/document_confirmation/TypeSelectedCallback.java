/*
 * Handles a confirmation type chosen in the selector by starting the matching presenter flow. VSK
 * asks the presenter for the filtered phone list, and SMS starts the first unconfirmed item. Any
 * other ConfirmType value does nothing. invoke casts the untyped argument, and onTypeSelected
 * rejects null.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import confirm.ConfirmType;

final class TypeSelectedCallback extends Lambda implements Function1 {
    TypeSelectedCallback(SettingsDocumentConfirmationActivity settingsDocumentConfirmationActivity) {
        super(1);
        this.activity = settingsDocumentConfirmationActivity;
    }

    final SettingsDocumentConfirmationActivity activity;

    @Override
    public Object invoke(Object o) {
        onTypeSelected((ConfirmType) o);
        return Unit.INSTANCE;
    }

    public final void onTypeSelected(ConfirmType confirmType) {
        Intrinsics.checkNotNullParameter(confirmType, "type");
        // Only the presenter is called here; any state change arrives later through PaymentView
        // callbacks such as showFilteredItems or navigateNext.
        if (confirmType == ConfirmType.VSK) {
            activity.getPresenter().sendFilteredItems();
        } else if (confirmType == ConfirmType.SMS) {
            activity.getPresenter().startFirstUnconfirmed();
        }
    }
}
