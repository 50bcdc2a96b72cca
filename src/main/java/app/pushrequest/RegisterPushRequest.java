/*
 * Gson request body with a single field, the push token, written under the JSON key "pushToken"; a
 * null token fails in the constructor.
 */
package app.pushrequest;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the device's push token with the bank.
 */
public final class RegisterPushRequest {
    @SerializedName("pushToken")
    private final String pushToken;

    public RegisterPushRequest(String pushToken) {
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        this.pushToken = pushToken;
    }

    public final String getPushToken() {
        return this.pushToken;
    }
}
