package com.melrinia.mobile.host;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The in-app update on the host: with no Play Store on the device (the host has none), the app's
 * update manager is the Play Core library's own FakeAppUpdateManager (no update available until
 * one is set on it), one for the application, as the store keeps one update state for the app
 * whichever screen asks; with a Play Store the library's real manager.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    private static FakeAppUpdateManager fake;
    private static Context application;

    /** The store's update state of the app: one for the application (a new one for a new application). */
    public static synchronized FakeAppUpdateManager fake(Context context) {
        if (fake == null || application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            fake = new FakeAppUpdateManager(application);
        }
        return fake;
    }

    @Implementation
    protected static AppUpdateManager create(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return fake(context);
        }
        return Shadow.directlyOn(AppUpdateManagerFactory.class, "create", ClassParameter.from(Context.class, context));
    }
}
