/*
 * Supplies a notification count by sending an EmptyBodyRequest through provider1 of the injected
 * repository and returning that Single as is. The raw cast retypes it to Single<Integer> without a
 * runtime check, so a differently typed response fails only where read.
 */
package app.documents2;

import api.payload.EmptyBodyRequest;

import app.api2.CounterProvider;

import app.base.BaseViewModel;

import app.component.ServiceGroup40;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsBadgeInteractor extends BaseViewModel implements CounterProvider {
    private final ServiceGroup40 notificationsRepository;

    public NotificationsBadgeInteractor(ServiceGroup40 notificationsRepository) {
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        this.notificationsRepository = notificationsRepository;
    }

    @Override
    public Single<Integer> getCount() {
        return (Single) notificationsRepository.getProvider1().execute(new EmptyBodyRequest());
    }
}
