/*
 * Immutable response value with a status, two response codes, a message and a bank id, all
 * non-null strings. Only bankId and message have getters; status and the two codes take part only
 * in equals, hashCode and toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SbpDefaultBank {

    private final String status;

    private final String sbpResponseCode;

    private final String gateResponseCode;

    private final String message;

    private final String bankId;

    /**
     * Each of the five arguments must be non-null or construction throws. The codes are stored as
     * text without any numeric conversion, so they compare as strings.
     */
    public SbpDefaultBank(
            String status,
            String sbpResponseCode,
            String gateResponseCode,
            String message,
            String bankId
    ) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(sbpResponseCode, "sbpResponseCode");
        Intrinsics.checkNotNullParameter(gateResponseCode, "gateResponseCode");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(bankId, "bankId");
        this.status = status;
        this.sbpResponseCode = sbpResponseCode;
        this.gateResponseCode = gateResponseCode;
        this.message = message;
        this.bankId = bankId;
    }

    public final String getBankId() {
        return this.bankId;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpDefaultBank)) {
            return false;
        }
        SbpDefaultBank sbpDefaultBank = (SbpDefaultBank) other;
        // All five fields compare by content, so two responses with the same bankId but different
        // codes or messages are unequal.
        return Intrinsics.areEqual(this.status, sbpDefaultBank.status) &&
                Intrinsics.areEqual(this.sbpResponseCode, sbpDefaultBank.sbpResponseCode) &&
                Intrinsics.areEqual(this.gateResponseCode, sbpDefaultBank.gateResponseCode) &&
                Intrinsics.areEqual(this.message, sbpDefaultBank.message) &&
                Intrinsics.areEqual(this.bankId, sbpDefaultBank.bankId);
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 chain over the fields in declaration order, matching the fields equals
        // compares, so equal values hash alike.
        return (((((((this.status.hashCode() * 31) + this.sbpResponseCode.hashCode()) * 31) +
                this.gateResponseCode.hashCode()) * 31) +
                this.message.hashCode()) * 31) + this.bankId.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, both codes included.
        return "SbpDefaultBank(status=" + this.status + ", sbpResponseCode=" + this.sbpResponseCode + ", gateResponseCode=" + this.gateResponseCode + ", message=" + this.message + ", bankId=" + this.bankId + ")";
    }

}
