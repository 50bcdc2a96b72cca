/*
 * Immutable parcelable event value that carries a document type, an optional document id, a key id
 * and an employee id, and compares equal on all four fields. Instances are written to a Parcel one
 * field at a time and rebuilt by the nested creator, which reads them back in the same order, so
 * the writer and the reader must change together.
 */
package app.createes2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import common.result.ParcelableEvent;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CreateEsEndParam extends ParcelableEvent {
    // Android finds this static field by name when it rebuilds instances from a Parcel. The nested
    // creator defines the read order.
    public static final Parcelable.Creator<CreateEsEndParam> CREATOR = new CreateEsEndParamCreator();
    @NotNull
    private final String docType;
    // Only this field may be null. equals, hashCode and the parcel round trip all accept a null
    // value here.
    @Nullable
    private final String docId;
    @NotNull
    private final String keyId;
    private final long employeeId;

    public final long getEmployeeId() {
        return employeeId;
    }

    @NotNull
    public final String getKeyId() {
        return keyId;
    }

    @Nullable
    public final String getDocId() {
        return docId;
    }

    @NotNull
    public final String getDocType() {
        return docType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CreateEsEndParam)) {
            return false;
        } else {
            CreateEsEndParam createesendparam;
            createesendparam = (CreateEsEndParam)other;
            // Intrinsics.areEqual treats two nulls as equal, which is what makes the comparison
            // work for a null docId.
            if(!Intrinsics.areEqual(docType, createesendparam.docType)) {
                return false;
            } else if(!Intrinsics.areEqual(docId, createesendparam.docId)) {
                return false;
            } else if(!Intrinsics.areEqual(keyId, createesendparam.keyId)) {
                return false;
            } else if(employeeId != createesendparam.employeeId) {
                return false;
            }
            return true;
        }
    }

    public CreateEsEndParam(@NotNull String docType, @Nullable String docId, @NotNull String keyId, long employeeId) {
        super();
        // docId is not checked because it is nullable. A null docType or keyId throws before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.docType = docType;
        this.docId = docId;
        this.keyId = keyId;
        this.employeeId = employeeId;
    }

    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31, and a null docId counts as
        // 0. Objects that are equal under equals therefore get the same hash.
        int j = ((docType.hashCode()*31 + (docId == null ? 0 : docId.hashCode()))*31 + keyId.hashCode())*31 + Long.hashCode(employeeId);
        return j;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order (docType, docId, keyId, employeeId) must match the reads in
        // createFromParcel.
        out.writeString(docType);
        out.writeString(docId);
        out.writeString(keyId);
        out.writeLong(employeeId);
    }

    @NotNull
    @Override
    public String toString() {
        final String docType = this.docType;
        final String docId = this.docId;
        final String keyId = this.keyId;
        final long employeeId = this.employeeId;
        return "CreateEsEndParam(docType=" + docType + ", docId=" + docId + ", keyId=" + keyId + ", employeeId=" + employeeId + ")";
    }

    public static final class CreateEsEndParamCreator implements Parcelable.Creator<CreateEsEndParam> {
        @Override
        public final CreateEsEndParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three readString calls fill docType,
            // docId and keyId in the order they were written. A null docType or keyId read from
            // the parcel fails the constructor's null check.
            return new CreateEsEndParam(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
        }

        @Override
        public final CreateEsEndParam[] newArray(int size) {
            return new CreateEsEndParam[size];
        }
    }
}
