/*
 * Gives BaseActivity a way to inflate the select-recipient binding through a singleton Kotlin
 * function reference to ActivitySelectRecipientAccountBinding.inflate. The untyped invoke casts
 * its argument to LayoutInflater and delegates to the typed invoke, which null-checks the inflater
 * before inflating.
 */
package com.melrinia.mobile.presentation.feature.contractor.list.select_recipient;

import android.view.LayoutInflater;

import databinding.ActivitySelectRecipientAccountBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SelectRecipientAccountActivityBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The reference is bound to no receiver, so one shared instance serves every activity.
     */
    public static final SelectRecipientAccountActivityBindingInflater INSTANCE = new SelectRecipientAccountActivityBindingInflater();

    SelectRecipientAccountActivityBindingInflater() {
        super(1, ActivitySelectRecipientAccountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySelectRecipientAccountBinding;", 0);
    }

    public final ActivitySelectRecipientAccountBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivitySelectRecipientAccountBinding.inflate(inflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
