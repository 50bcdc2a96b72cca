/*
 * Dagger factory that builds a new PushNotificationHandler on each get from the SDK and Context
 * providers, read again on every call. create wraps the providers, and newInstance builds a
 * handler directly from instances already at hand.
 */
package app.notification.lanletia;

import android.content.Context;

import dagger.internal.Factory;

import sdk.VestochkaSdk;

public final class PushNotificationHandlerFactory implements Factory<PushNotificationHandler> {

    private final javax.inject.Provider<VestochkaSdk> sdkProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public PushNotificationHandlerFactory(javax.inject.Provider<VestochkaSdk> sdkProvider, javax.inject.Provider<Context> contextProvider) {
        this.sdkProvider = sdkProvider;
        this.contextProvider = contextProvider;
    }

    public static PushNotificationHandlerFactory create(javax.inject.Provider<VestochkaSdk> sdkProvider, javax.inject.Provider<Context> contextProvider) {
        return new PushNotificationHandlerFactory(sdkProvider, contextProvider);
    }

    public static PushNotificationHandler newInstance(VestochkaSdk lanletiaSdk, Context context) {
        return new PushNotificationHandler(lanletiaSdk, context);
    }

    @Override
    public PushNotificationHandler get() {
        // No caching: each call gives a separate handler.
        return newInstance(sdkProvider.get(), contextProvider.get());
    }
}
