/*
 * Copies a component, a screen security config and a verifier into three fields of an App
 * instance, with one static setter for each field.
 */
package app.resources;

import app.di.AppComponent;
import app.security.ScreenSecurityConfig;
import app.security.SignatureVerifier;
import com.melrinia.mobile.App;

public final class AppBinder {
    /**
     * Each setter writes only its own field and does not check for null. Calls therefore do not
     * depend on order, and a repeated call overwrites the earlier value.
     */
    public static void attachFirst(App app, AppComponent component) {
        app.presentationComponent = component;
    }

    public static void attachSecond(App app, ScreenSecurityConfig config) {
        app.screenSecurityConfig = config;
    }

    public static void attachThird(App app, SignatureVerifier verifier) {
        app.v = verifier;
    }
}
