/*
 * Listens to the splash exit animator started in SplashActivity.playEnterAnimation. When the
 * animation ends, it removes the system splash view and then tells the activity's presenter
 * through onSplashAnimationEnd.
 */
package com.melrinia.mobile.presentation.feature.splash;

import android.animation.Animator;

import androidx.core.splashscreen.SplashScreenViewProvider;

public final class SplashAnimationListener implements Animator.AnimatorListener {

    final SplashScreenViewProvider viewProvider;
    final SplashActivity activity;

    public SplashAnimationListener(SplashScreenViewProvider viewProvider, SplashActivity splashActivity) {
        this.viewProvider = viewProvider;
        this.activity = splashActivity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
        // still removes the view and notifies the presenter.
        viewProvider.remove();
        activity.getPresenter().onSplashAnimationEnd();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
