/*
 * A single shared function object that turns a LayoutInflater into an ActivitySplashBinding by
 * calling ActivitySplashBinding.inflate. SplashActivity passes INSTANCE to its base class, which
 * calls invoke to build the view binding.
 */
package com.melrinia.mobile.presentation.feature.splash;

import android.view.LayoutInflater;

import app.databinding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActivityBindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final ActivityBindingInflater INSTANCE;

    static {
        ActivityBindingInflater activityBindingInflater;

        activityBindingInflater = new ActivityBindingInflater();
        INSTANCE = activityBindingInflater;
    }

    ActivityBindingInflater() {
        super(1, ActivitySplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySplashBinding;", 0);
    }

    public final ActivitySplashBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivitySplashBinding.inflate(layoutInflater);
    }

    /**
     * The untyped entry point casts its argument, so anything other than a LayoutInflater fails
     * with ClassCastException, and the typed overload's check rejects null.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
