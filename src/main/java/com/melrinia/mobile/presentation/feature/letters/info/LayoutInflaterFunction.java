package com.melrinia.mobile.presentation.feature.letters.info;

import android.view.LayoutInflater;

import databinding.ActivityLetterViewBinding;

import qt.FunctionReference;
import qt.Intrinsics;

import functions.Function1;

/**
 * Singleton reference to ActivityLetterViewBinding.inflate, handed to BaseActivity to build this
 * screen's binding.
 */
final class LayoutInflaterFunction extends FunctionReference implements Function1<LayoutInflater, ActivityLetterViewBinding> {
    public static final LayoutInflaterFunction INSTANCE = new LayoutInflaterFunction();

    LayoutInflaterFunction() {
        super(1, ActivityLetterViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityLetterViewBinding;", 0);
    }

    @Override
    public final ActivityLetterViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityLetterViewBinding.inflate(layoutInflater);
    }
}
