/*
 * Binds RequestExecutor to a NotConfirmedKeysRequest argument and a Single<List<NotConfirmedKey>>
 * result, with no members of its own.
 */
package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.NotConfirmedKeysRequest;
import api.response.NotConfirmedKey;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ListResponseBinding extends RequestExecutor<NotConfirmedKeysRequest, Single<List<NotConfirmedKey>>> {
}
