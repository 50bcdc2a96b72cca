/*
 * Plain value holder for five string identifiers describing the payer, the payer's bank and the
 * recipient, all required and fixed at construction. It does not implement ApiRequest, unlike the
 * request classes beside it.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of sbp/recipientDefaultBankId: who pays, through which bank, and who receives.
 */
public final class RecipientBankRequest {
    private final String payerId;
    /**
     * Each id travels with a separate type string; the code pairs them only by field order and
     * checks nothing beyond null.
     */
    private final String payerIdType;
    private final String payerBankSbpMemberId;
    private final String rcptId;
    private final String rcptIdType;

    /**
     * Every argument is null-checked before any field is assigned, so a failed check throws and no
     * object is returned. Empty strings pass. All five are Strings, so swapped arguments still
     * compile.
     */
    public RecipientBankRequest(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
        Intrinsics.checkNotNullParameter(payerId, "payerId");
        Intrinsics.checkNotNullParameter(payerIdType, "payerIdType");
        Intrinsics.checkNotNullParameter(payerBankSbpMemberId, "payerBankSbpMemberId");
        Intrinsics.checkNotNullParameter(rcptId, "rcptId");
        Intrinsics.checkNotNullParameter(rcptIdType, "rcptIdType");
        this.payerId = payerId;
        this.payerIdType = payerIdType;
        this.payerBankSbpMemberId = payerBankSbpMemberId;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
    }

    public final String getPayerBankSbpMemberId() {
        return this.payerBankSbpMemberId;
    }

    public final String getPayerId() {
        return this.payerId;
    }

    public final String getPayerIdType() {
        return this.payerIdType;
    }

    public final String getRcptId() {
        return this.rcptId;
    }

    public final String getRcptIdType() {
        return this.rcptIdType;
    }
}
