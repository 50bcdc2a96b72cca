package app.eskeys;

/**
 * A key kept in the bank's cloud signature service; passwordSaved tells whether its password is
 * stored on this device (for signing by fingerprint).
 */
public final class CloudEsKey extends EsKey {
    private final boolean passwordSaved;

    public CloudEsKey(String id, String alias, String storageType, String endDate, boolean passwordSaved) {
        super(id, alias, storageType, endDate);
        this.passwordSaved = passwordSaved;
    }

    public final boolean isPasswordSaved() {
        return this.passwordSaved;
    }
}
