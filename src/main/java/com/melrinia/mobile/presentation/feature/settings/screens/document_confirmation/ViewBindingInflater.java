/*
 * Supplies the view-binding inflation step for the document-confirmation screen as a shared
 * function object. SettingsDocumentConfirmationActivity passes INSTANCE to its base class. The
 * typed invoke rejects a null LayoutInflater and then delegates to
 * ActivityComposeTypeThirdBinding.inflate.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import android.view.LayoutInflater;

import app.databinding.ActivityComposeTypeThirdBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ViewBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
        super(1, ActivityComposeTypeThirdBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityComposeTypeThirdBinding;", 0);
    }

    public final ActivityComposeTypeThirdBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityComposeTypeThirdBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the untyped Function1 entry point. It casts its argument, so a
        // non-LayoutInflater fails with ClassCastException before inflation.
        return invoke((LayoutInflater) p0);
    }
}
