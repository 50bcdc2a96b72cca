package app.api.bindings;

import api.payload.ObjectListRequest;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * loadObjectList asks the bank for List<Object> with an ObjectListRequest.
 */
public interface ObjectListBinding {
    Single<List<Object>> loadObjectList(ObjectListRequest request);
}
