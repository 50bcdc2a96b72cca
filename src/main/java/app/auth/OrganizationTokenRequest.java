package app.auth;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the token of the chosen organisation: the grant type (password) with the user's
 * internal id and password, the app version, the device data (BaseFieldController: the device's
 * signals as JSON), the chosen organisation's id as text (the sign-in flow names it timestamp) and
 * the anti-fraud extras (CB_DFP_DS, CB_DFP_TYPE).
 */
public final class OrganizationTokenRequest {
    private final String grantType;
    private final String appVersion;
    private final String internalId;
    private final String password;
    private final BaseFieldController deviceInfo;
    private final String timestamp;
    private final Map<String, String> extras;

    public OrganizationTokenRequest(String grantType, String appVersion, String internalId, String password, BaseFieldController deviceInfo, String timestamp, Map<String, String> extras) {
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

    public final BaseFieldController getDeviceInfo() {
        return this.deviceInfo;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final Map<String, String> getExtras() {
        return this.extras;
    }
}
