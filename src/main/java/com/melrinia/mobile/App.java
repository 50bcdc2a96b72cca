/*
 * Application class that owns the lazily built ApplicationComponent and a static reference to the
 * running instance, and sends the user back to the login or PIN screen in a fresh task. onCreate
 * sets the instance first, since building the component through ComponentInitializer reads it. It
 * then injects this object and runs the startup steps; the getters for injected fields throw until
 * injection has filled them. The Companion reaches the instance and component from static code.
 */
package com.melrinia.mobile;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import app.envcheck.EnvironmentGuard;

import app.security.SignatureVerifier;

import app.util.ActivityCallbacks;

import application.BaseApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.melrinia.mobile.domain.environment.DexConfigurationChecker;
import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;

import di.ApplicationComponent;

import errors.GlobalErrorHandler;

import logging.Logger;

import nativeloader.ApplicationChecker;
import nativeloader.NativeLibraryLoader;

import platform.CrashHandler;
import platform.CrashLogger;
import platform.DpConverter;

import app.di.AppComponent;
import di.AppComponentProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.security.ScreenSecurityConfig;

import setup.AppSetup;

import startup.AppInitializer;
import logging.FileNameFilter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class App extends BaseApplication implements AppComponentProvider {
    public static final Companion companion = new Companion(null);
    public static final int CHUNK_SIZE = 8;
    /**
     * Built on the first getValue by ComponentInitializer; LazyKt.lazy runs that initializer once,
     * synchronized, and keeps the result for the life of the process.
     */
    private static final Lazy<ApplicationComponent> componentLazy;
    /**
     * Null until onCreate assigns it; requireInstance throws while it is null.
     */
    private static App instance;
    public ScreenSecurityConfig screenSecurityConfig;
    public AppComponent presentationComponent;
    public SignatureVerifier v;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        componentLazy = LazyKt.lazy(ComponentInitializer.INSTANCE);
    }

    public static final Lazy getComponentLazy() {
        return App.componentLazy;
    }

    public static final App getInstance() {
        return App.instance;
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set the message is dropped, so mask 1 calls
     * resetToPinEnter(null) and mask 0 passes messageResId on.
     */
    public static void resetToPinEnterDefault(App app, Integer messageResId, int mask, Object unused) {
        app.resetToPinEnter((mask & 1) != 0 ? null : messageResId);
    }

    @Override  // presentation.AppComponentProvider
    public AppComponent provideComponent() {
        return this.getPresentationComponent();
    }

    /**
     * Filled by injection in onCreate. Reading earlier reaches Intrinsics.throwUninitializedPropertyAccessException instead of a
     * component.
     */
    public final AppComponent getPresentationComponent() {
        AppComponent appComponent = this.presentationComponent;
        if(appComponent != null) {
            return appComponent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presentationComponent");
        return null;
    }

    /**
     * Read from the activity callback registered in onCreate, so it throws if an activity event
     * arrives before the field is set.
     */
    public final ScreenSecurityConfig getScreenSecurityConfig() {
        ScreenSecurityConfig config = this.screenSecurityConfig;
        if(config != null) {
            return config;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screenSecurityConfig");
        return null;
    }

    /**
     * Returns the field v; onCreate calls verifySignature on it right after injection.
     */
    public final SignatureVerifier getSettingsComponent() {
        SignatureVerifier signatureVerifier = this.v;
        if(signatureVerifier != null) {
            return signatureVerifier;
        }
        Intrinsics.throwUninitializedPropertyAccessException("v");
        return null;
    }

    /**
     * The Kotlin default-argument bridge callers use: bit 1 of mask leaves the message out. This
     * build's resetToLogin shows no message, so the argument is not passed on.
     */
    public static void resetToLogin$default(App app, String message, int mask, Object unused) {
        app.resetToLogin();
    }

    /**
     * The four flags start LoginActivity in a new task and clear the existing one, so the back
     * stack holds only the login screen.
     */
    public final void resetToLogin() {
        Logger.log(this, "Сброс на экран ввода логина и пароля", null, 2, null);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
    }

    public final void resetToPinEnter(Integer messageResId) {
        Logger.log(this, "Сброс на экран ввода ПИН-кода", null, 2, null);
        // A null messageResId sends no message; otherwise the string resource is resolved here and
        // passed to the PIN intent built through createIntentDefault.
        Intent intent = PinEnterActivity.Companion.createIntentDefault(PinEnterActivity.companion, this, messageResId == null ? null : this.getString(messageResId.intValue()), null, 4, null);
        // These are the same flags as in resetToLogin, so the PIN screen replaces the whole back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before getComponent: the first getValue runs ComponentInitializer, which
        // calls requireInstance and would throw if instance were still null.
        App.instance = this;
        App.companion.getComponent().inject(this);
        FileNameFilter.INSTANCE.init(this);
        AppInitializer.INSTANCE.init(this);
        AppSetup.INSTANCE.init(this);
        // RxJava errors that no subscriber handles go to GlobalErrorHandler instead of the default
        // handler.
        RxJavaPlugins.setErrorHandler(new GlobalErrorHandler());
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogger(this));
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        NativeLibraryLoader.INSTANCE.loadLibrary(this);
        this.getSettingsComponent().verifySignature();
        new ApplicationChecker().checkApplication(this);
        // Function1 callback handed to ActivityCallbacks.register; for each Activity it is given,
        // it applies DpConverter with the mode read from screenSecurityConfig at that moment.
        final class ActivityCallback extends Lambda implements Function1 {
            ActivityCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object argument) {
                this.onActivity((Activity) argument);
                return Unit.INSTANCE;
            }

            public final void onActivity(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                DpConverter.INSTANCE.apply(activity, App.this.getScreenSecurityConfig().getMode());
            }
        }

        ActivityCallbacks.register(this, null, null, new ActivityCallback(), null, null, null, null, 123, null);
        DexConfigurationChecker.check();
        new EnvironmentGuard().verify();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The application instance (null before onCreate), as callers read it through the
         * companion: App.Companion.getInstance().
         */
        public static App getInstance() {
            return App.getInstance();
        }

        /**
         * The application instance (a Context) under the name callers give it, e.g. for
         * BiometricChecker.canUseFingerprint(App.companion.getComponentLazy()). Valid after onCreate.
         */
        public static App getComponentLazy() {
            return App.companion.requireInstance();
        }

        /**
         * Reading the Lazy's value builds the component on first use, so it is valid only once
         * instance is set.
         */
        public final ApplicationComponent getComponent() {
            return (ApplicationComponent) App.getComponentLazy().getValue();
        }

        /**
         * Valid only after onCreate has assigned instance. Before that it goes through
         * Intrinsics.throwUninitializedPropertyAccessException.
         */
        public final App requireInstance() {
            App app = App.getInstance();
            if(app != null) {
                return app;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }
    }
}
