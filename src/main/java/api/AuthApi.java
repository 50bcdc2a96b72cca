/*
 * Declares Retrofit calls for the client authentication endpoints. Each call posts form-encoded
 * fields and returns an RxJava Single that emits the parsed body or an error. Two calls form an
 * OTP step: the first sends the code and the second confirms it. Three calls post to one token
 * path and differ only in the fields they send and the response type. The interface keeps no
 * state, and callers choose the order of calls and the values.
 */
package api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.dto.OtpConfirmResponse;
import app.token.OtpSendResponse;
import app.token.PasswordTokenResponse;
import app.token.TokenResponse;

import io.reactivex.rxjava3.core.Single;

public interface AuthApi {
    @FormUrlEncoded
    @POST("auth-client-corporate/bind/otp/confirm")
    Single<OtpConfirmResponse> confirmOtp(@Field("username") String username, @Field("password") String password, @Field("loginTypeCode") int loginTypeCode, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("deviceInfo") String deviceInfo, @Field("otpCode") String otpCode, @Field("otpCodeNumber") String otpCodeNumber, @Field("code_challenge") String codeChallenge, @Field("previousDeviceInternalId") String previousDeviceInternalId);

    @FormUrlEncoded
    @POST("auth-client-corporate/bind/otp/send")
    Single<OtpSendResponse> sendOtp(@Field("username") String username, @Field("password") String password, @Field("loginTypeCode") int loginTypeCode, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("code_verifier") String codeVerifier, @Field("code_challenge_method") String codeChallengeMethod);

    /**
     * All three token methods share this path. They differ only in the form fields posted and the
     * class the body is parsed into.
     */
    @FormUrlEncoded
    @POST("auth-client-corporate/token")
    Single<TokenResponse> requestToken(@Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("appVersion") String appVersion, @Field("deviceInfo") String deviceInfo, @Field("internalId") String internalId, @Field("password") String password, @Field("organization_id") String organizationId, @Field("cb_dfp_ds") String cbDfpDs, @Field("cb_dfp_type") String cbDfpType);

    @FormUrlEncoded
    @POST("auth-client-corporate/token")
    Single<PasswordTokenResponse> requestTokenByPassword(@Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("internalId") String internalId, @Field("password") String password);

    /**
     * Sends only the refresh token, grant_type and the client id and secret.
     */
    @FormUrlEncoded
    @POST("auth-client-corporate/token")
    Single<TokenResponse> refreshToken(@Field("refresh_token") String refreshToken, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("client_secret") String clientSecret);
}
