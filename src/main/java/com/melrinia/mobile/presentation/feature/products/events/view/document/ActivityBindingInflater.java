/*
 * Wraps ActivityDocumentViewBinding.inflate as a Kotlin function value. DocumentViewActivity's
 * constructor passes the single INSTANCE to BaseActivity, which supplies a LayoutInflater and gets
 * the view binding back. The untyped invoke casts its argument and delegates to the typed one.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityDocumentViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActivityBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * One shared instance is enough because the reference has no receiver and holds no state.
     */
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
        super(1, ActivityDocumentViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityDocumentViewBinding;", 0);
    }

    public final ActivityDocumentViewBinding invoke(LayoutInflater p0) {
        // A null inflater fails here with an exception naming p0, before inflate runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityDocumentViewBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
