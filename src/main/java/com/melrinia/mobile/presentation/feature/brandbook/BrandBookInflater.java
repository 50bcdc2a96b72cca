/*
 * Wraps ActivityBrandBookBinding.inflate as a one-argument function, shared through INSTANCE,
 * which BrandBookActivity hands to its base class. The untyped invoke casts its argument to
 * LayoutInflater and calls the typed one, which throws on null before inflating the layout.
 */
package com.melrinia.mobile.presentation.feature.brandbook;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityBrandBookBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BrandBookInflater extends FunctionReferenceImpl implements Function1 {
    public static final BrandBookInflater INSTANCE = new BrandBookInflater();

    BrandBookInflater() {
        super(1, ActivityBrandBookBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityBrandBookBinding;", 0);
    }

    public final ActivityBrandBookBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityBrandBookBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
