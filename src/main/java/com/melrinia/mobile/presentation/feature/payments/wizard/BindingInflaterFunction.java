/*
 * Function object that turns a LayoutInflater into the wizard screen's ActivityWizardBinding by
 * calling ActivityWizardBinding.inflate; WizardActivity passes the shared INSTANCE to its base
 * class as the binding factory.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import android.view.LayoutInflater;

import databinding.ActivityWizardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflaterFunction extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflaterFunction INSTANCE = new BindingInflaterFunction();

    BindingInflaterFunction() {
        // Describes the referenced target, the one-argument static inflate on
        // ActivityWizardBinding, for the reference's name and signature.
        super(1, ActivityWizardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityWizardBinding;", 0);
    }

    public final ActivityWizardBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityWizardBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Generic entry point: any argument that is not a LayoutInflater fails the cast.
        return invoke((LayoutInflater) p0);
    }
}
