package app.api2;

import java.util.List;
import java.util.Map;

import app.documents.DocAction;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface LimitChecker extends BaseService {
    Completable openStream(String key);

    Single<Boolean> checkAccess(String key, DocAction action);

    Single<Boolean> isPending();

    Single<Boolean> isLimited(String key);

    /**
     * offset and limit are plain ints and must always be given. Each row comes back as a Map of
     * String to String.
     */
    Single<List<Map<String, String>>> listLimits(String key, int offset, int limit, List<String> fields);

    Single<Boolean> isVerifiedLimit();
}
