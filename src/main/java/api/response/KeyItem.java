/*
 * Describes one signature key: its ids and alias, the employee and client it belongs to, the
 * owner's name, SNILS and identity document, its dates, status, signature, storage and crypto
 * types, and its certificate. Every value is a string in a private field, exposed only by a
 * getter. Dates and types are neither parsed nor checked here.
 */
package api.response;

/**
 * A signature key of the client with its owner, identity document and certificate.
 */
public final class KeyItem {
    /**
     * NewKey repeats these seventeen fields and getters on its own, with no shared supertype, so a
     * field added here does not appear in NewKey.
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
    /**
     * The certificate stays a string, and nothing here decodes it.
     */
    private String x509cert;
    private String creationDate;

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
}
