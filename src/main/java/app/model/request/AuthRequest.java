/*
 * An immutable holder of the bind request's fields: the constructor rejects null for every field
 * except the password and the previous device id, and the getters return the stored values.
 */
package app.model.request;

import app.model.enums.AuthType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds this device to the user after the one-time code (auth-client-corporate/bind/otp/confirm):
 * the login and password, how the user logs in, the grant type, the code and its number, the PKCE
 * challenge, the device data and the internal id the device had before (null on a first bind).
 */
public final class AuthRequest {
    private final String username;
    /**
     * May be null, since the constructor does not check it, unlike the login.
     */
    private final String password;
    private final AuthType authType;
    private final String grantType;
    private final String otpCode;
    private final String otpCodeNumber;
    /**
     * Under PKCE the server keeps this challenge and later checks it against the verifier it was
     * derived from, so the caller has to keep that verifier for the token exchange.
     */
    private final String codeChallenge;
    private final DeviceInfo deviceInfo;
    /**
     * Null on a first bind, which the constructor allows by not checking it; a later bind passes
     * the id the device had before.
     */
    private final String previousDeviceInternalId;

    public AuthRequest(String username, String password, AuthType authType, String grantType, String otpCode,
                       String otpCodeNumber, String codeChallenge, DeviceInfo deviceInfo,
                       String previousDeviceInternalId) {
        // Kotlin's parameter check throws for a null argument before any field is set, so a
        // half-built request never exists. The password and previousDeviceInternalId are the only
        // arguments that are not checked.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(otpCodeNumber, "otpCodeNumber");
        Intrinsics.checkNotNullParameter(codeChallenge, "codeChallenge");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.username = username;
        this.password = password;
        this.authType = authType;
        this.grantType = grantType;
        this.otpCode = otpCode;
        this.otpCodeNumber = otpCodeNumber;
        this.codeChallenge = codeChallenge;
        this.deviceInfo = deviceInfo;
        this.previousDeviceInternalId = previousDeviceInternalId;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getPassword() {
        return this.password;
    }

    public final AuthType getAuthType() {
        return this.authType;
    }

    public final String getGrantType() {
        return this.grantType;
    }

    public final String getOtpCode() {
        return this.otpCode;
    }

    public final String getOtpCodeNumber() {
        return this.otpCodeNumber;
    }

    public final String getCodeChallenge() {
        return this.codeChallenge;
    }

    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public final String getPreviousDeviceInternalId() {
        return this.previousDeviceInternalId;
    }
}
