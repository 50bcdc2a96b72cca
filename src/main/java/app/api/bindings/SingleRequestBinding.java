package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.NewDocTemplateRequest;
import api.response.DocTemplate;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to SingleItemRequest and Single<ItemResponse>; FetchBinding has the same
 * result type.
 */
public interface SingleRequestBinding extends RequestExecutor<NewDocTemplateRequest, Single<DocTemplate>> {
}
