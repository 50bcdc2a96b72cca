/*
 * Wraps a no-argument callback so that a dialog's confirm action can run it and get Unit back.
 * TaxRequisitesSettingsActivity builds one around the save listener it receives from the
 * presenter.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SaveCallback extends Lambda implements Function0 {
    final Function0<Unit> saveListener;

    SaveCallback(Function0<Unit> function0) {
        super(0);
        this.saveListener = function0;
    }

    public final void a() {
        this.saveListener.invoke();
    }


    @Override
    public Object invoke() {
        a();
        return Unit.INSTANCE;
    }
}
