/*
 * Supplies the view-binding factory that StatementActivity passes to its base class: one shared
 * instance whose invoke inflates ActivityStatementBinding from a LayoutInflater. The untyped
 * invoke casts its argument and delegates to the typed one, which rejects a null inflater before
 * inflating.
 */
package com.melrinia.mobile.presentation.feature.statement.account;

import android.view.LayoutInflater;

import databinding.ActivityStatementBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityStatementBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityStatementBinding;", 0);
    }

    public final ActivityStatementBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityStatementBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
