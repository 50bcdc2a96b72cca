/*
 * Holds a purchase's amount, payment purpose and QR lifetime as three non-null strings and moves
 * them through a Parcel. writeToParcel writes them in that order, and NewPurchaseCreator reads
 * them back in the same order into the constructor. Equality, hashing and the text form use all
 * three fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A quick-payment purchase the QR code is activated for: the amount, the payment purpose and the
 * QR code's lifetime, as the document's AMOUNT, PAYMENT_PURPOSE and QR_TTL_VALUE hold them. It
 * travels in fragment arguments, hence Parcelable.
 */
public final class NewPurchase implements Parcelable {
    public static final Parcelable.Creator<NewPurchase> CREATOR = new NewPurchaseCreator();

    private final String amount;
    private final String paymentPurpose;
    private final String qrTtl;

    /**
     * Rejects a null for any of the three through Intrinsics. Empty strings are accepted, and
     * neither the amount nor the lifetime is parsed here.
     */
    public NewPurchase(String amount, String paymentPurpose, String qrTtl) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(qrTtl, "qrTtl");
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.qrTtl = qrTtl;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    /** The QR code's lifetime in minutes, as text. */
    public final String getQrTtl() {
        return this.qrTtl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order (amount, purpose, lifetime) must match the three reads in
        // createFromParcel; swapping two lines on either side would silently swap the values.
        out.writeString(this.amount);
        out.writeString(this.paymentPurpose);
        out.writeString(this.qrTtl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewPurchase)) {
            return false;
        }
        NewPurchase newPurchase = (NewPurchase) other;
        return Intrinsics.areEqual(this.amount, newPurchase.amount)
                && Intrinsics.areEqual(this.paymentPurpose, newPurchase.paymentPurpose)
                && Intrinsics.areEqual(this.qrTtl, newPurchase.qrTtl);
    }

    @Override
    public int hashCode() {
        // No null guards are needed because the constructor has already rejected nulls.
        return (((this.amount.hashCode() * 31) + this.paymentPurpose.hashCode()) * 31) + this.qrTtl.hashCode();
    }

    @Override
    public String toString() {
        return "NewPurchase(amount=" + this.amount + ", paymentPurpose=" + this.paymentPurpose + ", qrTtl=" + this.qrTtl + ")";
    }

    public static final class NewPurchaseCreator implements Parcelable.Creator<NewPurchase> {
        @Override
        public NewPurchase createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the three reads land as amount,
            // purpose and lifetime. A null string read from the parcel makes the constructor
            // throw.
            return new NewPurchase(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public NewPurchase[] newArray(int size) {
            return new NewPurchase[size];
        }
    }
}
