/*
 * Immutable result holding a document id, its OrderStatus and an error message, all required
 * non-null, that can be sent between Android components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel must handle the three fields in the same order. getId and
 * getMessage return the same values as getDocId and getErrorMessage.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.document.model.OrderStatus;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmResultModel implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ConfirmResultModel> CREATOR = new ParcelCreator();
    private final String docId;
    private final OrderStatus docStatus;
    private final String errorMessage;

    public ConfirmResultModel(String docId, OrderStatus docStatus, String errorMessage) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.docId = docId;
        this.docStatus = docStatus;
        this.errorMessage = errorMessage;
    }

public final String getDocId() {
        return this.docId;
    }

public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * The id and message under the names the operations screen reads.
     */
    public final String getId() {
        return this.docId;
    }

    public final String getMessage() {
        return this.errorMessage;
    }

@Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmResultModel)) {
            return false;
        }
        ConfirmResultModel confirmResultModel = (ConfirmResultModel) other;
        if (!Intrinsics.areEqual(this.docId, confirmResultModel.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docStatus, confirmResultModel.docStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, confirmResultModel.errorMessage);
    }

public int hashCode() {
        return (((this.docId.hashCode() * 31) + this.docStatus.hashCode()) * 31) + this.errorMessage.hashCode();
    }

public String toString() {
        return "ConfirmResultModel(docId=" + this.docId + ", docStatus=" + this.docStatus + ", errorMessage=" + this.errorMessage + ')';
    }

@Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here (docId, docStatus, errorMessage) is the order createFromParcel
        // reads back, so adding or moving a field means changing both methods together.
        out.writeString(this.docId);
        // OrderStatus is written as a Parcelable, so its own writeToParcel decides its content,
        // and its class name is written along with it.
        out.writeParcelable(this.docStatus, flags);
        out.writeString(this.errorMessage);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ConfirmResultModel> {
        @Override // android.os.Parcelable.Creator
        public final ConfirmResultModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow the write order, and this class's loader is passed so that
            // OrderStatus can be found during unparceling. If a string or the status comes back
            // null, the constructor's non-null checks throw instead of building a model.
            return new ConfirmResultModel(parcel.readString(), (OrderStatus) parcel.readParcelable(ConfirmResultModel.class.getClassLoader()), parcel.readString());
        }

@Override // android.os.Parcelable.Creator
        public final ConfirmResultModel[] newArray(int size) {
            return new ConfirmResultModel[size];
        }
    }
}
