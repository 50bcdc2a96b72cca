package app.pushrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Turns the client's push messages on or off.
 */
public final class ClientShortInfo {
    @SerializedName("enabled")
    private final boolean enabled;

    public ClientShortInfo(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
