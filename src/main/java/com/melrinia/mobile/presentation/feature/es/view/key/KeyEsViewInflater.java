/*
 * A Kotlin one-argument function that maps a LayoutInflater to FragmentKeyEsViewBinding by calling
 * its static inflate. The fragment passes INSTANCE to BaseFragment to build its binding.
 */
package com.melrinia.mobile.presentation.feature.es.view.key;

import android.view.LayoutInflater;

import app.databinding.FragmentKeyEsViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class KeyEsViewInflater extends FunctionReferenceImpl implements Function1 {
    public static final KeyEsViewInflater INSTANCE = new KeyEsViewInflater();

    KeyEsViewInflater() {
        // The arity, name and signature only describe the reference. Each invoke performs the
        // actual call.
        super(1, FragmentKeyEsViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentKeyEsViewBinding;", 0);
    }

    public final FragmentKeyEsViewBinding invoke(LayoutInflater layoutInflater) {
        return FragmentKeyEsViewBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // The cast throws ClassCastException for any argument that is not a LayoutInflater.
        return invoke((LayoutInflater) p0);
    }
}
