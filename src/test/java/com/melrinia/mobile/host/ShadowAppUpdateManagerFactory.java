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
 * one is set on it); with a Play Store the library's real manager.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    @Implementation
    protected static AppUpdateManager create(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new FakeAppUpdateManager(context);
        }
        return Shadow.directlyOn(AppUpdateManagerFactory.class, "create", ClassParameter.from(Context.class, context));
    }
}
