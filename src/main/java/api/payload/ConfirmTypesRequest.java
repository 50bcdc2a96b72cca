package api.payload;

import confirm.ConfirmType;

/**
 * Asks which confirmation types are available. Without arguments it asks for all of them; with
 * them, for one confirmation setting.
 */
public final class ConfirmTypesRequest implements ApiRequest {
    public static final int $stable = 8;

    private final ConfirmType confirmType;
    private final String confirmSettingsType;
    private final String hash;

    public ConfirmTypesRequest(ConfirmType confirmType, String confirmSettingsType, String hash) {
        this.confirmType = confirmType;
        this.confirmSettingsType = confirmSettingsType;
        this.hash = hash;
    }

    public ConfirmTypesRequest() {
        this(null, null, null);
    }

    public final String getConfirmSettingsType() {
        return this.confirmSettingsType;
    }

    public final ConfirmType getConfirmType() {
        return this.confirmType;
    }

    public final String getHash() {
        return this.hash;
    }
}
