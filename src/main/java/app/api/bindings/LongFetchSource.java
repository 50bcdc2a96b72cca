package app.api.bindings;

import api.payload.TimestampRequest;
import api.response.Timestamp;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchTimestamps asks the bank for Timestamp with a TimestampRequest.
 */
public interface LongFetchSource {
    Single<Timestamp> fetchTimestamps(TimestampRequest request);
}
