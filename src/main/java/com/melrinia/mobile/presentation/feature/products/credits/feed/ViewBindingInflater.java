/*
 * Single shared function reference that BaseActivity is given to create the screen's binding: each
 * call inflates ActivityProductFeedViewBinding from the LayoutInflater supplied.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.databinding.ActivityProductFeedViewBinding;

final class ViewBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
        super(1, ActivityProductFeedViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityProductFeedViewBinding;", 0);
    }

    public final ActivityProductFeedViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityProductFeedViewBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
