/*
 * Holds seven push request sources given at construction and returns each one unchanged through
 * two interfaces. ServiceGroup9 gets the push-ID sender, device registration and the push token
 * source. PushRepository gets the push-enabled read and write, message deletion and message
 * search. No getter builds, wraps or caches anything, so every caller of a getter receives the
 * instance that was injected, and any state that source keeps is shared among those callers.
 */
package app.component;

import api.push.PushEnabledRequest;
import api.push.SetPushEnabledRequest;
import app.api.bindings.PushTokenSource;
import app.cache.RequestExecutor;
import app.push.request.RegisterDeviceRequest;
import app.push.request.SendPushIdRequest;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import query.BaseFieldController;

/**
 * The push repositories over the push sources.
 */
public final class PushRepositoryImpl implements ServiceGroup9, PushRepository {
    private final RequestExecutor<SendPushIdRequest, Single<Object>> pushIdDs;
    private final RequestExecutor<RegisterDeviceRequest, Completable> registerDeviceDs;
    private final PushTokenSource pushTokenDs;
    private final RequestExecutor<PushEnabledRequest, Single<Object>> pushEnabledDs;
    private final RequestExecutor<SetPushEnabledRequest, Single<Object>> setPushEnabledDs;
    /**
     * Deletion takes a list of strings and only completes, with no result beyond success or error;
     * this class passes the list through untouched.
     */
    private final RequestExecutor<List<String>, Completable> deleteMessagesDs;
    private final RequestExecutor<BaseFieldController, Single<Object>> searchMessagesDs;

    /**
     * Each argument is checked before any field is assigned. A null argument therefore makes
     * construction throw, and no repository is built with a getter returning null.
     */
    public PushRepositoryImpl(RequestExecutor<SendPushIdRequest, Single<Object>> pushIdDs, RequestExecutor<RegisterDeviceRequest, Completable> registerDeviceDs, PushTokenSource pushTokenDs, RequestExecutor<PushEnabledRequest, Single<Object>> pushEnabledDs, RequestExecutor<SetPushEnabledRequest, Single<Object>> setPushEnabledDs, RequestExecutor<List<String>, Completable> deleteMessagesDs, RequestExecutor<BaseFieldController, Single<Object>> searchMessagesDs) {
        Intrinsics.checkNotNullParameter(pushIdDs, "pushIdDs");
        Intrinsics.checkNotNullParameter(registerDeviceDs, "registerDeviceDs");
        Intrinsics.checkNotNullParameter(pushTokenDs, "pushTokenDs");
        Intrinsics.checkNotNullParameter(pushEnabledDs, "pushEnabledDs");
        Intrinsics.checkNotNullParameter(setPushEnabledDs, "setPushEnabledDs");
        Intrinsics.checkNotNullParameter(deleteMessagesDs, "deleteMessagesDs");
        Intrinsics.checkNotNullParameter(searchMessagesDs, "searchMessagesDs");
        this.pushIdDs = pushIdDs;
        this.registerDeviceDs = registerDeviceDs;
        this.pushTokenDs = pushTokenDs;
        this.pushEnabledDs = pushEnabledDs;
        this.setPushEnabledDs = setPushEnabledDs;
        this.deleteMessagesDs = deleteMessagesDs;
        this.searchMessagesDs = searchMessagesDs;
    }

    /**
     * Returns pushIdDs itself, so every caller of ServiceGroup9.getProvider1 uses the same
     * executor.
     */
    @Override
    public RequestExecutor<SendPushIdRequest, Single<Object>> getProvider1() {
        return this.pushIdDs;
    }

    @Override
    public RequestExecutor<RegisterDeviceRequest, Completable> getProvider2() {
        return this.registerDeviceDs;
    }

    @Override
    public PushTokenSource getProvider5() {
        return this.pushTokenDs;
    }

    /**
     * These getters and the ServiceGroup9 ones read separate fields. Replacing one source in the
     * constructor leaves the others untouched.
     */
    @Override
    public RequestExecutor<PushEnabledRequest, Single<Object>> getPushEnabledCall() {
        return this.pushEnabledDs;
    }

    @Override
    public RequestExecutor<SetPushEnabledRequest, Single<Object>> setPushEnabledCall() {
        return this.setPushEnabledDs;
    }

    @Override
    public RequestExecutor<List<String>, Completable> getDeleteMessagesDs() {
        return this.deleteMessagesDs;
    }

    @Override
    public RequestExecutor<BaseFieldController, Single<Object>> getSearchMessagesDs() {
        return this.searchMessagesDs;
    }
}
