/*
 * Holds one immutable loan-schedule payment: id, date, the total, debt, rate and commission
 * amounts, remaining debt, currency and status. The formatted getters pass each amount through
 * MoneyFormatter and fall back to BigDecimal.toString when it returns null. Parcelling writes the
 * fields in a fixed order, and ParcelCreator must read them back in that same order. equals and
 * hashCode cover all nine fields, and content and id serve the ContentItem contract.
 */
package credit.schedule;

import money.MoneyFormatter;

import android.os.Parcel;
import android.os.Parcelable;

import app.date.DateUtils;
import app.keys.ContentItem;
import app.model.enums.LoanStatus;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CreditPaymentScheduleItem implements ContentItem, Parcelable {
    private final BigDecimal amount;
    private final BigDecimal commissionAmount;
    private final String currency;
    private final BigDecimal debtAmount;
    private final BigDecimal debtRest;
    private final Date payDate;
    private final long paymentId;
    private final BigDecimal rateAmount;
    private final LoanStatus status;

    public static final Parcelable.Creator<CreditPaymentScheduleItem> CREATOR = new ParcelCreator();

    /**
     * Throws if any reference argument is null. paymentId is a primitive and needs no check.
     */
    public CreditPaymentScheduleItem(long paymentId, Date payDate, BigDecimal amount, BigDecimal debtAmount, BigDecimal rateAmount, BigDecimal commissionAmount, BigDecimal debtRest, String currency, LoanStatus status) {
        Intrinsics.checkNotNullParameter(payDate, "payDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(debtAmount, "debtAmount");
        Intrinsics.checkNotNullParameter(rateAmount, "rateAmount");
        Intrinsics.checkNotNullParameter(commissionAmount, "commissionAmount");
        Intrinsics.checkNotNullParameter(debtRest, "debtRest");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(status, "status");
        this.paymentId = paymentId;
        this.payDate = payDate;
        this.amount = amount;
        this.debtAmount = debtAmount;
        this.rateAmount = rateAmount;
        this.commissionAmount = commissionAmount;
        this.debtRest = debtRest;
        this.currency = currency;
        this.status = status;
    }

    /**
     * Reuses toString, so two items with equal fields give equal content, and changing the
     * toString text changes content too.
     */
    @Override
    public String content() {
        return toString();
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    /**
     * If MoneyFormatter gives null for an amount of 1500.50, the plain BigDecimal text 1500.50 is
     * returned instead, with no currency.
     */
    public final String getAmountFormatted() {
        String amountFormatted = MoneyFormatter.INSTANCE.format(this.amount, this.currency);
        if (amountFormatted == null) {
            amountFormatted = this.amount.toString();
            Intrinsics.checkNotNullExpressionValue(amountFormatted, "toString(...)");
        }
        return amountFormatted;
    }

    /**
     * Uses the same fallback to the plain number text as getAmountFormatted.
     */
    public final String getCommissionFormatted() {
        String commissionFormatted = MoneyFormatter.INSTANCE.format(this.commissionAmount, this.currency);
        if (commissionFormatted == null) {
            commissionFormatted = this.commissionAmount.toString();
            Intrinsics.checkNotNullExpressionValue(commissionFormatted, "toString(...)");
        }
        return commissionFormatted;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero, because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditPaymentScheduleItem)) {
            return false;
        }
        CreditPaymentScheduleItem creditPaymentScheduleItem = (CreditPaymentScheduleItem) other;
        // BigDecimal equality includes scale, so amounts of 1.0 and 1.00 make two items unequal.
        // status is compared by reference.
        if (this.paymentId == creditPaymentScheduleItem.paymentId && Intrinsics.areEqual(this.payDate, creditPaymentScheduleItem.payDate) && Intrinsics.areEqual(this.amount, creditPaymentScheduleItem.amount) && Intrinsics.areEqual(this.debtAmount, creditPaymentScheduleItem.debtAmount) && Intrinsics.areEqual(this.rateAmount, creditPaymentScheduleItem.rateAmount) && Intrinsics.areEqual(this.commissionAmount, creditPaymentScheduleItem.commissionAmount) && Intrinsics.areEqual(this.debtRest, creditPaymentScheduleItem.debtRest) && Intrinsics.areEqual(this.currency, creditPaymentScheduleItem.currency) && this.status == creditPaymentScheduleItem.status) {
            return true;
        }
        return false;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDebtFormatted() {
        String debtFormatted = MoneyFormatter.INSTANCE.format(this.debtAmount, this.currency);
        if (debtFormatted == null) {
            debtFormatted = this.debtAmount.toString();
            Intrinsics.checkNotNullExpressionValue(debtFormatted, "toString(...)");
        }
        return debtFormatted;
    }

    public final String getDebtRestFormatted() {
        String debtRestFormatted = MoneyFormatter.INSTANCE.format(this.debtRest, this.currency);
        if (debtRestFormatted == null) {
            debtRestFormatted = this.debtRest.toString();
            Intrinsics.checkNotNullExpressionValue(debtRestFormatted, "toString(...)");
        }
        return debtRestFormatted;
    }

    @Override
    public int hashCode() {
        // Folds all nine field hashes with the multiplier 31, in the same field order as equals.
        // BigDecimal hashing also depends on scale, so it stays consistent with equals.
        return (((((((((((((((Long.hashCode(this.paymentId) * 31) + this.payDate.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.debtAmount.hashCode()) * 31) + this.rateAmount.hashCode()) * 31) + this.commissionAmount.hashCode()) * 31) + this.debtRest.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.status.hashCode();
    }

    public final Date getPayDate() {
        return this.payDate;
    }

    public final String getPayDateFormatted() {
        // The second argument takes its default (mask 2).
        return DateUtils.formatDate(DateUtils.instance, this.payDate, null, 2, null);
    }

    public final String getRateFormatted() {
        String rateFormatted = MoneyFormatter.INSTANCE.format(this.rateAmount, this.currency);
        if (rateFormatted == null) {
            rateFormatted = this.rateAmount.toString();
            Intrinsics.checkNotNullExpressionValue(rateFormatted, "toString(...)");
        }
        return rateFormatted;
    }

    @Override
    public Long id() {
        // Boxes paymentId as the item's identity for ContentItem.
        return Long.valueOf(this.paymentId);
    }

    @Override
    public String toString() {
        return "CreditPaymentScheduleItemModel(id=" + this.paymentId + ", payDate=" + this.payDate + ", amount=" + this.amount + ", debtAmount=" + this.debtAmount + ", rateAmount=" + this.rateAmount + ", commissionAmount=" + this.commissionAmount + ", debtRest=" + this.debtRest + ", currency=" + this.currency + ", status=" + this.status + ")";
    }

    /**
     * The write order here must match the read order in createFromParcel exactly. Date and the
     * BigDecimal fields go through Java serialization, and status writes itself so that
     * LoanStatus.CREATOR can read it back.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.paymentId);
        out.writeSerializable(this.payDate);
        out.writeSerializable(this.amount);
        out.writeSerializable(this.debtAmount);
        out.writeSerializable(this.rateAmount);
        out.writeSerializable(this.commissionAmount);
        out.writeSerializable(this.debtRest);
        out.writeString(this.currency);
        this.status.writeToParcel(out, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<CreditPaymentScheduleItem> {
        @Override // android.os.Parcelable.Creator
        public final CreditPaymentScheduleItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in the order writeToParcel wrote them, casting each serialized
            // value back to its type. The constructor's null checks then apply to the restored
            // values.
            return new CreditPaymentScheduleItem(parcel.readLong(), (Date) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readString(),
                    LoanStatus.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final CreditPaymentScheduleItem[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new CreditPaymentScheduleItem[size];
        }
    }
}
