package app.notification.lanletia;

import android.content.Context;

import dagger.internal.Factory;

import sdk.VestochkaSdk;

/**
 * Dagger factory. Each get() call builds a new handler from the current provider values, and no
 * instance is cached.
 */
public final class PushNotificationHandlerFactory implements Factory<PushNotificationHandler> {

    private final at.a_2<VestochkaSdk> sdkProvider;
    private final at.a_2<Context> contextProvider;

    public PushNotificationHandlerFactory(at.a_2<VestochkaSdk> sdkProvider, at.a_2<Context> contextProvider) {
        this.sdkProvider = sdkProvider;
        this.contextProvider = contextProvider;
    }

    public static PushNotificationHandlerFactory create(at.a_2<VestochkaSdk> sdkProvider, at.a_2<Context> contextProvider) {
        return new PushNotificationHandlerFactory(sdkProvider, contextProvider);
    }

    /**
     * Builds the handler directly, bypassing the providers.
     */
    public static PushNotificationHandler newInstance(VestochkaSdk lanletiaSdk, Context context) {
        return new PushNotificationHandler(lanletiaSdk, context);
    }

    @Override
    public PushNotificationHandler get() {
        return newInstance(sdkProvider.get(), contextProvider.get());
    }
}
