/*
 * Holds one QR code entry as an immutable value: twenty-one non-null strings plus three permission
 * flags. The value can be compared, copied with some fields replaced, and passed through an
 * Android Parcel. Display helpers parse the raw strings only when they are called: amount becomes
 * ruble money text, dateReg becomes a day-and-month label, the validity period and QR type become
 * localized text through enum lookups, and content becomes a bitmap through an RxJava Single.
 * writeToParcel and ParcelCreator must keep the same field order. id() identifies an entry by
 * qrId, while content() reflects every field through hashCode.
 */
package app.sbp.qr2;

import money.MoneyFormatter;

import app.date.DateUtils;
import app.keys.ContentItem;
import app.model.client.PaymentType2;
import app.model.client.PeriodUnit;
import app.resources.ResourceIds;
import app.util.StringExtKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.util.Base64;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

public final class ThesaurusSbpQrCodeItemModel implements ContentItem, Parcelable {
    /**
     * Android finds this static CREATOR by name when it rebuilds an instance from a Parcel.
     * Removing or renaming it breaks unparcelling.
     */
    public static final Parcelable.Creator<ThesaurusSbpQrCodeItemModel> CREATOR = new ParcelCreator();
    /**
     * Every string field is non-null, because the constructor rejects nulls. hashCode and toString
     * rely on this when they read the fields directly.
     */
    private final String docId;
    private final String merchantId;
    private final String merchantName;
    /**
     * Kept as raw text. formatAmount parses it only when called, and treats unparsable text as
     * zero.
     */
    private final String amount;
    private final String account;
    private final String paymentPurpose;
    private final String qrId;
    private final String payload;
    /**
     * Base64 text of an image. getContentBitmap decodes it.
     */
    private final String content;
    private final String ndsRate;
    /**
     * Resolved through PaymentType2.Companion.fromValue in getQrTypeName. An unrecognized value
     * gives an empty label.
     */
    private final String qrType;
    private final String description;
    /**
     * Raw date text. formatDateReg parses it with DateUtils' default pattern.
     */
    private final String dateReg;
    private final String status;
    private final String customerName;
    private final String subscriptionPurpose;
    /**
     * Resolved through PeriodUnit.Companion.fromValue in formatQrValidityPeriod. The value field
     * is joined to the unit's short name only when that lookup succeeds.
     */
    private final String qrValidityPeriodUnit;
    private final String qrValidityPeriodValue;
    private final String redirectLink;
    private final String subscriptionServiceId;
    private final String subscriptionServiceName;
    private final boolean canChangeAccount;
    private final boolean canActivateLink;
    private final boolean canDelete;

