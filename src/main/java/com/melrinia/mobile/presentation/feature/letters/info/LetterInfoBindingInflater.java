/*
 * Adapts FragmentLetterViewBinding.inflate to a one-argument Kotlin function, so the letter
 * fragment's base class can build its view binding from a LayoutInflater. One shared INSTANCE is
 * handed to that base constructor. The untyped invoke casts its argument and delegates to the
 * typed one, which rejects a null inflater before inflating.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import databinding.FragmentLetterViewBinding;

final class LetterInfoBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final LetterInfoBindingInflater INSTANCE = new LetterInfoBindingInflater();

    LetterInfoBindingInflater() {
        super(1, FragmentLetterViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentLetterViewBinding;", 0);
    }

    public final FragmentLetterViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentLetterViewBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a LayoutInflater fails here with ClassCastException, before any
        // inflation happens.
        return invoke((LayoutInflater) p0);
    }
}
