/*
 * Function reference to ActivityOperationDetailBinding.inflate, passed to the BaseActivity
 * constructor as the way to inflate the operation detail screen's binding from a LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import android.view.LayoutInflater;

import app.databinding.ActivityOperationDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so every OperationDetailActivity passes this one shared instance.
     */
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
        super(1, ActivityOperationDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityOperationDetailBinding;", 0);
    }

    public final ActivityOperationDetailBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityOperationDetailBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point; the argument must be a LayoutInflater or the cast throws.
        return invoke((LayoutInflater) p0);
    }
}
