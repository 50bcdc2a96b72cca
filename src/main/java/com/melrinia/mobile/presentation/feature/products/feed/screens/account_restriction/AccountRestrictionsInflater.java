/*
 * Supplies the binding factory that AccountRestrictionsActivity passes to its base class: a
 * one-argument Kotlin function reference to ActivityAccountRestrictionsBinding.inflate. The super
 * call records the arity of 1 and that method's owner class, name and JVM signature. The typed
 * invoke calls inflate, and the Object bridge casts its argument first, so anything other than a
 * LayoutInflater throws ClassCastException.
 */
package com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction;

import android.view.LayoutInflater;

import databinding.ActivityAccountRestrictionsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Создает binding для {@link AccountRestrictionsActivity}
 */
final class AccountRestrictionsInflater extends FunctionReferenceImpl implements Function1 {

    public static final AccountRestrictionsInflater INSTANCE = new AccountRestrictionsInflater();

    AccountRestrictionsInflater() {
        super(1,
            ActivityAccountRestrictionsBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityAccountRestrictionsBinding;",
            0);
    }

    public final ActivityAccountRestrictionsBinding invoke(LayoutInflater p0) {
        return ActivityAccountRestrictionsBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
