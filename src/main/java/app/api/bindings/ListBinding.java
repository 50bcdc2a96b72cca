/*
 * Binds RequestExecutor to a DocumentsRequest argument and a Single emitting a
 * List<ConfirmationValidity>, with no members of its own.
 */
package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.DocumentsRequest;
import api.response.ConfirmationValidity;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ListBinding extends RequestExecutor<DocumentsRequest, Single<List<ConfirmationValidity>>> {
}
