/*
 * Retrofit calls for environment data: a parsed GET on a fixed path, and a raw GET on any URL the
 * caller gives.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import api.response.environment.EnvironmentInfoResponse;

import io.reactivex.rxjava3.core.Single;

public interface EnvironmentApi {
    @GET("environment/info")
    Single<EnvironmentInfoResponse> getEnvironmentInfo();

    @GET
    Single<ResponseBody> getDeviceInfo(@Url String url);
}
