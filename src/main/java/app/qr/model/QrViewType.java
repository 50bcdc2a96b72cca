/*
 * Immutable value object: the constructor rejects a null for any of its thirteen string arguments,
 * stores all fourteen values unchanged, and the getters only read them back. Three accessors at
 * the end give other names to existing fields, so code asking for a code, message or payment type
 * sees exactly what getStatus, getStatusDesc and getQrType return.
 */
package app.qr.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A fast-payments QR code document as its screens show it: the document's id, date and number, its
 * status code and the server's status text, the merchant, account and amount, the purpose and VAT
 * rate, the QR type (static, dynamic, changeable) and the code's time to live (unit and value).
 */
public final class QrViewType {
    private final String docId;
    private final String dateDoc;
    private final String numDoc;
    /**
     * The one primitive field, so it has no null check and cannot be absent; getCode returns this
     * same value.
     */
    private final int status;
    private final String statusDesc;
    private final String merchantName;
    private final String account;
    /**
     * The amount is kept as text, so nothing here parses, rounds or formats it; it is shown as the
     * caller passed it.
     */
    private final String amount;
    private final String paymentPurpose;
    private final String nds;
    private final String qrType;
    /**
     * Unit and value of the time to live are separate strings, and nothing here checks that they
     * fit together or that the value is numeric.
     */
    private final String ttlUnit;
    private final String ttlValue;
    private final String description;

    /**
     * Every argument but status is a String, so two swapped string arguments still compile and
     * only show up as wrong text on screen; keep call sites in this exact order.
     */
    public QrViewType(String docId, String dateDoc, String numDoc, int status, String statusDesc, String merchantName, String account, String amount, String paymentPurpose, String nds, String qrType, String ttlUnit, String ttlValue, String description) {
        // Each check throws an exception naming the parameter before any field is assigned, so a
        // half-filled object is never built.
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(dateDoc, "dateDoc");
        Intrinsics.checkNotNullParameter(numDoc, "numDoc");
        Intrinsics.checkNotNullParameter(statusDesc, "statusDesc");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(nds, "nds");
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(ttlUnit, "ttlUnit");
        Intrinsics.checkNotNullParameter(ttlValue, "ttlValue");
        Intrinsics.checkNotNullParameter(description, "description");
        this.docId = docId;
        this.dateDoc = dateDoc;
        this.numDoc = numDoc;
        this.status = status;
        this.statusDesc = statusDesc;
        this.merchantName = merchantName;
        this.account = account;
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.nds = nds;
        this.qrType = qrType;
        this.ttlUnit = ttlUnit;
        this.ttlValue = ttlValue;
        this.description = description;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDateDoc() {
        return this.dateDoc;
    }

    public final String getNumDoc() {
        return this.numDoc;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getNds() {
        return this.nds;
    }

    public final String getQrType() {
        return this.qrType;
    }

    public final String getTtlUnit() {
        return this.ttlUnit;
    }

    public final String getTtlValue() {
        return this.ttlValue;
    }

    public final String getDescription() {
        return this.description;
    }

    /** The status code, as getStatus. */
    public final int getCode() {
        return this.status;
    }

    /** The server's status text, as getStatusDesc. */
    public final String getMessage() {
        return this.statusDesc;
    }

    /** The QR type, as getQrType. */
    public final String getPaymentType() {
        return this.qrType;
    }
}
