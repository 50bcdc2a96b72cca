/*
 * Parcelable record of one salary payment: a payment type, a payment date, and a period month and
 * year as strings. writeToParcel and the nested creator must handle the four fields in the same
 * order (type, date, month, year), or values land in the wrong fields when the object is rebuilt
 * from a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SalaryPayment extends SealedParcelable {

    public static final Parcelable.Creator<SalaryPayment> CREATOR = new SalaryPaymentCreator();

    private final String salaryPaymentType;

    private final Date paymentDate;

    private final String periodMonth;

    private final String periodYear;

    public SalaryPayment(
            String salaryPaymentType,
            Date paymentDate,
            String periodMonth,
            String periodYear
    ) {
        // super(null) has to run first, as Java requires, so the null checks below run only after
        // the parent part is built.
        super(null);
        Intrinsics.checkNotNullParameter(salaryPaymentType, "salaryPaymentType");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(periodMonth, "periodMonth");
        Intrinsics.checkNotNullParameter(periodYear, "periodYear");
        this.salaryPaymentType = salaryPaymentType;
        this.paymentDate = paymentDate;
        this.periodMonth = periodMonth;
        this.periodYear = periodYear;
    }

    public final Date getPaymentDate() {
        return this.paymentDate;
    }

    public final String getSalaryPaymentType() {
        return this.salaryPaymentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.salaryPaymentType);
        // The date goes through Java serialization rather than as a number, so the reader must use
        // readSerializable and cast the result back to Date.
        out.writeSerializable(this.paymentDate);
        out.writeString(this.periodMonth);
        out.writeString(this.periodYear);
    }

    public static final class SalaryPaymentCreator implements Parcelable.Creator<SalaryPayment> {
        @Override
        public final SalaryPayment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order; a null string or date from the parcel reaches the constructor
            // and makes it throw.
            return new SalaryPayment(parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final SalaryPayment[] newArray(int size) {
            return new SalaryPayment[size];
        }
    }

}
