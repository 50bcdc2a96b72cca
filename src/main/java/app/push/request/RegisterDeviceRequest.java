/*
 * A fixed set of three strings that Gson serializes under the keys given by their SerializedName
 * annotations; the object cannot change after it is built.
 */
package app.push.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the device for push messages: its push id, the push password and the device's internal id.
 */
public final class RegisterDeviceRequest {
    @SerializedName("pushId")
    private final String pushId;
    /**
     * The JSON key here is password, while the registration answers carry the same value under
     * pushPassword.
     */
    @SerializedName("password")
    private final String password;
    @SerializedName("internalId")
    private final String internalId;

    /**
     * A null argument throws at once, so a request never exists with a missing field.
     */
    public RegisterDeviceRequest(String pushId, String password, String internalId) {
        Intrinsics.checkNotNullParameter(pushId, "pushId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        this.pushId = pushId;
        this.password = password;
        this.internalId = internalId;
    }

    public final String getPushId() {
        return this.pushId;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getInternalId() {
        return this.internalId;
    }
}
