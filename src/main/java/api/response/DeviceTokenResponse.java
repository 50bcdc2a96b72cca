package api.response;

/**
 * Answer to a push device registration: the token the server keeps for this device.
 */
public final class DeviceTokenResponse {
    private String token;

    public DeviceTokenResponse() {
    }

    /**
     * The server answers the login data check with the token text alone.
     */
    public DeviceTokenResponse(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
