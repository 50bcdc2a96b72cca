package app.push;

import com.google.gson.annotations.SerializedName;

/**
 * The bank's answer to a push registration: the password the push messages of this device are
 * fetched with (the only part the app reads).
 */
public final class PushRegistration {
    @SerializedName("pushPassword")
    private final String pushPassword;

    public PushRegistration(String pushPassword) {
        this.pushPassword = pushPassword;
    }

    public final String getPushPassword() {
        return this.pushPassword;
    }
}
