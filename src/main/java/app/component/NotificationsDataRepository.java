/*
 * Routes ServiceGroup40 callers through numbered getters to four injected sources: the unread
 * total, a count request, an update and the notifications list. None of them is called or cached
 * here. Each getter returns its own field, so no two names share a source.
 */
package app.component;

import api.payload.NotificationUpdateRequest;
import api.payload.NotificationsCountRequest;
import api.payload.NotificationsRequest;
import app.api.bindings.TotalBinding;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The notifications repository over the notification sources.
 */
public final class NotificationsDataRepository implements ServiceGroup40 {
    private final TotalBinding unreadCountDs;
    /**
     * The count executor is held apart from the unread total binding, so the two may answer from
     * different sources.
     */
    private final RequestExecutor<NotificationsCountRequest, Single<Object>> countDs;
    /**
     * Updating a notification completes with no value, so the caller sees only success or error.
     */
    private final RequestExecutor<NotificationUpdateRequest, Completable> updateDs;
    /**
     * The list answers with a Single of Object, which leaves the result type unfixed here.
     */
    private final RequestExecutor<NotificationsRequest, Single<Object>> notificationsDs;

    /**
     * A null source fails construction before any field is set.
     */
    public NotificationsDataRepository(TotalBinding unreadCountDs, RequestExecutor<NotificationsCountRequest, Single<Object>> countDs, RequestExecutor<NotificationUpdateRequest, Completable> updateDs, RequestExecutor<NotificationsRequest, Single<Object>> notificationsDs) {
        Intrinsics.checkNotNullParameter(unreadCountDs, "unreadCountDs");
        Intrinsics.checkNotNullParameter(countDs, "countDs");
        Intrinsics.checkNotNullParameter(updateDs, "updateDs");
        Intrinsics.checkNotNullParameter(notificationsDs, "notificationsDs");
        this.unreadCountDs = unreadCountDs;
        this.countDs = countDs;
        this.updateDs = updateDs;
        this.notificationsDs = notificationsDs;
    }

    @Override
    public TotalBinding getProvider1() {
        return this.unreadCountDs;
    }

    @Override
    public RequestExecutor<NotificationsCountRequest, Single<Object>> getProvider2() {
        return this.countDs;
    }

    @Override
    public RequestExecutor<NotificationUpdateRequest, Completable> getProvider3() {
        return this.updateDs;
    }

    @Override
    public RequestExecutor<NotificationsRequest, Single<Object>> getProvider4() {
        return this.notificationsDs;
    }
}
