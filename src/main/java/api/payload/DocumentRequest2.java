package api.payload;

import confirm.ConfirmType;

import com.google.gson.annotations.SerializedName;

/**
 * One confirmation setting in the body of client/confirmSettings: the confirmation type chosen for
 * a kind of confirmation setting, with the hash of the token it is done with.
 */
public final class DocumentRequest2 {
    @SerializedName("confirmType")
    private final ConfirmType confirmType;
    @SerializedName("confirmSettingsType")
    private final String confirmSettingsType;
    @SerializedName("hash")
    private final String hash;

    public DocumentRequest2() {
        this(null, null, null);
    }

    public DocumentRequest2(ConfirmType confirmType, String confirmSettingsType, String hash) {
        this.confirmType = confirmType;
        this.confirmSettingsType = confirmSettingsType;
        this.hash = hash;
    }

    public final ConfirmType getConfirmType() {
        return this.confirmType;
    }

    public final String getConfirmSettingsType() {
        return this.confirmSettingsType;
    }

    public final String getHash() {
        return this.hash;
    }
}
