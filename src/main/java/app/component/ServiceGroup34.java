package app.component;

import api.payload.ChannelIdRequest;
import app.api.bindings.HeaderProvider;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * E-mail channel limits and addresses as the e-mail channel repository sees them.
 */
public interface ServiceGroup34 {
    HeaderProvider getProvider1();

    RequestExecutor<ChannelIdRequest, Single<String>> getProvider2();
}
