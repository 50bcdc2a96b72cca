/*
 * Assigns the given SplashUpdatePresenter to the activity's public presenter field; nothing else
 * is set.
 */
package app.splash;

import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import app.update.SplashUpdatePresenter;

public final class SplashActivityInjector {

    public static void injectSplashUpdatePresenter(SplashActivity instance, SplashUpdatePresenter presenter) {
        instance.presenter = presenter;
    }
}
