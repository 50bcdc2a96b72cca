/*
 * Keeps the public API's environment info in a single field. load returns it when set and fetches
 * otherwise, and refresh always fetches. Both store a successful result, and clear resets the
 * field so the next load fetches again. The request is never read, so every request shares one
 * cached value.
 */
package app.remote;

import api.EnvironmentApi;
import api.response.environment.EnvironmentInfoResponse;
import api.payload.EnvironmentInfoRequest;
import app.api.bindings.EnvironmentBinding;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class PublicApiCache implements EnvironmentBinding {

    private final EnvironmentApi publicApi;
    private EnvironmentInfoResponse cachedResult;

    @Inject
    public PublicApiCache(EnvironmentApi publicApi) {
        this.publicApi = publicApi;
    }

    @Override
    public Single<EnvironmentInfoResponse> load(EnvironmentInfoRequest request) {
        return getCachedOrFetch(request);
    }

    @Override
    public Single<EnvironmentInfoResponse> refresh(EnvironmentInfoRequest request) {
        return fetchAndStore(request);
    }

    @Override
    public void clear() {
        cachedResult = null;
    }

    // Always loads from the server and remembers the result
    public Single<EnvironmentInfoResponse> fetchAndStore(final EnvironmentInfoRequest request) {
        return publicApi.getEnvironmentInfo()
                .doOnSuccess(result -> cachedResult = result);
    }

    public Single<EnvironmentInfoResponse> getCachedOrFetch(final EnvironmentInfoRequest request) {
        // Reading the field once into a local keeps the null check and the emitted value the same
        // even if clear runs in between.
        EnvironmentInfoResponse cached = cachedResult;
        if (cached != null) {
            return Single.just(cached);
        }
        return fetchAndStore(request);
    }
}
