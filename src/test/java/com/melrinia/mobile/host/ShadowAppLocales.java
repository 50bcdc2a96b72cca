package com.melrinia.mobile.host;

import android.app.LocaleManager;
import android.os.LocaleList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocaleManager;

/**
 * The app's own language (Android 13 and up): AppCompat hands it to the system's LocaleManager, and
 * the system then relaunches the app's open screens in it, as after a configuration change.
 * Robolectric's LocaleManager only keeps the list; here it also tells the launcher to relaunch them.
 */
@Implements(value = LocaleManager.class, minSdk = 33)
public class ShadowAppLocales extends ShadowLocaleManager {
    /** The app's language changed: the launcher relaunches the open screens. */
    static volatile boolean changed;

    @Implementation
    @Override
    protected void setApplicationLocales(String packageName, LocaleList locales) {
        if (!locales.equals(getApplicationLocales(packageName))) {
            changed = true;
        }
        super.setApplicationLocales(packageName, locales);
    }
}
