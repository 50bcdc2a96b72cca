/*
 * Fetches the client list with a GET; the caller supplies the full Authorization header value.
 */
package api;

import retrofit2.http.GET;
import retrofit2.http.Header;

import api.response.MobileClient;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface MobileClientsApi {
    @GET("mobile/clients")
    Single<List<MobileClient>> getClients(@Header("Authorization") String authHeader);
}
