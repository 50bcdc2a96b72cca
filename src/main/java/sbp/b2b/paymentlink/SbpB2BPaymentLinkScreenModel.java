/*
 * Holds one B2B payment link as seventeen non-null Strings for display, with value equality over
 * all of them. The constructor rejects any null, so hashCode and the getters can rely on every
 * field being set. decodeContentImage turns the Base64 text in content into a Bitmap on demand;
 * nothing is cached, so each call decodes again.
 */
package sbp.b2b.paymentlink;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2BPaymentLinkScreenModel {

    /**
     * Filled from the constructor parameter named id; toString still prints it as id.
     */
    private final String paymentLinkId;

    private final String qrId;

    /**
     * The mapper fills this from the source's qrType.
     */
    private final String linkType;

    private final String merchantId;

    private final String merchantName;

    private final String account;

    private final String amount;

    private final String paymentPurpose;

    private final String payload;

    /**
     * Base64 image data read by decodeContentImage; toString also prints it in full.
     */
    private final String content;

    /**
     * Kept as text, so equality compares the exact string rather than a boolean value.
     */
    private final String hasNds;

    private final String ndsAmount;

    private final String expirationDate;

    private final String uip;

    private final String redirectUrl;

    private final String status;

    private final String dateReg;

    public SbpB2BPaymentLinkScreenModel(
            String id,
            String qrId,
            String linkType,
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
        // Checks run in parameter order, so the first null argument is the one named in the
        // exception, and no field gets assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(linkType, "linkType");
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

        this.paymentLinkId = id;
        this.qrId = qrId;
        this.linkType = linkType;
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

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    public final String getHasNds() {
        return this.hasNds;
    }

    /**
     * Compares all seventeen fields in declaration order and returns at the first mismatch. This
     * includes paymentLinkId, merchantId and dateReg, so two models differing only in dateReg are
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SbpB2BPaymentLinkScreenModel)) {
            return false;
        } else {
            SbpB2BPaymentLinkScreenModel that = (SbpB2BPaymentLinkScreenModel) other;
            if (!Intrinsics.areEqual(this.paymentLinkId, that.paymentLinkId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.qrId, that.qrId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.linkType, that.linkType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchantId, that.merchantId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchantName, that.merchantName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.account, that.account)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentPurpose, that.paymentPurpose)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hasNds, that.hasNds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ndsAmount, that.ndsAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expirationDate, that.expirationDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uip, that.uip)) {
                return false;
            } else if (!Intrinsics.areEqual(this.redirectUrl, that.redirectUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dateReg, that.dateReg);
            }
        }
    }

    public final String getLinkType() {
        return this.linkType;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getNdsAmount() {
        return this.ndsAmount;
    }

    /**
     * Calls hashCode on every field without null checks, relying on the constructor's guarantees.
     * It uses the same fields as equals, so equal models hash equally. Each step multiplies by 31
     * and adds the next hash, and int overflow simply wraps. With two fields hashing to 1 and 2,
     * the result would be 1*31+2 = 33.
     */
    @Override
    public int hashCode() {
        int idHash = this.paymentLinkId.hashCode();
        int qrIdHash = this.qrId.hashCode();
        int linkTypeHash = this.linkType.hashCode();
        int merchantIdHash = this.merchantId.hashCode();
        int merchantNameHash = this.merchantName.hashCode();
        int accountHash = this.account.hashCode();
        int amountHash = this.amount.hashCode();
        int paymentPurposeHash = this.paymentPurpose.hashCode();
        int payloadHash = this.payload.hashCode();
        int contentHash = this.content.hashCode();
        int hasNdsHash = this.hasNds.hashCode();
        int ndsAmountHash = this.ndsAmount.hashCode();
        int expirationDateHash = this.expirationDate.hashCode();
        int uipHash = this.uip.hashCode();
        int redirectUrlHash = this.redirectUrl.hashCode();
        int statusHash = this.status.hashCode();
        return (((((((((((((((idHash * 31 + qrIdHash) * 31 + linkTypeHash) * 31 + merchantIdHash) * 31 + merchantNameHash) * 31 + accountHash) * 31 + amountHash) * 31 + paymentPurposeHash) * 31 + payloadHash) * 31 + contentHash) * 31 + hasNdsHash) * 31 + ndsAmountHash) * 31 + expirationDateHash) * 31 + uipHash) * 31 + redirectUrlHash) * 31 + statusHash) * 31 + this.dateReg.hashCode();
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    /**
     * Decodes content with Base64.DEFAULT, which takes the standard alphabet and skips line
     * breaks; badly formed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public final Bitmap decodeContentImage() {
        byte[] decodedBytes = Base64.decode(this.content, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image; the check below
        // then throws instead of returning null.
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeByteArray(...)");
        return bitmap;
    }

    public final String getQrId() {
        return this.qrId;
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
    public String toString() {
        // Prints paymentLinkId under the label id and includes the whole content string, so the
        // output grows with the encoded image.
        return "SbpB2BPaymentLinkScreenModel(id=" + this.paymentLinkId + ", qrId=" + this.qrId + ", linkType=" + this.linkType + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", account=" + this.account + ", amount=" + this.amount + ", paymentPurpose=" + this.paymentPurpose + ", payload=" + this.payload + ", content=" + this.content + ", hasNds=" + this.hasNds + ", ndsAmount=" + this.ndsAmount + ", expirationDate=" + this.expirationDate + ", uip=" + this.uip + ", redirectUrl=" + this.redirectUrl + ", status=" + this.status + ", dateReg=" + this.dateReg + ")";
    }
}
