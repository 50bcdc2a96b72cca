/*
 * Routes an intent that carries a push channel type to a screen and then finishes, without setting
 * any layout of its own. onCreate injects the inactivity timer and the session manager, reads the
 * channel type from the EXTRA_KEY_CHANNEL_TYPE extra and passes it to routeToChannel. An
 * authorized user goes straight to the notification list for MAIN or to the chat for CHAT. Any
 * other user gets the splash screen in a fresh task, together with an argument that marks the
 * requested destination.
 */
package com.melrinia.mobile.presentation.feature.notification.std.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionManager;

import app.resources.InactivityTimer;

import push.notification.NotificationChannel;

import selection.args.SelectionArgs;

import app.result.parcel.ResultFlag;

import chatlink.ChatDeepLinkParam;

import app.di.AppComponent;
import di.AppComponentProvider;

public final class OpenApplicationActivity extends AppCompatActivity {
    public InactivityTimer sessionInactivityTimer;
    public SessionManager sessionManager;

    private final AppComponent getAppComponent() {
        Context applicationContext = getApplicationContext();
        AppComponentProvider appComponentProvider = applicationContext instanceof AppComponentProvider ? (AppComponentProvider) applicationContext : null;
        if (appComponentProvider != null) {
            AppComponent appComponent = appComponentProvider.getComponent();
            if (appComponent != null) {
                return appComponent;
            }
        }
        // Reached when the application context is not an AppComponentProvider or returns no
        // component.
        throw new IllegalStateException("Не найден компонент модуля presentation".toString());
    }

    private final void routeToChannel(String pushChannelType) {
        // The null check keeps the throwing accessor from firing when injection has not set the
        // timer. If the timer is running, it is stopped before any navigation.
        if (this.sessionInactivityTimer != null && getSessionInactivityTimer().isRunning()) {
            getSessionInactivityTimer().stop();
        }
        if (getSessionManager().isAuthorized()) {
            // Channel types are compared with the enum constants' toString. An unknown or empty
            // type matches neither branch, so for an authorized user nothing is started and the
            // activity just finishes.
            if (Intrinsics.areEqual(pushChannelType, NotificationChannel.MAIN.toString())) {
                Intent intent = StdNotificationsListActivity.launcher.createIntent(this);
                // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the target in
                // this task and removes the activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if (Intrinsics.areEqual(pushChannelType, NotificationChannel.CHAT.toString())) {
                Intent intent = ChatMellelorActivity.Companion.createIntent(this);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        } else {
            // MAIN yields a ResultFlag and CHAT yields a ChatDeepLinkParam. Any other type passes
            // null to the splash intent.
            SelectionArgs selectionArgs = Intrinsics.areEqual(pushChannelType, NotificationChannel.MAIN.toString()) ? new ResultFlag() : Intrinsics.areEqual(pushChannelType, NotificationChannel.CHAT.toString()) ? new ChatDeepLinkParam() : null;
            Intent intent = SplashActivity.companion.createIntent(this, selectionArgs);
            // NEW_TASK together with CLEAR_TASK discards the current task, so the splash screen
            // starts on an empty back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Every path ends here, including the one where no activity was started.
        finish();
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
        // Injection runs before super.onCreate, and routing happens inside onCreate, so both
        // fields are set before routeToChannel uses them.
        getAppComponent().openApplicationComponent().inject(this);
        super.onCreate(savedInstanceState);
        String stringExtra = getIntent().getStringExtra("EXTRA_KEY_CHANNEL_TYPE");
        if (stringExtra == null) {
            // A missing extra becomes an empty string, which matches no channel.
            stringExtra = "";
        }
        routeToChannel(stringExtra);
    }
}
