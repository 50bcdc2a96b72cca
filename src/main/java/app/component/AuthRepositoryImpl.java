package app.component;

import api.AuthApi;
import api.payload.LoginRequest;
import api.response.BindResponse;

import app.cache.RequestExecutor;
import app.model.request.AuthRequest;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import requests.ClientShortInfo;

import responses.AuthResponse;
import responses.LoginResponse;

import tokens.AccountTokenDs;
import tokens.BindDs;

/**
 * ServiceGroup18 over AuthApi (the sign-in endpoints at the server's origin): the login with the
 * device credentials, the one-time password sent for a login application and the device binding
 * that confirms it. Every call carries the app's client id and secret; the login type goes as the
 * AuthType ordinal (loginTypeCode). It is the sign-in flow's OTP, bind and account token source
 * (tokens.BaseFieldController, BindDs, AccountTokenDs).
 */
public final class AuthRepositoryImpl implements ServiceGroup18, tokens.BaseFieldController, BindDs, AccountTokenDs {
    private final RequestExecutor<LoginRequest, Single<LoginResponse>> loginDs;
    private final RequestExecutor<ClientShortInfo, Single<AuthResponse>> sendOtpDs;
    private final RequestExecutor<AuthRequest, Single<BindResponse>> bindDs;

    public AuthRepositoryImpl(AuthApi authApi, String clientId, String clientSecret) {
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        this.loginDs = request -> authApi.requestTokenByPassword(request.getGrantType(), clientId, clientSecret,
                request.getInternalId(), request.getPassword()).map(response -> (LoginResponse) response);
        this.sendOtpDs = request -> authApi.sendOtp(request.getUsername(), request.getPassword(),
                request.getAuthType().ordinal(), request.getGrantType(), clientId, clientSecret,
                request.getChallengeCode(), request.getCodeChallengeMethod()).map(response -> (AuthResponse) response);
        // The device data goes as one JSON form field.
        this.bindDs = request -> authApi.confirmOtp(request.getUsername(), request.getPassword(),
                request.getAuthType().ordinal(), request.getGrantType(), clientId, clientSecret,
                request.getDeviceInfo().getJson(), request.getOtpCode(), request.getOtpCodeNumber(),
                request.getCodeChallenge(), request.getPreviousDeviceInternalId()).map(response -> (BindResponse) response);
    }

    @Override
    public RequestExecutor<LoginRequest, Single<LoginResponse>> getProvider1() {
        return this.loginDs;
    }

    @Override
    public RequestExecutor<ClientShortInfo, Single<AuthResponse>> getProvider2() {
        return this.sendOtpDs;
    }

    @Override
    public RequestExecutor<AuthRequest, Single<BindResponse>> getBindEndpoint() {
        return this.bindDs;
    }
}
