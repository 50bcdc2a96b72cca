package api.response;

/**
 * A cloud signature key that still waits for confirmation.
 */
public final class NotConfirmedKey {
    private String keyId;
    private String alias;

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getAlias() {
        return this.alias;
    }
}
