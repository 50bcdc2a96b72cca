/*
 * Holds one QR code data record as eighteen private String fields, with getters and value-based
 * equals, hashCode and toString. equals and hashCode visit the fields in the same order, starting
 * with qrId and qrType and ending with redirectUrl, so equal records hash alike whenever hashCode
 * can run. Ten fields are hashed with no null check, and the rest hash to 0 when null. hashCode
 * therefore works only once those ten hold values, while equals and toString accept nulls
 * anywhere.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2bQrCodeDataResponse {
    private String address;
    private String agentId;
    private String amount;
    /**
     * Held as a String rather than a Boolean, so equals compares text: "true" and "TRUE" differ.
     * hashCode also needs it to be non-null.
     */
    private String hasNds;
    private String inn;
    private String legalId;
    private String legalName;
    private String mcc;
    private String memberId;
    private String memberName;
    private String merchantId;
    private String merchantName;
    private String ndsAmount;
    private String paymentPurpose;
    /**
     * Compared, hashed and printed first. hashCode dereferences it directly, so it must be
     * non-null.
     */
    private String qrId;
    private String qrType;
    private String redirectUrl;
    private String uip;

    public final String getAddress() {
        return this.address;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getHasNds() {
        return this.hasNds;
    }

    public final String getInn() {
        return this.inn;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpB2bQrCodeDataResponse)) {
            return false;
        }
        SbpB2bQrCodeDataResponse sbpB2bQrCodeDataResponse = (SbpB2bQrCodeDataResponse) obj;
        // Stops at the first differing field, because || short-circuits.
        if (!Intrinsics.areEqual(this.qrId, sbpB2bQrCodeDataResponse.qrId) || !Intrinsics.areEqual(this.qrType, sbpB2bQrCodeDataResponse.qrType) || !Intrinsics.areEqual(this.amount, sbpB2bQrCodeDataResponse.amount) || !Intrinsics.areEqual(this.hasNds, sbpB2bQrCodeDataResponse.hasNds) || !Intrinsics.areEqual(this.ndsAmount, sbpB2bQrCodeDataResponse.ndsAmount) || !Intrinsics.areEqual(this.paymentPurpose, sbpB2bQrCodeDataResponse.paymentPurpose) || !Intrinsics.areEqual(this.uip, sbpB2bQrCodeDataResponse.uip) || !Intrinsics.areEqual(this.legalId, sbpB2bQrCodeDataResponse.legalId) || !Intrinsics.areEqual(this.legalName, sbpB2bQrCodeDataResponse.legalName) || !Intrinsics.areEqual(this.inn, sbpB2bQrCodeDataResponse.inn) || !Intrinsics.areEqual(this.merchantId, sbpB2bQrCodeDataResponse.merchantId) || !Intrinsics.areEqual(this.merchantName, sbpB2bQrCodeDataResponse.merchantName) || !Intrinsics.areEqual(this.address, sbpB2bQrCodeDataResponse.address) || !Intrinsics.areEqual(this.mcc, sbpB2bQrCodeDataResponse.mcc) || !Intrinsics.areEqual(this.agentId, sbpB2bQrCodeDataResponse.agentId) || !Intrinsics.areEqual(this.memberId, sbpB2bQrCodeDataResponse.memberId) || !Intrinsics.areEqual(this.memberName, sbpB2bQrCodeDataResponse.memberName) || !Intrinsics.areEqual(this.redirectUrl, sbpB2bQrCodeDataResponse.redirectUrl)) {
            return false;
        }
        return true;
    }

    public final String getLegalId() {
        return this.legalId;
    }

    public final String getLegalName() {
        return this.legalName;
    }

    public final String getMcc() {
        return this.mcc;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // qrId and qrType are hashed directly. Example: qrId "a" (97) and qrType "b" (98) give (97
        // * 31 + 98) * 31 = 3105 * 31 = 96255.
        int result = ((this.qrId.hashCode() * 31) + this.qrType.hashCode()) * 31;
        String amount = this.amount;
        // amount is null-checked, but hasNds is not.
        result = (((result + (amount == null ? 0 : amount.hashCode())) * 31) + this.hasNds.hashCode()) * 31;
        String ndsAmount = this.ndsAmount;
        result = (result + (ndsAmount == null ? 0 : ndsAmount.hashCode())) * 31;
        String paymentPurpose = this.paymentPurpose;
        result = (result + (paymentPurpose == null ? 0 : paymentPurpose.hashCode())) * 31;
        String uip = this.uip;
        // After uip, which counts as 0 if null, this folds legalId, legalName, inn, merchantId and
        // merchantName, each hashed directly, so a null in any of these five throws
        // NullPointerException.
        result = (((((((((((result + (uip == null ? 0 : uip.hashCode())) * 31) + this.legalId.hashCode()) * 31) + this.legalName.hashCode()) * 31) + this.inn.hashCode()) * 31) + this.merchantId.hashCode()) * 31) + this.merchantName.hashCode()) * 31;
        String address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        String mcc = this.mcc;
        // mcc is null-checked, while agentId and memberId are hashed directly.
        result = (((((result + (mcc == null ? 0 : mcc.hashCode())) * 31) + this.agentId.hashCode()) * 31) + this.memberId.hashCode()) * 31;
        String memberName = this.memberName;
        result = (result + (memberName == null ? 0 : memberName.hashCode())) * 31;
        String redirectUrl = this.redirectUrl;
        // The final field is added without a multiply, ending the polynomial.
        return result + (redirectUrl == null ? 0 : redirectUrl.hashCode());
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMemberName() {
        return this.memberName;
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

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getQrType() {
        return this.qrType;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final String getUip() {
        return this.uip;
    }

    @Override // java.lang.Object
    public String toString() {
        // Concatenation turns null fields into the text null, and the fields appear in the same
        // order used by equals.
        return "SbpB2bQrCodeDataResponse(qrId=" + this.qrId + ", qrType=" + this.qrType + ", amount=" + this.amount + ", hasNds=" + this.hasNds + ", ndsAmount=" + this.ndsAmount + ", paymentPurpose=" + this.paymentPurpose + ", uip=" + this.uip + ", legalId=" + this.legalId + ", legalName=" + this.legalName + ", inn=" + this.inn + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", address=" + this.address + ", mcc=" + this.mcc + ", agentId=" + this.agentId + ", memberId=" + this.memberId + ", memberName=" + this.memberName + ", redirectUrl=" + this.redirectUrl + ')';
    }
}
