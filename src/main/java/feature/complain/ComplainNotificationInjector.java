/*
 * Sets the fragment's public sdk field directly, which is the assignment that getSdk checks for.
 */
package feature.complain;

import sdk.VestochkaSdk;

public final class ComplainNotificationInjector {
    public static void injectSdk(ComplainNotificationFragment complainNotificationFragment, VestochkaSdk sdk) {
        complainNotificationFragment.sdk = sdk;
    }
}
