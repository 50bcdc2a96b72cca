/*
 * Gives BaseActivity the layout inflater for the OTP screen: one shared function object that turns
 * a LayoutInflater into a new ActivityOtpBinding.
 */
package com.melrinia.mobile.presentation.feature.authorization.otp;

import android.view.LayoutInflater;

import app.databinding.ActivityOtpBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OtpBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final OtpBindingInflater INSTANCE = new OtpBindingInflater();

    OtpBindingInflater() {
        super(1, ActivityOtpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityOtpBinding;", 0);
    }

    public final ActivityOtpBinding invoke(LayoutInflater p0) {
        return ActivityOtpBinding.inflate(p0);
    }

    /**
     * Untyped Function1 entry point. It casts the argument, so anything other than a
     * LayoutInflater throws ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
