/*
 * Receives new Firebase push tokens and passes each one on to the places that use it. Dependencies
 * are injected in onCreate before the framework starts the service, and every getter throws if its
 * field was never injected. When a token arrives and the session is not locked, the token
 * retriever is asked to refresh, the Mellelor session manager is given the token if present, and a
 * standard-channel registration job is queued when the client properties allow push. The injected
 * fields are the only state, and they are written once, during injection.
 */
package com.melrinia.mobile.firebase;

import android.content.Context;
import android.content.Intent;

import app.model.client.SystemProperties;
import app.push.TokenRetriever;

import com.melrinia.mobile.App;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.di.AppComponent;
import di.AppComponentProvider;

import kotlin.jvm.internal.Intrinsics;

import logtag.LogTag;

import push.notification.ChannelType;

import app.session.SessionManager;
import session.WebimSessionManager;

public final class InstanceIdService extends FirebaseMessagingService {

    public SessionManager sessionManager;
    public TokenRetriever updateVskTokenUseCase;
    public WebimSessionManager mellelorSessionManager;
    public SystemProperties clientProperties;

    @Override
    public void onNewToken(String pushKey) {
        // The token is not handled at all while the session is locked. There is no Mellelor update
        // and no registration, and nothing stores the token for a later try.
        Intrinsics.checkNotNullParameter(pushKey, "pushKey");

        // The tag is obtained but not used here, and the StringBuilder below is built and dropped,
        // so no line about the new token is written out.
        LogTag.of(this);
        // the message text is assembled but not emitted
        new StringBuilder()
                .append("Сгенерирован новый Firebase токен: ")
                .append(pushKey);

        if (getSessionManager().isLocked()) {
            LogTag.of(this);
            return;
        }

        // The retriever is given a callback that does nothing, so its result and completion are
        // not observed here.
        getUpdateVskTokenUseCase().retrieveToken(EmptyAction.INSTANCE);

        // This reads the field directly, because the getter would throw on an unset field. The
        // Mellelor token is only set when that manager was injected.
        final WebimSessionManager mellelorManager = mellelorSessionManager;
        if (mellelorManager != null) {
            getMellelorSessionManager().setPushToken(pushKey);
        }

        // As with the Mellelor manager, reading the field avoids the throwing getter, so a missing
        // properties object just skips registration.
        final SystemProperties properties = clientProperties;
        if (properties != null) {
            // Both flags must parse as true. Boolean.parseBoolean is true only for "true" in any
            // case, so a missing property (null) or a value like "1" or "yes" counts as off.
            if (isPushEnabledByLicense(getClientProperties())
                    && isSmsRedirectEnabled(getClientProperties())) {
                final PushProcessingIntentService.Companion companion = PushProcessingIntentService.Companion;
                // This intent carries REGISTER_PUSH_KEY_INTENT with the STD channel, so
                // PushProcessingIntentService sends it through the standard path to the register
                // strategy.
                final Intent intent = companion.createRegisterIntent(ChannelType.STD);
                companion.start(this, intent);
            }
        }
    }

    private boolean isPushEnabledByLicense(final SystemProperties clientProperties) {
        final String property = clientProperties.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH");
        return Boolean.parseBoolean(property);
    }

    private boolean isSmsRedirectEnabled(final SystemProperties clientProperties) {
        final String property = clientProperties.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED");
        return Boolean.parseBoolean(property);
    }

    /**
     * Injection has to happen before super.onCreate and before any callback reads a field. If the
     * application context does not provide a component, or the component is null, the service
     * fails with IllegalStateException instead of running uninjected.
     */
    @Override
    public void onCreate() {
        Context applicationContext = App.Companion.getInstance().getApplicationContext();
        if (!(applicationContext instanceof AppComponentProvider)) {
            applicationContext = null;
        }
        final AppComponentProvider appComponentProvider = (AppComponentProvider) applicationContext;
        if (appComponentProvider != null) {
            final AppComponent appComponent = appComponentProvider.getAppComponent();
            if (appComponent != null) {
                appComponent.getServiceInjector().inject(this);
                super.onCreate();
                return;
            }
        }
        throw new IllegalStateException("Не найден компонент модуля presentation".toString());
    }

    /**
     * Like the other getters, this throws when the field was never injected; the return null after
     * the throw is never reached.
     */
    public final SystemProperties getClientProperties() {
        final SystemProperties clientProperties = this.clientProperties;
        if (clientProperties != null) {
            return clientProperties;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientProperties");
        return null;
    }

    public final SessionManager getSessionManager() {
        final SessionManager sessionManager = this.sessionManager;
        if (sessionManager != null) {
            return sessionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        return null;
    }

    public final TokenRetriever getUpdateVskTokenUseCase() {
        final TokenRetriever updateVskTokenUseCase = this.updateVskTokenUseCase;
        if (updateVskTokenUseCase != null) {
            return updateVskTokenUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("updateVskTokenUseCase");
        return null;
    }

    public final WebimSessionManager getMellelorSessionManager() {
        final WebimSessionManager mellelorSessionManager = this.mellelorSessionManager;
        if (mellelorSessionManager != null) {
            return mellelorSessionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mellelorSessionManager");
        return null;
    }
}
