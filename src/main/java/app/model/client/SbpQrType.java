package app.model.client;

/**
 * QR code type of a fast-payment (SBP) link, by the code the server uses.
 */
public enum SbpQrType {
    CHANGEABLE("03");

    private final String value;

    SbpQrType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
