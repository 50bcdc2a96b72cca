/*
 * Registers the current user for vsk pushes in a background JobIntentService. The launcher
 * enqueues the work, and onCreate injects the token provider and the registration service before
 * the base service starts. onHandleWork reads the current session and stops early when the vsk
 * push setting is off, the login is missing or blank, or the fetched push token is blank.
 * Otherwise it blocks until the register call completes. On success it stores the returned
 * subscriber id in the session and switches on four push preferences.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.service;

import app.api2.RegistrationService;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.melrinia.mobile.App;

import app.util.FragmentUtils;

import autostart.PushPreferences;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import holder.SessionHolder;

import user.UserSession;

import registration.RegistrationResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

import app.di.AppComponent;
import di.AppComponentProvider;

import push.notification.TokenFetcher;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class GenerateKeyService extends JobIntentService {
    public static final Launcher launcher = new Launcher(null);
    public static final int $stable = 8;
    public TokenFetcher firebaseTokenProvider;
    public RegistrationService vskInteractor;

    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // Every enqueue for this service uses job id 1, because JobIntentService expects one
            // stable id per service class, and giving another class the same id would make the two
            // collide.
            JobIntentService.enqueueWork(context, GenerateKeyService.class, 1, intent);
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Bridges the Rx Consumer lambdas to the Kotlin function objects and discards the Unit result.
     */
    private static final void invokeOnSuccess(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    private static final void invokeOnError(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    @Override 
    @SuppressLint({"CheckResult"})
    protected void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        UserSession userSession = SessionHolder.Companion.getSession();
        boolean vskEnabled = userSession.getSettings().getPushSettings().isVskEnabled();
        String login = userSession.getAccount().getLogin();
        // The setting and login are checked before any token request, so a disabled setting or a
        // null login never fetches a token.
        if (!vskEnabled || login == null) {
            FragmentUtils.tag(this);
            return;
        }
        // Blocks this worker thread until the token arrives, since onHandleWork runs off the main
        // thread. A failed fetch becomes an empty string, which the blank check below turns into
        // an early return without registering.
        String token = getFirebaseTokenProvider().getToken().onErrorReturnItem("").blockingGet();
        // A login made only of whitespace is treated like a missing one, but this check runs only
        // after the token has already been fetched.
        if (StringsKt.isBlank(login)) {
            return;
        }
        Intrinsics.checkNotNull(token);
        if (StringsKt.isBlank(token)) {
            return;
        }
        // The registration result is handled by the two callbacks below. The work waits for it
        // before returning.
        Single registration = getVskInteractor().register(login, token).subscribeOn(Schedulers.computation());
        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            public final void onSuccess(RegistrationResult registrationResult) {
                FragmentUtils.tag(GenerateKeyService.this);
                new StringBuilder().append("Регистрация в весточке прошла успешно: ").append(registrationResult);
                // The id may arrive wrapped in double quotes, and every quote is removed before
                // parsing, so "\"12345\"" becomes 12345. A non-numeric id makes parsing throw
                // before the session or any preference is written.
                userSession.getVskSettings().setSubscriberId(Long.parseLong(StringsKt.replace(registrationResult.getId(), "\"", "", false)));
                // The preferences are written only after the subscriber id has been stored, and
                // all four flags are set to true together.
                PushPreferences pushPreferences = new PushPreferences(GenerateKeyService.this);
                pushPreferences.setUseCode(true);
                pushPreferences.setUseCodeForEnter(true);
                pushPreferences.setUseCodeForConfirm(true);
                pushPreferences.setVskPushEnabled(true);
            }

            @Override
            public Object invoke(Object p1) {
                onSuccess((RegistrationResult) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 successHandler = new SuccessHandler();
        Consumer consumer = obj -> invokeOnSuccess(successHandler, obj);
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            /**
             * On failure only FragmentUtils.tag runs, so the subscriber id and the push
             * preferences keep their previous values.
             */
            public final void onError(Throwable th) {
                FragmentUtils.tag(GenerateKeyService.this);
            }

            @Override
            public Object invoke(Object p1) {
                onError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new ErrorHandler();
        // Registration errors reach the error callback instead of being thrown out of
        // onHandleWork.
        registration.blockingSubscribe(consumer, obj -> invokeOnError(errorHandler, obj));
    }

    /**
     * A null field makes throwUninitializedPropertyAccessException throw, so the trailing return
     * null is never reached.
     */
    public final TokenFetcher getFirebaseTokenProvider() {
        TokenFetcher tokenFetcher = this.firebaseTokenProvider;
        if (tokenFetcher != null) {
            return tokenFetcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseTokenProvider");
        return null;
    }

    public final RegistrationService getVskInteractor() {
        RegistrationService registrationService = this.vskInteractor;
        if (registrationService != null) {
            return registrationService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vskInteractor");
        return null;
    }

    @Override 
    public void onCreate() {
        AppComponentProvider appComponentProvider;
        AppComponent appComponent = null;
        // The component is looked up through the application object, which has to implement
        // AppComponentProvider.
        Context applicationContext = App.companion.getInstance().getApplicationContext();
        if (applicationContext instanceof AppComponentProvider) {
            appComponentProvider = (AppComponentProvider) applicationContext;
        } else {
            appComponentProvider = null;
        }
        if (appComponentProvider != null) {
            appComponent = appComponentProvider.getComponent();
        }
        // A null component means the application context is not an AppComponentProvider or
        // returned no component, and the service then fails with IllegalStateException.
        if (appComponent == null) {
            throw new IllegalStateException("Не найден компонент модуля presentation".toString());
        }
        // Injection runs before super.onCreate, so both fields are set before any work is handled.
        appComponent.generateKeyServiceComponent().inject(this);
        super.onCreate();
    }
}
