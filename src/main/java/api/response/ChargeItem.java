package api.response;

/**
 * One charge code with its status.
 */
public final class ChargeItem {
    private String code;
    private String status;

    public final String getCode() {
        return this.code;
    }

    public final String getStatus() {
        return this.status;
    }
}
