/*
 * Carries the outcome of a default-bank lookup for a recipient: a status, a response code from the
 * SBP side and one from the gateway, a message, and a nested Bank that holds only an id. Every
 * value is text and none is assigned inside the class, so bank, and the id within it, may be null.
 */
package api.response;

/**
 * The bank a recipient chose as default for SBP transfers.
 */
public final class RecipientDefaultBank {
    private String status;
    private String sbpResponseCode;
    private String gateResponseCode;
    private String message;
    private Bank bank;

    public final String getStatus() {
        return this.status;
    }

    public final String getSbpResponseCode() {
        return this.sbpResponseCode;
    }

    public final String getGateResponseCode() {
        return this.gateResponseCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Bank getBank() {
        return this.bank;
    }

    public static final class Bank {
        private String bankId;

        public final String getBankId() {
            return this.bankId;
        }
    }
}
