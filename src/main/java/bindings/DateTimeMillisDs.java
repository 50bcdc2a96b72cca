package bindings;

import api.payload.EmptyRequestTwo;
import api.response.LongResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * loadTimestamp asks the bank for LongResponse with an EmptyRequestTwo.
 */
public interface DateTimeMillisDs {
    Single<LongResponse> loadTimestamp(EmptyRequestTwo request);

    default Single<LongResponse> execute(EmptyRequestTwo request) {
        return loadTimestamp(request);
    }
}
