/*
 * Describes one card transaction: ids, type, two dates, an amount with its fee and currency, a
 * second amount with its own currency, details, location, MCC, approval and reference. Every value
 * is read only through its getter.
 */
package api.response;

import java.math.BigDecimal;

/**
 * One card transaction.
 */
public final class ObdeDexTransaction {
    private String uid;
    private String extId;
    private String type;
    /**
     * Both dates stay strings, and nothing here parses or compares them.
     */
    private String transactionDate;
    private String operDate;
    /**
     * Money values are BigDecimal. amount pairs with currency, and operAmount pairs with
     * operCurrency, which is declared last.
     */
    private BigDecimal amount;
    private BigDecimal operAmount;
    private BigDecimal fee;
    private String currency;
    private String details;
    private String location;
    /**
     * The MCC stays a string, so leading zeros are kept.
     */
    private String mcc;
    private String approval;
    private String ref;
    private String operCurrency;

    public final String getUid() {
        return this.uid;
    }

    public final String getExtId() {
        return this.extId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final String getOperDate() {
        return this.operDate;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getOperAmount() {
        return this.operAmount;
    }

    public final BigDecimal getFee() {
        return this.fee;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getMcc() {
        return this.mcc;
    }

    public final String getApproval() {
        return this.approval;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getOperCurrency() {
        return this.operCurrency;
    }
}
