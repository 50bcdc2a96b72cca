/*
 * Checks that PublicApiCache.load reuses the kept environment info, that refresh asks the API and
 * keeps the new answer, and that clear makes the next load ask again. CountingApi returns a new
 * response on each call, so identity checks tell a kept answer from a fresh one.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import api.EnvironmentApi;
import api.payload.EnvironmentInfoRequest;
import api.response.environment.EnvironmentInfoResponse;
import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;
import org.junit.Test;

public class PublicApiCacheTest {
    /** Answers each call with a new response and counts the calls. */
    private static final class CountingApi implements EnvironmentApi {
        int calls;

        @Override
        public Single<EnvironmentInfoResponse> getEnvironmentInfo() {
            calls++;
            return Single.just(new EnvironmentInfoResponse());
        }

        @Override
        public Single<ResponseBody> getDeviceInfo(String url) {
            // Fails the test if the cache touches the device info call.
            throw new AssertionError("not called");
        }
    }

    @Test
    public void loadServesTheKeptAnswerUntilRefreshOrClear() {
        CountingApi api = new CountingApi();
        PublicApiCache cache = new PublicApiCache(api);
        EnvironmentInfoRequest request = new EnvironmentInfoRequest();

        EnvironmentInfoResponse first = cache.load(request).blockingGet();
        assertSame(first, cache.load(request).blockingGet());
        assertEquals(1, api.calls);

        // refresh asks again and keeps the new answer.
        EnvironmentInfoResponse refreshed = cache.refresh(request).blockingGet();
        assertNotSame(first, refreshed);
        // The refreshed answer replaces the first one, so load now serves it without a further
        // call.
        assertSame(refreshed, cache.load(request).blockingGet());
        assertEquals(2, api.calls);

        // After clear the next load goes to the server.
        cache.clear();
        cache.load(request).blockingGet();
        assertEquals(3, api.calls);
    }
}
