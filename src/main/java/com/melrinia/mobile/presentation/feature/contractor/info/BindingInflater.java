/*
 * Supplies one shared function that builds the screen's ActivityContractorViewBinding from a
 * LayoutInflater. ContractorViewActivity passes INSTANCE to its base-class constructor.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import android.view.LayoutInflater;

import databinding.ActivityContractorViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE;

    BindingInflater() {
        super(1, ActivityContractorViewBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityContractorViewBinding;", 0);
    }

    /**
     * Rejects a null inflater, then delegates to the binding's own static inflate.
     */
    public final ActivityContractorViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityContractorViewBinding.inflate(p0);
    }

    static {
        // Built once when the class loads, so every user shares the same instance.
        BindingInflater inflater = new BindingInflater();
        INSTANCE = inflater;
    }

    /**
     * Untyped entry used through Function1. An argument that is not a LayoutInflater fails the
     * cast.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
