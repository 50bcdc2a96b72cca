/*
 * Carries a created order's reference between screens as a Parcelable: writeToParcel writes the
 * document type, document id, employee id and created flag in that order, and the Creator reads
 * them back in the same order.
 */
package app.docstatus;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The certificate order a finished step flow has created, as the order's screen takes it: the
 * document type and id, the employee the order is for, and whether the order was just created.
 */
public final class DocStatus implements Parcelable {
    /**
     * Android finds this creator by the field name CREATOR when it reads a DocStatus from a
     * Parcel.
     */
    public static final Parcelable.Creator<DocStatus> CREATOR = new Creator();

    private final String docType;
    private final String docId;
    private final long employeeId;
    private final boolean created;

    public DocStatus(String docType, String docId, long employeeId, boolean created) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docType = docType;
        this.docId = docId;
        this.employeeId = employeeId;
        this.created = created;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }

    public final boolean isCreated() {
        return this.created;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.docType);
        out.writeString(this.docId);
        out.writeLong(this.employeeId);
        // The flag travels as the int 1 or 0, and the reader turns any non-zero value into true.
        out.writeInt(this.created ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<DocStatus> {
        @Override
        public final DocStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads follow the write order; a null
            // string for either id fails the constructor's non-null checks.
            return new DocStatus(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0);
        }

        @Override
        public final DocStatus[] newArray(int size) {
            return new DocStatus[size];
        }
    }
}
