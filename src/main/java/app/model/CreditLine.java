/*
 * Holds one credit line as an immutable value. The constructor rejects a null id, contract number,
 * name, limit or currency, and leaves the contract start date, issuing deadline and subtype
 * optional. Equality compares all eight fields null-safely, and the hash code folds the same
 * fields so that equal lines hash alike. The text form shows only the five required fields.
 */
package app.model;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * A credit line a tranche can be taken from: its contract, name, the limit still available, the
 * currency and the last day a tranche can be issued.
 */
public final class CreditLine {
    private final String id;
    private final String contractNumber;
    /**
     * May be null; both getContractBeginDate and getDate return it, so callers must handle a
     * missing date.
     */
    private final Date contractBeginDate;
    private final String name;
    /**
     * Never null after construction; because it is a BigDecimal, its scale takes part in equals,
     * so 100.0 and 100.00 make two lines unequal.
     */
    private final BigDecimal availableLimit;
    private final String currency;
    private final Date trancheIssuingDeadline;
    private final String subtype;

    public CreditLine(String id, String contractNumber, Date contractBeginDate, String name, BigDecimal availableLimit, String currency, Date trancheIssuingDeadline, String subtype) {
        // Each check throws at once on null, so a line missing any of these five values is never
        // built; hashCode relies on this when it calls hashCode on them without a null test.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contractNumber, "contractNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(availableLimit, "availableLimit");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.contractNumber = contractNumber;
        this.contractBeginDate = contractBeginDate;
        this.name = name;
        this.availableLimit = availableLimit;
        this.currency = currency;
        this.trancheIssuingDeadline = trancheIssuingDeadline;
        this.subtype = subtype;
    }

    public final String getId() {
        return this.id;
    }

    public final String getContractNumber() {
        return this.contractNumber;
    }

    public final Date getContractBeginDate() {
        return this.contractBeginDate;
    }

    /**
     * Lists order credit lines by their contract date.
     */
    public final Date getDate() {
        // Returns the same reference as getContractBeginDate, null included.
        return this.contractBeginDate;
    }

    public final String getName() {
        return this.name;
    }

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final Date getTrancheIssuingDeadline() {
        return this.trancheIssuingDeadline;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditLine)) {
            return false;
        }
        CreditLine that = (CreditLine) other;
        // Intrinsics.areEqual treats two nulls as equal, so lines that both lack a deadline or
        // subtype can still match.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.contractNumber, that.contractNumber)
                && Intrinsics.areEqual(this.contractBeginDate, that.contractBeginDate) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.availableLimit, that.availableLimit) && Intrinsics.areEqual(this.currency, that.currency)
                && Intrinsics.areEqual(this.trancheIssuingDeadline, that.trancheIssuingDeadline) && Intrinsics.areEqual(this.subtype, that.subtype);
    }

    @Override
    public int hashCode() {
        // Starts from id and multiplies by 31 before adding each later field; the three nullable
        // fields add 0 when absent, which agrees with equals treating two nulls as equal.
        int result = this.id.hashCode();
        result = result * 31 + this.contractNumber.hashCode();
        result = result * 31 + (this.contractBeginDate == null ? 0 : this.contractBeginDate.hashCode());
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.availableLimit.hashCode();
        result = result * 31 + this.currency.hashCode();
        result = result * 31 + (this.trancheIssuingDeadline == null ? 0 : this.trancheIssuingDeadline.hashCode());
        return result * 31 + (this.subtype == null ? 0 : this.subtype.hashCode());
    }

    @Override
    public String toString() {
        // Leaves out both dates and the subtype, so two unequal lines can print the same text.
        return "CreditLine(id=" + this.id + ", contractNumber=" + this.contractNumber + ", name=" + this.name + ", availableLimit="
                + this.availableLimit + ", currency=" + this.currency + ")";
    }
}
