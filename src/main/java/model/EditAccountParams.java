/*
 * Carries a contractor id and an optional requisite id between screens through an Android Parcel.
 * writeToParcel puts the contractor id first, then an int flag: 0 for a null requisite id, or 1
 * followed by the id as a long. CREATOR reads them back in that same order, so both sides must
 * change together. The extra constructor with a mask lets callers leave out the requisite id.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the requisite edit screen for a contractor: a new requisite when requisiteId is null,
 * else the requisite with that id.
 */
public final class EditAccountParams implements Parcelable {
    public static final Parcelable.Creator<EditAccountParams> CREATOR = new Parcelable.Creator<EditAccountParams>() {
        @Override
        public EditAccountParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long contractorId = parcel.readLong();
            // The flag is read before the id: 0 yields null, and any other value makes it read the
            // long that follows.
            return new EditAccountParams(contractorId, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
        }

        @Override
        public EditAccountParams[] newArray(int size) {
            return new EditAccountParams[size];
        }
    };

    private final long contractorId;
    private final Long requisiteId;

    public EditAccountParams(long contractorId, Long requisiteId) {
        this.contractorId = contractorId;
        this.requisiteId = requisiteId;
    }

    /**
     * Bit 2 of mask leaves the requisite id null.
     */
    public EditAccountParams(long contractorId, Long requisiteId, int mask, DefaultConstructorMarker marker) {
        // With mask 2, or any mask with that bit set, the requisite id becomes null whatever was
        // passed; mask 0 keeps it.
        this(contractorId, (mask & 2) != 0 ? null : requisiteId);
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final Long getRequisiteId() {
        return this.requisiteId;
    }

    /** The requisite (the contractor's account) to edit; null for a new one. */
    public final Long getAccount() {
        return this.requisiteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.contractorId);
        // The flag lets a null requisite id survive the parcel, since writeLong cannot carry null.
        if (this.requisiteId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.requisiteId.longValue());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditAccountParams)) {
            return false;
        }
        EditAccountParams that = (EditAccountParams) other;
        return this.contractorId == that.contractorId && Intrinsics.areEqual(this.requisiteId, that.requisiteId);
    }

    @Override
    public int hashCode() {
        // A null requisite id adds 0; for instance contractorId 5 with a null requisite id gives 5
        // times 31, that is 155.
        return Long.hashCode(this.contractorId) * 31 + (this.requisiteId == null ? 0 : this.requisiteId.hashCode());
    }

    @Override
    public String toString() {
        return "EditAccountParams(contractorId=" + this.contractorId + ", requisiteId=" + this.requisiteId + ")";
    }
}
