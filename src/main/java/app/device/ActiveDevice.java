package app.device;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where the user's confirmation (VSK) token is active: on this device, on another one, on none, or
 * not available to the user at all.
 */
public final class ActiveDevice {
    private final Status status;

    public ActiveDevice(Status status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        return "ActiveDevice(status=" + this.status + ")";
    }

    public enum Status {
        CURRENT,
        ANOTHER,
        NOTHING,
        NOT_SUPPORTED
    }
}
