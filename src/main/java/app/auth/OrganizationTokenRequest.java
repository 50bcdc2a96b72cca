package app.auth;

import app.model.DeviceInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the token of the chosen organisation: the grant type (password) with the user's
 * internal id and password, the app version, the device data, the request time (epoch
 * milliseconds as text) and the anti-fraud extras.
 */
public final class OrganizationTokenRequest {
    private final String grantType;
    private final String appVersion;
    private final String internalId;
    private final String password;
    private final DeviceInfo deviceInfo;
    private final String timestamp;
    private final Map<String, String> extras;

    public OrganizationTokenRequest(String grantType, String appVersion, String internalId, String password, DeviceInfo deviceInfo, String timestamp, Map<String, String> extras) {
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(extras, "extras");
        this.grantType = grantType;
        this.appVersion = appVersion;
        this.internalId = internalId;
        this.password = password;
        this.deviceInfo = deviceInfo;
        this.timestamp = timestamp;
        this.extras = extras;
    }

    public final String getGrantType() {
        return this.grantType;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }

    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final Map<String, String> getExtras() {
        return this.extras;
    }
}
