/*
 * Exposes ActivityDocumentConfirmBinding.inflate as a one-argument Kotlin function through a
 * shared INSTANCE. DocumentConfirmActivity hands it to BaseActivity so the base class can inflate
 * the layout binding.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityDocumentConfirmBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final  class DocumentConfirmBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final DocumentConfirmBindingInflater INSTANCE = new DocumentConfirmBindingInflater();

    DocumentConfirmBindingInflater() {
        super(1, ActivityDocumentConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityDocumentConfirmBinding;", 0);
    }

    public final ActivityDocumentConfirmBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityDocumentConfirmBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Casts the argument to LayoutInflater, and the typed overload then rejects null before
        // inflating.
        return invoke((LayoutInflater) p0);
    }
}
