/*
 * Holds a status, a response code, two texts and nested recipient data; no field has a setter and
 * each starts as null, so sbpData may be absent.
 */
package api.response;

/**
 * Result of checking an SBP transfer to a person before it is sent.
 */
public final class B2cTransferCheck {
    private String status;
    /**
     * status and sbpResponseCode stay Strings and are not mapped to enums here, so any value the
     * source sends passes through unchanged.
     */
    private String sbpResponseCode;
    private String description;
    private String message;
    private SbpData sbpData;

    public final String getStatus() {
        return this.status;
    }

    public final String getSbpResponseCode() {
        return this.sbpResponseCode;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMessage() {
        return this.message;
    }

    public final SbpData getSbpData() {
        return this.sbpData;
    }

    /**
     * Holds the details of the matched recipient: operation id, name, bank, phone, account and
     * correspondent account, all as text.
     */
    public static final class SbpData {
        private String operationId;
        private String recipientName;
        private String bankName;
        private String phone;
        private String account;
        private String correspondentAccount;

        public final String getOperationId() {
            return this.operationId;
        }

        public final String getRecipientName() {
            return this.recipientName;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getCorrespondentAccount() {
            return this.correspondentAccount;
        }
    }
}
