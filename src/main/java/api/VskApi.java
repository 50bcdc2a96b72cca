/*
 * Retrofit calls for the Vsk mobile endpoints: confirm a document of a given type, read the state
 * by token hash, and register a device. Each call returns a Single.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.vsk.model.ConfirmationRequestBody;
import app.vsk.model.RegistrationRequestBody;
import app.vsk.model2.VskConfirmationResponse;
import app.vsk.model2.VskState;

import io.reactivex.rxjava3.core.Single;

public interface VskApi {
    /**
     * docType fills the {docType} path segment.
     */
    @POST("vsk/mobile/confirmation/document/{docType}")
    Single<VskConfirmationResponse> confirmDocument(@Path("docType") String docType, @Body ConfirmationRequestBody body);

    @GET("vsk/mobile/state")
    Single<VskState> getVskState(@Query("tokenHash") String tokenHash);

    @POST("vsk/mobile/registration")
    Single<String> registerDevice(@Body RegistrationRequestBody body);
}
