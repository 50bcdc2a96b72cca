/*
 * A single shared function that turns a LayoutInflater into an ActivityLetterViewBinding by
 * calling the binding's static inflate method; LetterViewActivity hands INSTANCE to its base
 * class.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import android.view.LayoutInflater;

import databinding.ActivityLetterViewBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class LayoutInflaterFunction extends FunctionReferenceImpl implements Function1 {
    public static final LayoutInflaterFunction INSTANCE = new LayoutInflaterFunction();

    LayoutInflaterFunction() {
        super(1, ActivityLetterViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityLetterViewBinding;", 0);
    }

    public final ActivityLetterViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityLetterViewBinding.inflate(layoutInflater);
    }

    /**
     * The untyped invoke is the Function1 entry point; it casts its argument to LayoutInflater, so
     * any other type throws ClassCastException before inflate is reached.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
