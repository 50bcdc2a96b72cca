/*
 * Exposes FragmentConstructorDocumentListBinding.inflate as a one-argument Kotlin function, shared
 * as INSTANCE. ConstructorDocumentsFragment passes it to its base class to create its view binding
 * from a LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.construction.list;

import android.view.LayoutInflater;

import databinding.FragmentConstructorDocumentListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class FragmentBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();
    
    FragmentBindingInflater() {
        super(1, FragmentConstructorDocumentListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentConstructorDocumentListBinding;",
                0);
    }
    
    public final FragmentConstructorDocumentListBinding invoke(LayoutInflater p0) {
        return FragmentConstructorDocumentListBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped invoke casts to LayoutInflater and uses the single-argument inflate, so no
        // parent ViewGroup is supplied.
        return invoke((LayoutInflater) p0);
    }
}
