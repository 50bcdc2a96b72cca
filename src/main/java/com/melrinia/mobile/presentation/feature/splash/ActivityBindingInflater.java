package com.melrinia.mobile.presentation.feature.splash;

import android.view.LayoutInflater;

import app.databinding.ActivitySplashBinding;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Singleton function reference to ActivitySplashBinding.inflate. It is passed to BaseActivity so
 * the base class can inflate the splash layout's binding.
 */
final class ActivityBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivitySplashBinding> {

    public static final ActivityBindingInflater INSTANCE;

    static {
        ActivityBindingInflater activityBindingInflater;

        activityBindingInflater = new ActivityBindingInflater();
        INSTANCE = activityBindingInflater;
    }

    ActivityBindingInflater() {
        super(1, ActivitySplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySplashBinding;", 0);
    }

    @Override
    public final ActivitySplashBinding i(LayoutInflater layoutInflater) {
        Intrinsics.f(layoutInflater, "p0");
        return ActivitySplashBinding.inflate(layoutInflater);
    }
}
