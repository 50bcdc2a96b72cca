package app.api.bindings;

import api.payload.BlankRequest;
import api.response.ActionCount;
import io.reactivex.rxjava3.core.Single;

/**
 * Number of things that wait for the user's action.
 */
public interface ActionRequiredDataSource {
    Single<ActionCount> fetch(BlankRequest request);
}
