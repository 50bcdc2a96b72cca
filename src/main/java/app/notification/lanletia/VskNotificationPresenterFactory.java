package app.notification.lanletia;

import app.sdk.MessagingSdk;

import at.a_2;

import data.notification2.NotificationsRepository;
import data.notification2.SenderRepository;

import vs.d_2;

/**
 * Builds a new presenter on every get, so nothing is shared between presenter instances.
 */
public final class VskNotificationPresenterFactory implements d_2<VskNotificationPresenter> {

    private final a_2<NotificationsRepository> notificationRepositoryProvider;
    private final a_2<SenderRepository> sendersRepositoryProvider;
    private final a_2<PushNotificationHandler> pushViewModelProvider;
    private final a_2<MessagingSdk> sdkProvider;

    public VskNotificationPresenterFactory(
            a_2<NotificationsRepository> notificationRepositoryProvider,
            a_2<SenderRepository> sendersRepositoryProvider,
            a_2<PushNotificationHandler> pushViewModelProvider,
            a_2<MessagingSdk> sdkProvider
    ) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.sendersRepositoryProvider = sendersRepositoryProvider;
        this.pushViewModelProvider = pushViewModelProvider;
        this.sdkProvider = sdkProvider;
    }

    public static VskNotificationPresenterFactory create(
            a_2<NotificationsRepository> notificationRepository,
            a_2<SenderRepository> sendersRepository,
            a_2<PushNotificationHandler> pushViewModel,
            a_2<MessagingSdk> sdk
    ) {
        return new VskNotificationPresenterFactory(
                notificationRepository, sendersRepository, pushViewModel, sdk);
    }

    /**
     * Builds a presenter directly from already-resolved dependencies, without a factory instance.
     */
    public static VskNotificationPresenter newPresenter(
            a_2<NotificationsRepository> notificationRepository,
            a_2<SenderRepository> sendersRepository,
            PushNotificationHandler pushViewModel,
            MessagingSdk sdk
    ) {
        return new VskNotificationPresenter(
                notificationRepository, sendersRepository, pushViewModel, sdk);
    }

    /**
     * The push handler and SDK providers are resolved once per call. The repository providers are
     * passed on unresolved, and the presenter calls them from its own lazy wrappers.
     */
    @Override
    public VskNotificationPresenter get() {
        return newPresenter(
                notificationRepositoryProvider,
                sendersRepositoryProvider,
                pushViewModelProvider.get(),
                sdkProvider.get()
        );
    }
}
