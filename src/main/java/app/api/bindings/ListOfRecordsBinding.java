/*
 * Binds RequestExecutor to an EmptyRequestFour argument and a Single<List<WebliteEmployee>>
 * result, declaring no members of its own.
 */
package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.EmptyRequestFour;
import api.response.WebliteEmployee;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ListOfRecordsBinding extends RequestExecutor<EmptyRequestFour, Single<List<WebliteEmployee>>> {
}
