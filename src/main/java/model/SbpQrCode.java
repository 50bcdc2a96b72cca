/*
 * Moves an SBP QR code registration notification's status code and QR code id between Android
 * components as a Parcelable. writeToParcel flattens the two fields, and SbpQrCodeCreator reads
 * them back in the same order to rebuild the object through the public constructor.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.SealedParcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Payload of a notification about an SBP QR code registration: the document status code and the qrCodeId.
 */
public final class SbpQrCode extends SealedParcelable {
    /**
     * Android finds this field by its name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<SbpQrCode> CREATOR = new SbpQrCodeCreator();
    private final int statusCode;
    private final String qrCodeId;

    public SbpQrCode(int statusCode, String qrCodeId) {
        super(null);
        // The null check also covers objects rebuilt from a parcel, so every instance holds a
        // non-null qrCodeId.
        Intrinsics.checkNotNullParameter(qrCodeId, "qrCodeId");
        this.statusCode = statusCode;
        this.qrCodeId = qrCodeId;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @NotNull
    public final String getQrCodeId() {
        return this.qrCodeId;
    }

    /**
     * Returns 0 because the parcel holds only an int and a string, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order must match the read order in createFromParcel.
        out.writeInt(this.statusCode);
        out.writeString(this.qrCodeId);
    }

    public static final class SbpQrCodeCreator implements Parcelable.Creator<SbpQrCode> {
        public final SbpQrCode createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int before the string, matching the write order; an id that reads back as
            // null fails the constructor's null check.
            return new SbpQrCode(parcel.readInt(), parcel.readString());
        }

        public final SbpQrCode[] newArray(int size) {
            return new SbpQrCode[size];
        }
    }
}
