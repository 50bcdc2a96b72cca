/*
 * Function object that inflates the instructions fragment's view binding from a LayoutInflater;
 * the base fragment receives it through its constructor to create the binding.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import android.view.LayoutInflater;

import app.databinding.FragmentInstructionsBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 1, plus the owner class, name and JVM descriptor of the static inflate method it
        // refers to, kept as reflection metadata.
        super(1, FragmentInstructionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentInstructionsBinding;", 0);
    }

    public final FragmentInstructionsBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentInstructionsBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point: an argument that is not a LayoutInflater fails with
        // ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
