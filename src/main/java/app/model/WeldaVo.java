/*
 * Immutable, parcelable schedule payment with seven fields. CREATOR rebuilds it by reading the
 * fields back in exactly the order writeToParcel wrote them: a long, then one Date and five
 * BigDecimals, each as a Serializable. getDate is a second name for payDate. Equality and hashing
 * cover all seven fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * A payment of a credit's schedule: its id and date, the whole amount and its parts (principal
 * debt, interest, commission) and the debt left after it. Travels inside a credit product's parcel.
 */
public final class WeldaVo implements Parcelable {
    public static final Parcelable.Creator<WeldaVo> CREATOR = new Parcelable.Creator<WeldaVo>() {
        @Override
        public WeldaVo createFromParcel(Parcel parcel) {
            // Reads must mirror writeToParcel: paymentId as a long first, then payDate, amount,
            // debtAmount, rateAmount, commissionAmount and debtRest. If two writes are swapped
            // without swapping the reads, values land in the wrong fields or the cast fails. A
            // null read for any of the six objects makes the constructor throw.
            return new WeldaVo(parcel.readLong(), (Date) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public WeldaVo[] newArray(int size) {
            return new WeldaVo[size];
        }
    };

    private final long paymentId;
    private final Date payDate;
    private final BigDecimal amount;
    private final BigDecimal debtAmount;
    private final BigDecimal rateAmount;
    private final BigDecimal commissionAmount;
    private final BigDecimal debtRest;

    /**
     * All six object arguments must be non-null; paymentId is a primitive and needs no check.
     * Nothing here ties amount to the sum of debtAmount, rateAmount and commissionAmount.
     */
    public WeldaVo(long paymentId, Date payDate, BigDecimal amount, BigDecimal debtAmount, BigDecimal rateAmount, BigDecimal commissionAmount, BigDecimal debtRest) {
        Intrinsics.checkNotNullParameter(payDate, "payDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(debtAmount, "debtAmount");
        Intrinsics.checkNotNullParameter(rateAmount, "rateAmount");
        Intrinsics.checkNotNullParameter(commissionAmount, "commissionAmount");
        Intrinsics.checkNotNullParameter(debtRest, "debtRest");
        this.paymentId = paymentId;
        this.payDate = payDate;
        this.amount = amount;
        this.debtAmount = debtAmount;
        this.rateAmount = rateAmount;
        this.commissionAmount = commissionAmount;
        this.debtRest = debtRest;
    }

    public final long getPaymentId() {
        return this.paymentId;
    }

    public final Date getPayDate() {
        return this.payDate;
    }

    public final Date getDate() {
        return this.payDate;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getDebtAmount() {
        return this.debtAmount;
    }

    public final BigDecimal getRateAmount() {
        return this.rateAmount;
    }

    public final BigDecimal getCommissionAmount() {
        return this.commissionAmount;
    }

    public final BigDecimal getDebtRest() {
        return this.debtRest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writing through Java serialization keeps each BigDecimal's scale and the Date's
        // millisecond time unchanged across the parcel.
        out.writeLong(this.paymentId);
        out.writeSerializable(this.payDate);
        out.writeSerializable(this.amount);
        out.writeSerializable(this.debtAmount);
        out.writeSerializable(this.rateAmount);
        out.writeSerializable(this.commissionAmount);
        out.writeSerializable(this.debtRest);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeldaVo)) {
            return false;
        }
        WeldaVo that = (WeldaVo) other;
        return this.paymentId == that.paymentId && Intrinsics.areEqual(this.payDate, that.payDate) && Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.debtAmount, that.debtAmount) && Intrinsics.areEqual(this.rateAmount, that.rateAmount)
                && Intrinsics.areEqual(this.commissionAmount, that.commissionAmount) && Intrinsics.areEqual(this.debtRest, that.debtRest);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of the id together, so ids outside int
        // range still affect the hash.
        int result = Long.hashCode(this.paymentId);
        result = result * 31 + this.payDate.hashCode();
        result = result * 31 + this.amount.hashCode();
        result = result * 31 + this.debtAmount.hashCode();
        result = result * 31 + this.rateAmount.hashCode();
        result = result * 31 + this.commissionAmount.hashCode();
        return result * 31 + this.debtRest.hashCode();
    }

    @Override
    public String toString() {
        return "WeldaVo(paymentId=" + this.paymentId + ", payDate=" + this.payDate + ", amount=" + this.amount + ", debtRest=" + this.debtRest + ")";
    }
}
