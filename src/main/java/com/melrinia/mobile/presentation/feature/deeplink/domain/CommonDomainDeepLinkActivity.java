/*
 * Handles a link to the app's own domain without showing anything itself. It injects the session
 * manager and inactivity timer, then checks whether the session is signed in. A signed-in user
 * gets a restarted inactivity countdown and the main navigation screen; anyone else gets the
 * splash screen in a fresh task. In both cases it finishes right after starting the next screen.
 */
package com.melrinia.mobile.presentation.feature.deeplink.domain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import app.deeplink.di.FlagParcelable;
import app.di.AppComponent;
import app.resources.InactivityTimer;
import app.session.SessionManager;
import di.AppComponentProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry point of a link to the bank's own domain: it opens the app. A signed-in user comes back to
 * the main screen; otherwise the splash screen starts the sign-in. It always finishes itself.
 */
public final class CommonDomainDeepLinkActivity extends AppCompatActivity {
    /**
     * Both fields are set by inject in onCreate and read through the getters below, which fail if
     * they are unset.
     */
    public InactivityTimer sessionInactivityTimer;
    public SessionManager sessionManager;

    /**
     * The application object must implement AppComponentProvider and supply a component; otherwise
     * this throws IllegalStateException.
     */
    private final AppComponent getAppComponent() {
        Context applicationContext = getApplicationContext();
        AppComponentProvider appComponentProvider = applicationContext instanceof AppComponentProvider ? (AppComponentProvider) applicationContext : null;
        if (appComponentProvider != null) {
            AppComponent appComponent = appComponentProvider.getComponent();
            if (appComponent != null) {
                return appComponent;
            }
        }
        throw new IllegalStateException("Не найден компонент модуля presentation".toString());
    }

    public final InactivityTimer getSessionInactivityTimer() {
        InactivityTimer inactivityTimer = this.sessionInactivityTimer;
        if (inactivityTimer != null) {
            return inactivityTimer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionInactivityTimer");
        return null;
    }

    public final SessionManager getSessionManager() {
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager != null) {
            return sessionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields are set before any other lifecycle
        // work.
        getAppComponent().commonDomainDeepLinkComponent().inject(this);
        super.onCreate(savedInstanceState);
        Intent intent;
        if (getSessionManager().isAuthorized()) {
            // Opening the app from a link counts as activity, so the session's inactivity
            // countdown starts over.
            getSessionInactivityTimer().resetTimer();
            // The main screen already open is brought forward (clear top, single top).
            intent = NavigationActivity.launcher.createIntent(this, new FlagParcelable());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = SplashActivity.companion.createIntent(this, new FlagParcelable());
            // NEW_TASK with CLEAR_TASK drops every activity already in the task, so the splash
            // screen starts alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        // The link activity never stays in the back stack, whichever screen was started.
        finish();
    }
}
