/*
 * Dagger factory that builds a new NotificationPresenter on each get. It reads each of its three
 * providers again on every call, so nothing is cached here and every result gets the dependencies
 * the providers give at that moment. create and newInstance are static entry points: the first
 * wraps providers, and the second builds a presenter straight from ready instances.
 */
package app.notification.lanletia;

import dagger.internal.Factory;

import data.notification2.NotificationsRepository;
import data.notification2.SenderRepository;

import sdk.VestochkaSdk;

public final class NotificationPresenterFactory implements Factory<NotificationPresenter> {

    private final javax.inject.Provider<NotificationsRepository> notificationRepositoryProvider;
    private final javax.inject.Provider<SenderRepository> senderRepositoryProvider;
    private final javax.inject.Provider<VestochkaSdk> sdkProvider;

    public NotificationPresenterFactory(javax.inject.Provider<NotificationsRepository> notificationRepositoryProvider, javax.inject.Provider<SenderRepository> senderRepositoryProvider, javax.inject.Provider<VestochkaSdk> sdkProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.senderRepositoryProvider = senderRepositoryProvider;
        this.sdkProvider = sdkProvider;
    }

    public static NotificationPresenterFactory create(javax.inject.Provider<NotificationsRepository> notificationRepositoryProvider, javax.inject.Provider<SenderRepository> senderRepositoryProvider, javax.inject.Provider<VestochkaSdk> sdkProvider) {
        return new NotificationPresenterFactory(notificationRepositoryProvider, senderRepositoryProvider, sdkProvider);
    }

    public static NotificationPresenter newInstance(NotificationsRepository notificationRepository, SenderRepository senderRepository, VestochkaSdk lanletiaSdk) {
        return new NotificationPresenter(notificationRepository, senderRepository, lanletiaSdk);
    }

    @Override
    public NotificationPresenter get() {
        // Each call makes a new presenter, so callers that need one shared instance must scope it
        // elsewhere.
        return newInstance(notificationRepositoryProvider.get(), senderRepositoryProvider.get(), sdkProvider.get());
    }
}
