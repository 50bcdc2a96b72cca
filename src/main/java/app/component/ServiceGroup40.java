/*
 * Declares notification sources: a total binding, a count request, a list request, and an update
 * that completes without a value.
 */
package app.component;

import api.payload.NotificationUpdateRequest;
import api.payload.NotificationsCountRequest;
import api.payload.NotificationsRequest;
import app.api.bindings.TotalBinding;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Notifications and their counts as the notification calendar sees them.
 */
public interface ServiceGroup40 {
    TotalBinding getProvider1();

    /**
     * The count here and the list at getProvider4 both yield Single<Object>, so callers cast each
     * result themselves.
     */
    RequestExecutor<NotificationsCountRequest, Single<Object>> getProvider2();

    RequestExecutor<NotificationUpdateRequest, Completable> getProvider3();

    RequestExecutor<NotificationsRequest, Single<Object>> getProvider4();
}
