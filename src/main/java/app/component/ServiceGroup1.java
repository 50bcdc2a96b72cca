package app.component;

import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * One account operation and sending it by e-mail, as the operation documents see them.
 */
public interface ServiceGroup1 {
    RequestExecutor<Object, Single<Object>> getProvider1();

    RequestExecutor getProvider2();
}
