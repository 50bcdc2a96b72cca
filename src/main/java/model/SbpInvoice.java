/*
 * Moves an SBP invoice notification's status code and invoice id between Android components as a
 * Parcelable. writeToParcel flattens the two fields, and SbpInvoiceCreator reads them back in the
 * same order to rebuild the object through the public constructor.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.SealedParcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Payload of a notification about an SBP invoice: the document status code and the invoiceId.
 */
public final class SbpInvoice extends SealedParcelable {
    /**
     * Android finds this field by its name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<SbpInvoice> CREATOR = new SbpInvoiceCreator();
    private final int statusCode;
    private final String invoiceId;

    public SbpInvoice(int statusCode, String invoiceId) {
        super(null);
        // The null check also covers objects rebuilt from a parcel, so every instance holds a
        // non-null invoiceId.
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        this.statusCode = statusCode;
        this.invoiceId = invoiceId;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @NotNull
    public final String getInvoiceId() {
        return this.invoiceId;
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
        out.writeString(this.invoiceId);
    }

    public static final class SbpInvoiceCreator implements Parcelable.Creator<SbpInvoice> {
        public final SbpInvoice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int before the string, matching the write order; an id that reads back as
            // null fails the constructor's null check.
            return new SbpInvoice(parcel.readInt(), parcel.readString());
        }

        public final SbpInvoice[] newArray(int size) {
            return new SbpInvoice[size];
        }
    }
}
