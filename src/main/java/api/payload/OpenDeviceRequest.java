/*
 * Holds a numeric device id and an email address, both fixed at construction.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlocks a signing device; the answer goes to the email.
 */
public final class OpenDeviceRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long deviceId;
    private final String email;

    /**
     * deviceId is a primitive long, so it can never be null and zero is accepted; only email is
     * null-checked.
     */
    public OpenDeviceRequest(long deviceId, String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.deviceId = deviceId;
        this.email = email;
    }

    public final long getDeviceId() {
        return this.deviceId;
    }

    public final String getEmail() {
        return this.email;
    }
}
