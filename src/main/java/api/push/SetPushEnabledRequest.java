package api.push;

/**
 * Turns push notifications on or off for this device.
 */
public final class SetPushEnabledRequest {
    private final boolean enabled;

    public SetPushEnabledRequest(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
