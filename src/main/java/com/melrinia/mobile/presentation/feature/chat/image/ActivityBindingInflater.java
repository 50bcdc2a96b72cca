/*
 * Adapts ActivityImageFullscreenBinding.inflate into a one-argument Kotlin function object.
 * FullscreenImageActivity passes the single shared INSTANCE to its base class, which calls invoke
 * with a LayoutInflater to create the screen's view binding.
 */
package com.melrinia.mobile.presentation.feature.chat.image;

import android.view.LayoutInflater;

import databinding.ActivityImageFullscreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();
    
    ActivityBindingInflater() {
        super(1, ActivityImageFullscreenBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityImageFullscreenBinding;",
                0);
    }
    
    public final ActivityImageFullscreenBinding invoke(LayoutInflater p0) {
        return ActivityImageFullscreenBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point casts its argument, so anything other than a LayoutInflater
        // fails with ClassCastException before inflation.
        return invoke((LayoutInflater) p0);
    }
}
