package api;

import Gu.c_2;
import Gu.e_2;
import Gu.o_2;

import app.dto.OtpConfirmResponse;
import app.token.OtpSendResponse;
import app.token.PasswordTokenResponse;
import app.token.TokenResponse;

import ws.z_2;

/**
 * requestToken, requestTokenByPassword and refreshToken all post to auth-client-corporate/token
 * and differ only in the fields they send.
 */
public interface AuthApi {
    /**
     * sendOtp sends code_verifier and code_challenge_method, and confirmOtp sends code_challenge.
     * Both also repeat the username, password and client fields, so the two calls must carry
     * matching values.
     */
    @e_2
    @o_2("auth-client-corporate/bind/otp/confirm")
    z_2<OtpConfirmResponse> confirmOtp(@c_2("username") String username, @c_2("password") String password, @c_2("loginTypeCode") int loginTypeCode, @c_2("grant_type") String grantType, @c_2("client_id") String clientId, @c_2("client_secret") String clientSecret, @c_2("deviceInfo") String deviceInfo, @c_2("otpCode") String otpCode, @c_2("otpCodeNumber") String otpCodeNumber, @c_2("code_challenge") String codeChallenge, @c_2("previousDeviceInternalId") String previousDeviceInternalId);

    @e_2
    @o_2("auth-client-corporate/bind/otp/send")
    z_2<OtpSendResponse> sendOtp(@c_2("username") String username, @c_2("password") String password, @c_2("loginTypeCode") int loginTypeCode, @c_2("grant_type") String grantType, @c_2("client_id") String clientId, @c_2("client_secret") String clientSecret, @c_2("code_verifier") String codeVerifier, @c_2("code_challenge_method") String codeChallengeMethod);

    @e_2
    @o_2("auth-client-corporate/token")
    z_2<TokenResponse> requestToken(@c_2("grant_type") String grantType, @c_2("client_id") String clientId, @c_2("client_secret") String clientSecret, @c_2("appVersion") String appVersion, @c_2("deviceInfo") String deviceInfo, @c_2("internalId") String internalId, @c_2("password") String password, @c_2("organization_id") String organizationId, @c_2("cb_dfp_ds") String cbDfpDs, @c_2("cb_dfp_type") String cbDfpType);

    @e_2
    @o_2("auth-client-corporate/token")
    z_2<PasswordTokenResponse> requestTokenByPassword(@c_2("grant_type") String grantType, @c_2("client_id") String clientId, @c_2("client_secret") String clientSecret, @c_2("internalId") String internalId, @c_2("password") String password);

    @e_2
    @o_2("auth-client-corporate/token")
    z_2<TokenResponse> refreshToken(@c_2("refresh_token") String refreshToken, @c_2("grant_type") String grantType, @c_2("client_id") String clientId, @c_2("client_secret") String clientSecret);
}
