package app.component;

import api.payload.CalviRiaRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * Card info refresh as the card sync use case sees it.
 */
public interface ObdeDexRepository {
    RequestExecutor<CalviRiaRequest, Single<Object>> getCalviRiaUseCase();
}
