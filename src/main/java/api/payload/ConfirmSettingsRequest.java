package api.payload;

/**
 * Asks for the confirmation settings. It carries no values.
 */
public final class ConfirmSettingsRequest implements ApiRequest {
    public static final int $stable = 0;

    public ConfirmSettingsRequest() {
    }
}
