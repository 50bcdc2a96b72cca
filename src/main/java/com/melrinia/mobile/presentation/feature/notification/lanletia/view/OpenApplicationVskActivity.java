package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import app.di.AppComponent;
import app.lanletia.util.NotificationHelper;
import app.session.SessionManager;
import di.AppComponentProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry point from a messenger notification (extras "senderId", "id", "mimeType"). The sender's
 * notification is taken down; a signed-in user goes to the messenger, anyone else to the splash
 * screen. It always finishes itself.
 */
public final class OpenApplicationVskActivity extends AppCompatActivity {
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
        throw new IllegalStateException("Не найден компонент модуля presentation".toString());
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
        getAppComponent().openApplicationVskComponent().inject(this);
        super.onCreate(savedInstanceState);
        long senderId = getIntent().getLongExtra("senderId", 0L);
        // The notification of a sender is posted under the sender id cut to an int.
        NotificationHelper.INSTANCE.cancelNotification(this, (int) senderId);
        Intent intent;
        if (getSessionManager().isAuthorized()) {
            intent = StartVskActivity.Companion.createIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = SplashActivity.companion.createIntent(this, null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        finish();
    }
}
