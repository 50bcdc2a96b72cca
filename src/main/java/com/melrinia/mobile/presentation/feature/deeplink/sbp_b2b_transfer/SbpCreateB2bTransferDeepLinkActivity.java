package com.melrinia.mobile.presentation.feature.deeplink.sbp_b2b_transfer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import app.deeplink2.SbpCreateB2bTransferDeepLinkParam;
import app.di.AppComponent;
import app.resources.InactivityTimer;
import app.session.SessionManager;
import di.AppComponentProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry point of an SBP B2B transfer link: the link's last path segment is the QR id. A signed-in
 * user goes straight to the transfer; otherwise the splash screen starts the sign-in and carries
 * the QR id on to the main screen, which opens the transfer. It always finishes itself.
 */
public final class SbpCreateB2bTransferDeepLinkActivity extends AppCompatActivity {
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
        getAppComponent().sbpB2bTransferDeepLinkComponent().inject(this);
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        String qrId = data != null ? data.getLastPathSegment() : null;
        if (qrId != null && qrId.length() != 0) {
            Intent intent;
            if (getSessionManager().isAuthorized()) {
                // The transfer is a user action: the session's inactivity countdown starts over.
                getSessionInactivityTimer().resetTimer();
                intent = SbpCreateB2bTransferActivity.launcher.createIntent(this, qrId);
            } else {
                intent = SplashActivity.companion.createIntent(this, new SbpCreateB2bTransferDeepLinkParam(qrId));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
        }
        finish();
    }
}
