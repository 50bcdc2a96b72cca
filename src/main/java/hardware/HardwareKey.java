package hardware;

import app.eskeys.EsKey;

/**
 * A signature key kept on a hardware token. tokenId is the external id of the token the key is on;
 * it is null until the key has been matched with a connected token.
 */
public final class HardwareKey extends EsKey {
    private final Long tokenId;

    public HardwareKey(String id, String alias, String storageType, String endDate, Long tokenId) {
        super(id, alias, storageType, endDate);
        this.tokenId = tokenId;
    }

    public final Long getTokenId() {
        return this.tokenId;
    }
}
