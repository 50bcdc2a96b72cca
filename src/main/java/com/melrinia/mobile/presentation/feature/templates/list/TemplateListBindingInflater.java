/*
 * Supplies the view-binding factory that TemplateListFragment hands to its base class. It is one
 * shared function reference that turns a LayoutInflater into a FragmentTemplateListBinding through
 * the generated inflate method.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import android.view.LayoutInflater;

import databinding.FragmentTemplateListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TemplateListBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final TemplateListBindingInflater INSTANCE = new TemplateListBindingInflater();

    TemplateListBindingInflater() {
        super(1, FragmentTemplateListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTemplateListBinding;", 0);
    }

    public final FragmentTemplateListBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentTemplateListBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The erased entry point casts to LayoutInflater and returns the binding itself. The click
        // wrappers in this package instead return Unit.
        return invoke((LayoutInflater) p0);
    }
}
