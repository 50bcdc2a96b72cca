/*
 * Immutable row model for one payment link. The constructor rejects null for every reference
 * field, equals and hashCode cover all seven fields, and ContentItem identity comes from id while
 * content() is the boxed hash code, so a change in any field changes content. formatAmount renders
 * the amount through MoneyFormatter.
 */
package paymentlinks;

import money.MoneyFormatter;

import android.content.Context;
import android.text.Spannable;

import app.keys.ContentItem;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class B2BPaymentLinkItemModel implements ContentItem {
    private final String account;
    private final boolean canDelete;
    private final BigDecimal amount;
    private final String id;
    private final String merchantName;
    private final String paymentPurpose;
    private final String qrId;

    /**
     * canDelete is a primitive, so only the six reference parameters are null-checked.
     */
    public B2BPaymentLinkItemModel(String id, String qrId, String merchantName, String account, BigDecimal amount, String paymentPurpose, boolean canDelete) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        this.id = id;
        this.qrId = qrId;
        this.merchantName = merchantName;
        this.account = account;
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.canDelete = canDelete;
    }

    public final String getId() {
        return this.id;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final boolean canDelete() {
        return this.canDelete;
    }

    public String toString() {
        return "SbpB2BPaymentLinkItemModel(id=" + this.id + ", qrId=" + this.qrId + ", merchantName=" + this.merchantName + ", account=" + this.account + ", amount=" + this.amount + ", paymentPurpose=" + this.paymentPurpose + ", canDelete=" + this.canDelete + ')';
    }

    public int hashCode() {
        // Standard 31-multiplier chain over the fields in constructor order; int overflow just
        // wraps.
        return (((((((((((this.id.hashCode() * 31) + this.qrId.hashCode()) * 31) + this.merchantName.hashCode()) * 31) + this.account.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.paymentPurpose.hashCode()) * 31) + Boolean.hashCode(this.canDelete);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof B2BPaymentLinkItemModel)) {
            return false;
        }
        B2BPaymentLinkItemModel other = (B2BPaymentLinkItemModel) obj;
        // BigDecimal equality counts scale, so items differing only as amounts 1.0 versus 1.00 are
        // unequal and hash differently.
        if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.qrId, other.qrId) || !Intrinsics.areEqual(this.merchantName, other.merchantName) || !Intrinsics.areEqual(this.account, other.account) || !Intrinsics.areEqual(this.amount, other.amount) || !Intrinsics.areEqual(this.paymentPurpose, other.paymentPurpose) || this.canDelete != other.canDelete) {
            return false;
        }
        return true;
    }

    /**
     * The currency code is fixed to RUB whatever the link; the Context is passed on to the
     * formatter.
     */
    public final Spannable formatAmount(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Calls the formatter with its default values for the remaining parameters
        return MoneyFormatter.format$default(MoneyFormatter.INSTANCE, ctx, this.amount, "RUB", 0, 0, null, 56, null);
    }

    @Override // app.keys.ContentItem
    public Object content() {
        // Different items can share a hash code, so equal content() values do not prove equal
        // fields.
        return Integer.valueOf(hashCode());
    }

    @Override // app.keys.ContentItem
    public Object id() {
        // Returns only id, so two items that differ in other fields still report the same id().
        return this.id;
    }
}
