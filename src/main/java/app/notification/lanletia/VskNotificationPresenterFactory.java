/*
 * Dagger factory that builds a new VskNotificationPresenter on every get. It passes the two
 * repository providers through unresolved and resolves the push handler and SDK at once.
 */
package app.notification.lanletia;

import sdk.VestochkaSdk;

import javax.inject.Provider;

import data.notification2.NotificationsRepository;
import data.notification2.SenderRepository;

import dagger.internal.Factory;

public final class VskNotificationPresenterFactory implements Factory<VskNotificationPresenter> {

    /**
     * The two repository providers are handed to the presenter itself, which resolves them lazily
     * on first use.
     */
    private final Provider<NotificationsRepository> notificationRepositoryProvider;
    private final Provider<SenderRepository> sendersRepositoryProvider;
    /**
     * These two are resolved in get, once for each presenter built.
     */
    private final Provider<PushNotificationHandler> pushViewModelProvider;
    private final Provider<VestochkaSdk> sdkProvider;

    public VskNotificationPresenterFactory(
            Provider<NotificationsRepository> notificationRepositoryProvider,
            Provider<SenderRepository> sendersRepositoryProvider,
            Provider<PushNotificationHandler> pushViewModelProvider,
            Provider<VestochkaSdk> sdkProvider
    ) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.sendersRepositoryProvider = sendersRepositoryProvider;
        this.pushViewModelProvider = pushViewModelProvider;
        this.sdkProvider = sdkProvider;
    }

    /**
     * Static creation point equivalent to calling the constructor.
     */
    public static VskNotificationPresenterFactory create(
            Provider<NotificationsRepository> notificationRepository,
            Provider<SenderRepository> sendersRepository,
            Provider<PushNotificationHandler> pushViewModel,
            Provider<VestochkaSdk> sdk
    ) {
        return new VskNotificationPresenterFactory(
                notificationRepository, sendersRepository, pushViewModel, sdk);
    }

    /**
     * Builds a presenter directly from a push handler and SDK that are already resolved.
     */
    public static VskNotificationPresenter newPresenter(
            Provider<NotificationsRepository> notificationRepository,
            Provider<SenderRepository> sendersRepository,
            PushNotificationHandler pushViewModel,
            VestochkaSdk sdk
    ) {
        return new VskNotificationPresenter(
                notificationRepository, sendersRepository, pushViewModel, sdk);
    }

    @Override
    public VskNotificationPresenter get() {
        // No caching: each call returns a distinct presenter, and any failure of the two get calls
        // surfaces here before construction.
        return newPresenter(
                notificationRepositoryProvider,
                sendersRepositoryProvider,
                pushViewModelProvider.get(),
                sdkProvider.get()
        );
    }
}
