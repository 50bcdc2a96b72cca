/*
 * Immutable value holding the seventeen text fields of an Sbp B2b payment link, from ids and QR
 * data through merchant, account, amount and purpose to expirationDate, status and dateReg. Every
 * field is a non-null string, including amount, ndsAmount, hasNds and the dates, so any parsing is
 * left to callers. Instances are built once and read through getters, and equals, hashCode and
 * toString each cover all seventeen fields in declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2bPaymentLink {

    private final String id;

    private final String qrId;

    private final String qrType;

    private final String merchantId;

    private final String merchantName;

    /**
     * Held as text, so leading zeros in an account value survive, since nothing converts it to a
     * number.
     */
    private final String account;

    /**
     * Held as text exactly as passed; nothing here checks its format.
     */
    private final String amount;

    private final String paymentPurpose;

    private final String payload;

    private final String content;

    /**
     * A string rather than a boolean, so it holds whatever text is passed; this class does not
     * interpret it.
     */
    private final String hasNds;

    /**
     * Text like amount, and nothing here ties it to hasNds, so either may be set without the
     * other.
     */
    private final String ndsAmount;

    /**
     * Kept as a string; no date parsing or expiry check happens in this class.
     */
    private final String expirationDate;

    private final String uip;

    /**
     * Stored as given; nothing here checks it as a URL.
     */
    private final String redirectUrl;

    private final String status;

    private final String dateReg;

    /**
     * All seventeen arguments are checked for null in parameter order. The first null one makes
     * construction throw and names that parameter.
     */
    public SbpB2bPaymentLink(
            String id,
            String qrId,
            String qrType,
            String merchantId,
            String merchantName,
            String account,
            String amount,
            String paymentPurpose,
            String payload,
            String content,
            String hasNds,
            String ndsAmount,
            String expirationDate,
            String uip,
            String redirectUrl,
            String status,
            String dateReg
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(hasNds, "hasNds");
        Intrinsics.checkNotNullParameter(ndsAmount, "ndsAmount");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(uip, "uip");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(dateReg, "dateReg");
        // Fields are assigned only after every check has passed, so a failed check leaves no
        // half-set instance.
        this.id = id;
        this.qrId = qrId;
        this.qrType = qrType;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.account = account;
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.payload = payload;
        this.content = content;
        this.hasNds = hasNds;
        this.ndsAmount = ndsAmount;
        this.expirationDate = expirationDate;
        this.uip = uip;
        this.redirectUrl = redirectUrl;
        this.status = status;
        this.dateReg = dateReg;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDateReg() {
        return this.dateReg;
    }

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpB2bPaymentLink)) {
            return false;
        }
        SbpB2bPaymentLink sbpB2bPaymentLink = (SbpB2bPaymentLink) other;
        // Compares field by field, by content and in declaration order, stopping at the first
        // difference; two links that differ only in status or dateReg are unequal.
        return Intrinsics.areEqual(this.id, sbpB2bPaymentLink.id) &&
                Intrinsics.areEqual(this.qrId, sbpB2bPaymentLink.qrId) &&
                Intrinsics.areEqual(this.qrType, sbpB2bPaymentLink.qrType) &&
                Intrinsics.areEqual(this.merchantId, sbpB2bPaymentLink.merchantId) &&
                Intrinsics.areEqual(this.merchantName, sbpB2bPaymentLink.merchantName) &&
                Intrinsics.areEqual(this.account, sbpB2bPaymentLink.account) &&
                Intrinsics.areEqual(this.amount, sbpB2bPaymentLink.amount) &&
                Intrinsics.areEqual(this.paymentPurpose, sbpB2bPaymentLink.paymentPurpose) &&
                Intrinsics.areEqual(this.payload, sbpB2bPaymentLink.payload) &&
                Intrinsics.areEqual(this.content, sbpB2bPaymentLink.content) &&
                Intrinsics.areEqual(this.hasNds, sbpB2bPaymentLink.hasNds) &&
                Intrinsics.areEqual(this.ndsAmount, sbpB2bPaymentLink.ndsAmount) &&
                Intrinsics.areEqual(this.expirationDate, sbpB2bPaymentLink.expirationDate) &&
                Intrinsics.areEqual(this.uip, sbpB2bPaymentLink.uip) &&
                Intrinsics.areEqual(this.redirectUrl, sbpB2bPaymentLink.redirectUrl) &&
                Intrinsics.areEqual(this.status, sbpB2bPaymentLink.status) &&
                Intrinsics.areEqual(this.dateReg, sbpB2bPaymentLink.dateReg);
    }

    public final String getHasNds() {
        return this.hasNds;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getNdsAmount() {
        return this.ndsAmount;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getQrType() {
        return this.qrType;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUip() {
        return this.uip;
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 chain over the same seventeen fields, so each field's hash is scaled by
        // 31 to the power of the number of fields after it, and int overflow wraps. For two fields
        // a and b the result would be a.hashCode() * 31 + b.hashCode(), and the pattern extends to
        // all seventeen.
        return (((((((((((((((this.id.hashCode() * 31 + this.qrId.hashCode()) * 31 +
                this.qrType.hashCode()) * 31 + this.merchantId.hashCode()) * 31 +
                this.merchantName.hashCode()) * 31 + this.account.hashCode()) * 31 +
                this.amount.hashCode()) * 31 + this.paymentPurpose.hashCode()) * 31 +
                this.payload.hashCode()) * 31 + this.content.hashCode()) * 31 +
                this.hasNds.hashCode()) * 31 + this.ndsAmount.hashCode()) * 31 +
                this.expirationDate.hashCode()) * 31 + this.uip.hashCode()) * 31 +
                this.redirectUrl.hashCode()) * 31 + this.status.hashCode()) * 31 +
                this.dateReg.hashCode();
    }

    @Override
    public String toString() {
        // Writes every field, payload, content and redirectUrl included, so the result carries all
        // of the link's data and can be long.
        return "SbpB2BPaymentLinkModel(id=" + this.id + ", qrId=" + this.qrId + ", qrType=" + this.qrType + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", account=" + this.account + ", amount=" + this.amount + ", paymentPurpose=" + this.paymentPurpose + ", payload=" + this.payload + ", content=" + this.content + ", hasNds=" + this.hasNds + ", ndsAmount=" + this.ndsAmount + ", expirationDate=" + this.expirationDate + ", uip=" + this.uip + ", redirectUrl=" + this.redirectUrl + ", status=" + this.status + ", dateReg=" + this.dateReg + ")";
    }

}
