package feature.complain;

import app.sdk.Sdk;

public final class ComplainNotificationInjector {
    /**
     * Writes the field that getSdk reads. It must run before the fragment's view is created.
     */
    public static void injectSdk(ComplainNotificationFragment complainNotificationFragment, Sdk sdk) {
        complainNotificationFragment.sdk = sdk;
    }
}
