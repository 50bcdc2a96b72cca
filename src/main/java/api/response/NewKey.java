/*
 * Carries a pending key: the same seventeen key fields KeyItem has, then the id, number, numeric
 * status and status text of the order document, and two flags for remote issue and required scans.
 * The two classes share no supertype, so code that handles both reads each separately. Every field
 * is private and exposed only by a getter.
 */
package api.response;

/**
 * A new signature key that waits for its certificate: the key as KeyItem gives it, the order
 * document of its certificate request and the issue settings.
 */
public final class NewKey {
    /**
     * These have the same names and types as KeyItem's fields, and a change to one class does not
     * reach the other.
     */
    private String keyId;
    private String keyAlias;
    private String employeeId;
    private String clientName;
    private String ownerFullName;
    private String ownerSnils;
    private String idCardType;
    private String idCardOther;
    private String idCardSerial;
    private String idCardNumber;
    private String endDate;
    private String status;
    private String esType;
    private String storageType;
    private String cryptoType;
    private String x509cert;
    private String creationDate;
    private String orderDocId;
    private String orderDocNumber;
    /**
     * This is a primitive int, so it reads 0 when unset. The text beside it is a separate field,
     * and nothing here keeps the two consistent.
     */
    private int orderStatus;
    private String orderStatusDesc;
    /**
     * Both flags are primitive, so unset means false, and their getters use the get prefix, not
     * is.
     */
    private boolean allowRemoteIssue;
    private boolean scansRequired;

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getKeyAlias() {
        return this.keyAlias;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getOwnerFullName() {
        return this.ownerFullName;
    }

    public final String getOwnerSnils() {
        return this.ownerSnils;
    }

    public final String getIdCardType() {
        return this.idCardType;
    }

    public final String getIdCardOther() {
        return this.idCardOther;
    }

    public final String getIdCardSerial() {
        return this.idCardSerial;
    }

    public final String getIdCardNumber() {
        return this.idCardNumber;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getEsType() {
        return this.esType;
    }

    public final String getStorageType() {
        return this.storageType;
    }

    public final String getCryptoType() {
        return this.cryptoType;
    }

    public final String getX509cert() {
        return this.x509cert;
    }

    public final String getCreationDate() {
        return this.creationDate;
    }

    public final String getOrderDocId() {
        return this.orderDocId;
    }

    public final String getOrderDocNumber() {
        return this.orderDocNumber;
    }

    public final int getOrderStatus() {
        return this.orderStatus;
    }

    public final String getOrderStatusDesc() {
        return this.orderStatusDesc;
    }

    public final boolean getAllowRemoteIssue() {
        return this.allowRemoteIssue;
    }

    public final boolean getScansRequired() {
        return this.scansRequired;
    }
}
