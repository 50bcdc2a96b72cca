package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.EmptyRequest;
import api.response.Notifications;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to EmptyRequest and Single<Notifications>, avoiding casts at call sites.
 */
public interface StatusBinding extends RequestExecutor<EmptyRequest, Single<Notifications>> {
}
