package api.response;

/**
 * Answer to a push device registration: the token the server keeps for this device.
 */
public final class DeviceTokenResponse {
    private String token;

    public final String getToken() {
        return this.token;
    }
}
