package bindings;

import api.payload.DateTimeRequest;
import api.payload.EmptyRequestThree;
import api.response.DateResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * loadTimestamp asks the bank for String. loadServerTime asks the bank for DateResponse with a
 * EmptyRequestThree.
 */
public interface DateTimeDs {
    Single<String> loadTimestamp();

    Single<DateResponse> loadServerTime(EmptyRequestThree request);

    default Single<DateResponse> execute(EmptyRequestThree request) {
        return loadServerTime(request);
    }

    default Single<DateResponse> fetch(EmptyRequestThree request) {
        return loadServerTime(request);
    }

    default Single<DateResponse> query(EmptyRequestThree request) {
        return loadServerTime(request);
    }

    default Single<DateResponse> request(EmptyRequestThree request) {
        return loadServerTime(request);
    }

    /**
     * The date-time request carries nothing, so it asks exactly what an empty request asks.
     */
    default Single<DateResponse> execute(DateTimeRequest request) {
        return loadServerTime(new EmptyRequestThree());
    }

    default Single<String> fetch() {
        return loadTimestamp();
    }

    default Single<String> getTimestamp() {
        return loadTimestamp();
    }
}
