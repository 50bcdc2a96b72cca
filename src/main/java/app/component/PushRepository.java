package app.component;

import api.push.PushEnabledRequest;
import api.push.SetPushEnabledRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import query.BaseFieldController;

/**
 * Push settings and push messages as the app settings and push info see them.
 */
public interface PushRepository {
    RequestExecutor<PushEnabledRequest, Single<Object>> getPushEnabledCall();

    RequestExecutor<SetPushEnabledRequest, Single<Object>> setPushEnabledCall();

    RequestExecutor<List<String>, Completable> getDeleteMessagesDs();

    RequestExecutor<BaseFieldController, Single<Object>> getSearchMessagesDs();
}