    /**
     * Every string parameter goes through Intrinsics.checkNotNullParameter before it is stored. The three flags are
     * stored as given.
     */
    public ThesaurusSbpQrCodeItemModel(String docId, String merchantId, String merchantName, String amount, String account, String paymentPurpose, String qrId, String payload, String content, String ndsRate, String qrType, String description, String dateReg, String status, String customerName, String subscriptionPurpose, String qrValidityPeriodUnit, String qrValidityPeriodValue, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, boolean canChangeAccount, boolean canActivateLink, boolean canDelete) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(ndsRate, "ndsRate");
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dateReg, "dateReg");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(subscriptionPurpose, "subscriptionPurpose");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(redirectLink, "redirectLink");
        Intrinsics.checkNotNullParameter(subscriptionServiceId, "subscriptionServiceId");
        Intrinsics.checkNotNullParameter(subscriptionServiceName, "subscriptionServiceName");
        // All fields are final and assigned once. Instances therefore never change after
        // construction, so equals and hashCode stay stable while an instance sits in a hash-based
        // collection.
        this.docId = docId;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.amount = amount;
        this.account = account;
        this.paymentPurpose = paymentPurpose;
        this.qrId = qrId;
        this.payload = payload;
        this.content = content;
        this.ndsRate = ndsRate;
        this.qrType = qrType;
        this.description = description;
        this.dateReg = dateReg;
        this.status = status;
        this.customerName = customerName;
        this.subscriptionPurpose = subscriptionPurpose;
        this.qrValidityPeriodUnit = qrValidityPeriodUnit;
        this.qrValidityPeriodValue = qrValidityPeriodValue;
        this.redirectLink = redirectLink;
        this.subscriptionServiceId = subscriptionServiceId;
        this.subscriptionServiceName = subscriptionServiceName;
        this.canChangeAccount = canChangeAccount;
        this.canActivateLink = canActivateLink;
        this.canDelete = canDelete;
    }

    // Flags whose bit is set in the mask default to false.
    public ThesaurusSbpQrCodeItemModel(String docId, String merchantId, String merchantName, String amount, String account, String paymentPurpose, String qrId, String payload, String content, String ndsRate, String qrType, String description, String dateReg, String status, String customerName, String subscriptionPurpose, String qrValidityPeriodUnit, String qrValidityPeriodValue, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, boolean canChangeAccount, boolean canActivateLink, boolean canDelete, int mask, DefaultConstructorMarker marker) {
        // Bit 21 (2097152), bit 22 (4194304) and bit 23 (8388608) belong to the three flags, in
        // order. Example: a mask of 2097152 forces canChangeAccount to false but keeps the given
        // canActivateLink and canDelete. The lower bits have no effect here, because all strings
        // pass through unchanged.
        this(docId, merchantId, merchantName, amount, account, paymentPurpose, qrId, payload, content, ndsRate, qrType, description, dateReg, status, customerName, subscriptionPurpose, qrValidityPeriodUnit, qrValidityPeriodValue, redirectLink, subscriptionServiceId, subscriptionServiceName, (mask & 2097152) != 0 ? false : canChangeAccount, (mask & 4194304) != 0 ? false : canActivateLink, (mask & 8388608) != 0 ? false : canDelete);
    }

    /**
     * Runs inside the Single from getContentBitmap, so it only runs on subscription. Malformed
     * Base64 makes Base64.decode throw, and that exception reaches the subscriber as an error.
     */
    private static final Bitmap getContentBitmap$lambda$0(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel) {
        Intrinsics.checkNotNullParameter(thesaurusSbpQrCodeItemModel, "this$0");
        byte[] decode = Base64.decode(thesaurusSbpQrCodeItemModel.content, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        // Single.fromCallable then signals a NullPointerException instead of emitting a value.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    // Values whose bit is set in the mask are taken from the given model.
    public static ThesaurusSbpQrCodeItemModel copy$default(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel, String docId, String merchantId, String merchantName, String amount, String account, String paymentPurpose, String qrId, String payload, String content, String ndsRate, String qrType, String description, String dateReg, String status, String customerName, String subscriptionPurpose, String qrValidityPeriodUnit, String qrValidityPeriodValue, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, boolean canChangeAccount, boolean canActivateLink, boolean canDelete, int mask, Object marker) {
        // The bit for each value is 1 shifted by that value's position: docId is 1, merchantId 2,
        // amount 8, up to canDelete at 8388608. Example: a mask of 9 (1 | 8) keeps this model's
        // docId and amount and takes every other value from the arguments. A null argument whose
        // bit is set is replaced before copy's null checks run.
        return thesaurusSbpQrCodeItemModel.copy((mask & 1) != 0 ? thesaurusSbpQrCodeItemModel.docId : docId, (mask & 2) != 0 ? thesaurusSbpQrCodeItemModel.merchantId : merchantId, (mask & 4) != 0 ? thesaurusSbpQrCodeItemModel.merchantName : merchantName, (mask & 8) != 0 ? thesaurusSbpQrCodeItemModel.amount : amount, (mask & 16) != 0 ? thesaurusSbpQrCodeItemModel.account : account, (mask & 32) != 0 ? thesaurusSbpQrCodeItemModel.paymentPurpose : paymentPurpose, (mask & 64) != 0 ? thesaurusSbpQrCodeItemModel.qrId : qrId, (mask & 128) != 0 ? thesaurusSbpQrCodeItemModel.payload : payload, (mask & 256) != 0 ? thesaurusSbpQrCodeItemModel.content : content, (mask & 512) != 0 ? thesaurusSbpQrCodeItemModel.ndsRate : ndsRate, (mask & 1024) != 0 ? thesaurusSbpQrCodeItemModel.qrType : qrType, (mask & 2048) != 0 ? thesaurusSbpQrCodeItemModel.description : description, (mask & 4096) != 0 ? thesaurusSbpQrCodeItemModel.dateReg : dateReg, (mask & 8192) != 0 ? thesaurusSbpQrCodeItemModel.status : status, (mask & 16384) != 0 ? thesaurusSbpQrCodeItemModel.customerName : customerName, (mask & 32768) != 0 ? thesaurusSbpQrCodeItemModel.subscriptionPurpose : subscriptionPurpose, (mask & 65536) != 0 ? thesaurusSbpQrCodeItemModel.qrValidityPeriodUnit : qrValidityPeriodUnit, (mask & 131072) != 0 ? thesaurusSbpQrCodeItemModel.qrValidityPeriodValue : qrValidityPeriodValue, (mask & 262144) != 0 ? thesaurusSbpQrCodeItemModel.redirectLink : redirectLink, (mask & 524288) != 0 ? thesaurusSbpQrCodeItemModel.subscriptionServiceId : subscriptionServiceId, (mask & 1048576) != 0 ? thesaurusSbpQrCodeItemModel.subscriptionServiceName : subscriptionServiceName, (mask & 2097152) != 0 ? thesaurusSbpQrCodeItemModel.canChangeAccount : canChangeAccount, (mask & 4194304) != 0 ? thesaurusSbpQrCodeItemModel.canActivateLink : canActivateLink, (mask & 8388608) != 0 ? thesaurusSbpQrCodeItemModel.canDelete : canDelete);
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final boolean getCanActivateLink() {
        return this.canActivateLink;
    }

    public final boolean getCanChangeAccount() {
        return this.canChangeAccount;
    }

    public final boolean getCanDelete() {
        return this.canDelete;
    }

    public final String getContent() {
        return this.content;
    }

    // Decodes the Base64 content into a bitmap.
    public final Single<Bitmap> getContentBitmap() {
        // fromCallable defers the work, so nothing is decoded until subscription. Each new
        // subscription decodes the content again; the result is not cached.
        Single<Bitmap> bitmapSource = Single.fromCallable(() -> getContentBitmap$lambda$0(this));
        Intrinsics.checkNotNullExpressionValue(bitmapSource, "fromCallable(...)");
        return bitmapSource;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getDateReg() {
        return this.dateReg;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getNdsRate() {
        return this.ndsRate;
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

    public final String getQrValidityPeriodUnit() {
        return this.qrValidityPeriodUnit;
    }

    public final String getQrValidityPeriodValue() {
        return this.qrValidityPeriodValue;
    }

    public final String getRedirectLink() {
        return this.redirectLink;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubscriptionPurpose() {
        return this.subscriptionPurpose;
    }

    public final String getSubscriptionServiceId() {
        return this.subscriptionServiceId;
    }

    public final String getSubscriptionServiceName() {
        return this.subscriptionServiceName;
    }

    /**
     * Checks the same parameters as the constructor, so a null argument fails here before any
     * instance is built. The constructor then repeats the checks.
     */
    public final ThesaurusSbpQrCodeItemModel copy(String docId, String merchantId, String merchantName, String amount, String account, String paymentPurpose, String qrId, String payload, String content, String ndsRate, String qrType, String description, String dateReg, String status, String customerName, String subscriptionPurpose, String qrValidityPeriodUnit, String qrValidityPeriodValue, String redirectLink, String subscriptionServiceId, String subscriptionServiceName, boolean canChangeAccount, boolean canActivateLink, boolean canDelete) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(ndsRate, "ndsRate");
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dateReg, "dateReg");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(subscriptionPurpose, "subscriptionPurpose");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(redirectLink, "redirectLink");
        Intrinsics.checkNotNullParameter(subscriptionServiceId, "subscriptionServiceId");
        Intrinsics.checkNotNullParameter(subscriptionServiceName, "subscriptionServiceName");
        return new ThesaurusSbpQrCodeItemModel(docId, merchantId, merchantName, amount, account, paymentPurpose, qrId, payload, content, ndsRate, qrType, description, dateReg, status, customerName, subscriptionPurpose, qrValidityPeriodUnit, qrValidityPeriodValue, redirectLink, subscriptionServiceId, subscriptionServiceName, canChangeAccount, canActivateLink, canDelete);
    }

    /**
     * Boxes hashCode, which covers all twenty-four fields. Two entries with the same qrId, and so
     * the same id(), usually give different content() values when any other field or flag differs.
     * Equal hashes from different fields remain possible.
     */
    @Override
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor. Strings and ints are the only values
        // written to the Parcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the same twenty-four fields that hashCode combines, in declaration order. The
        // first mismatch returns false, and the three flags are compared last. Keep this list and
        // the hashCode list in step when adding a field.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThesaurusSbpQrCodeItemModel)) {
            return false;
        }
        ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel = (ThesaurusSbpQrCodeItemModel) other;
        if (!Intrinsics.areEqual(this.docId, thesaurusSbpQrCodeItemModel.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantId, thesaurusSbpQrCodeItemModel.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantName, thesaurusSbpQrCodeItemModel.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, thesaurusSbpQrCodeItemModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, thesaurusSbpQrCodeItemModel.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentPurpose, thesaurusSbpQrCodeItemModel.paymentPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrId, thesaurusSbpQrCodeItemModel.qrId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, thesaurusSbpQrCodeItemModel.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, thesaurusSbpQrCodeItemModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ndsRate, thesaurusSbpQrCodeItemModel.ndsRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrType, thesaurusSbpQrCodeItemModel.qrType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, thesaurusSbpQrCodeItemModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateReg, thesaurusSbpQrCodeItemModel.dateReg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, thesaurusSbpQrCodeItemModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, thesaurusSbpQrCodeItemModel.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionPurpose, thesaurusSbpQrCodeItemModel.subscriptionPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrValidityPeriodUnit, thesaurusSbpQrCodeItemModel.qrValidityPeriodUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrValidityPeriodValue, thesaurusSbpQrCodeItemModel.qrValidityPeriodValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectLink, thesaurusSbpQrCodeItemModel.redirectLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionServiceId, thesaurusSbpQrCodeItemModel.subscriptionServiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionServiceName, thesaurusSbpQrCodeItemModel.subscriptionServiceName)) {
            return false;
        }
        if (this.canChangeAccount != thesaurusSbpQrCodeItemModel.canChangeAccount) {
            return false;
        }
        if (this.canActivateLink != thesaurusSbpQrCodeItemModel.canActivateLink) {
            return false;
        }
        return this.canDelete == thesaurusSbpQrCodeItemModel.canDelete;
    }

    public final Spannable formatAmount(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // toBigDecimalOrNull returns null for text BigDecimal cannot read, such as an empty string
        // or "12,50" with a comma. That value falls back to zero, so the method shows a zero sum
        // instead of throwing.
        BigDecimal value = StringsKt.toBigDecimalOrNull(this.amount);
        if (value == null) {
            value = BigDecimal.ZERO;
        }
        // Currency is fixed to RUB whatever the entry holds. The trailing mask and null tell
        // format$default which of its optional parameters take their defaults.
        return MoneyFormatter.format$default(MoneyFormatter.INSTANCE, context, value, "RUB", 0, 0, (String) null, 56, (Object) null);
    }

    public final String formatDateReg() {
        DateUtils dateUtils = DateUtils.INSTANCE;
        // Parses with DateUtils' default pattern, which the mask argument selects, and gives null
        // on failure.
        Date date = DateUtils.parseDate$default(dateUtils, this.dateReg, (String) null, 2, (Object) null);
        // "d MMMM" produces the day number without padding followed by the month name, for example
        // 5 and the name of the month. The year and time are dropped.
        String format = date != null ? dateUtils.format(date, "d MMMM") : null;
        // An unparsable or empty dateReg yields an empty string, never null.
        return format == null ? "" : format;
    }

    public final String formatQrValidityPeriod(Context ctx) {
        String period;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // An unrecognized unit string makes fromValue give null, and the method falls back to
        // StringExtKt.empty.
        PeriodUnit unit = PeriodUnit.Companion.fromValue(this.qrValidityPeriodUnit);
        // When the unit resolves, the value text is followed by the unit's short-name string with
        // no separator. For example, a value of "30" directly precedes that short name.
        if (unit == null || (period = this.qrValidityPeriodValue + ctx.getString(unit.getShortNameResId())) == null) {
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        return period;
    }

    public final String getQrTypeName(boolean subscription, Context ctx) {
        String name;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // A qrType that PaymentType2 does not recognize leaves qrTypeName null, and the method
        // returns an empty string.
        PaymentType2 type = PaymentType2.Companion.fromValue(this.qrType);
        String qrTypeName = null;
        if (type != null) {
            switch (type) {
                case CONSTANT:
                    // Only the CONSTANT type reacts to the subscription argument. It picks a
                    // separate subscription label instead of the type's own name resource.
                    if (subscription) {
                        name = ctx.getString(ResourceIds.qrTypeConstantSubscription);
                    } else {
                        name = ctx.getString(type.getNameResId());
                    }
                    qrTypeName = name;
                    break;
                case CHANGEABLE:
                    // CHANGEABLE always uses ResourceIds.qrTypeChangeable instead of its own name
                    // resource, whatever the subscription argument is.
                    qrTypeName = ctx.getString(ResourceIds.qrTypeChangeable);
                    break;
                default:
                    qrTypeName = ctx.getString(type.getNameResId());
                    break;
            }
        }
        return qrTypeName == null ? "" : qrTypeName;
    }

    @Override
    public int hashCode() {
        // Combines all fields with the usual multiply-by-31 step in declaration order. Each
        // field's hash is added after multiplying the running total by 31, and overflow wraps
        // silently as normal int arithmetic. The string fields are never null, so no null guard is
        // needed.
        return (((((((((((((((((((((((((((((((((((((((((((((this.docId.hashCode() * 31) + this.merchantId.hashCode()) * 31) + this.merchantName.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.account.hashCode()) * 31) + this.paymentPurpose.hashCode()) * 31) + this.qrId.hashCode()) * 31) + this.payload.hashCode()) * 31) + this.content.hashCode()) * 31) + this.ndsRate.hashCode()) * 31) + this.qrType.hashCode()) * 31) + this.description.hashCode()) * 31) + this.dateReg.hashCode()) * 31) + this.status.hashCode()) * 31) + this.customerName.hashCode()) * 31) + this.subscriptionPurpose.hashCode()) * 31) + this.qrValidityPeriodUnit.hashCode()) * 31) + this.qrValidityPeriodValue.hashCode()) * 31) + this.redirectLink.hashCode()) * 31) + this.subscriptionServiceId.hashCode()) * 31) + this.subscriptionServiceName.hashCode()) * 31) + Boolean.hashCode(this.canChangeAccount)) * 31) + Boolean.hashCode(this.canActivateLink)) * 31) + Boolean.hashCode(this.canDelete);
    }

    @Override
    public Object id() {
        // Identity is qrId alone. Entries that differ only in other fields share the same id().
        return this.qrId;
    }

    @Override
    public String toString() {
        // Prints every field, including the full Base64 content and payload.
        return "ThesaurusSbpQrCodeItemModel(docId=" + this.docId + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", amount=" + this.amount + ", account=" + this.account + ", paymentPurpose=" + this.paymentPurpose + ", qrId=" + this.qrId + ", payload=" + this.payload + ", content=" + this.content + ", ndsRate=" + this.ndsRate + ", qrType=" + this.qrType + ", description=" + this.description + ", dateReg=" + this.dateReg + ", status=" + this.status + ", customerName=" + this.customerName + ", subscriptionPurpose=" + this.subscriptionPurpose + ", qrValidityPeriodUnit=" + this.qrValidityPeriodUnit + ", qrValidityPeriodValue=" + this.qrValidityPeriodValue + ", redirectLink=" + this.redirectLink + ", subscriptionServiceId=" + this.subscriptionServiceId + ", subscriptionServiceName=" + this.subscriptionServiceName + ", canChangeAccount=" + this.canChangeAccount + ", canActivateLink=" + this.canActivateLink + ", canDelete=" + this.canDelete + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here defines the Parcel layout. createFromParcel reads the same
        // twenty-one strings and then the three ints in exactly this sequence. Reordering one side
        // without the other would shift every later value into the wrong field.
        out.writeString(this.docId);
        out.writeString(this.merchantId);
        out.writeString(this.merchantName);
        out.writeString(this.amount);
        out.writeString(this.account);
        out.writeString(this.paymentPurpose);
        out.writeString(this.qrId);
        out.writeString(this.payload);
        out.writeString(this.content);
        out.writeString(this.ndsRate);
        out.writeString(this.qrType);
        out.writeString(this.description);
        out.writeString(this.dateReg);
        out.writeString(this.status);
        out.writeString(this.customerName);
        out.writeString(this.subscriptionPurpose);
        out.writeString(this.qrValidityPeriodUnit);
        out.writeString(this.qrValidityPeriodValue);
        out.writeString(this.redirectLink);
        out.writeString(this.subscriptionServiceId);
        out.writeString(this.subscriptionServiceName);
        // Flags are written as ints, 1 for true and 0 for false. createFromParcel maps any
        // non-zero int back to true.
        out.writeInt(this.canChangeAccount ? 1 : 0);
        out.writeInt(this.canActivateLink ? 1 : 0);
        out.writeInt(this.canDelete ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ThesaurusSbpQrCodeItemModel> {
        @Override
        public final ThesaurusSbpQrCodeItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readString is evaluated left to right in argument order, which matches the
            // write order. A null read, for example from a Parcel written elsewhere, fails in the
            // constructor's null check.
            return new ThesaurusSbpQrCodeItemModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final ThesaurusSbpQrCodeItemModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null. Android fills the slots
            // when it unparcels arrays of this type.
            return new ThesaurusSbpQrCodeItemModel[size];
        }
    }

}
