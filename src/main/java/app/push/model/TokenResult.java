package app.push.model;

import com.google.gson.annotations.SerializedName;

/**
 * The bank's answer to a push token registration: the password the push messages of this device
 * are fetched with.
 */
public final class TokenResult {
    @SerializedName("pushPassword")
    private final String pushPassword;

    public TokenResult(String pushPassword) {
        this.pushPassword = pushPassword;
    }

    public final String getPushPassword() {
        return this.pushPassword;
    }
}
