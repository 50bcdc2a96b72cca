/*
 * Carries an SBP QR code registration's status code and QR code across a Parcel: writeToParcel
 * writes the int and then the string, and QrCodeRegistrationCreator reads them back in that order
 * to rebuild an equal object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Payload of a notification about an SBP QR code registration: the document status code and the
 * registered QR code.
 */
public final class QrCodeRegistration extends SealedParcelable {
    public static final Parcelable.Creator<QrCodeRegistration> CREATOR = new QrCodeRegistrationCreator();
    private final int statusCode;
    private final String qrCode;

    public QrCodeRegistration(int statusCode, String qrCode) {
        super(null);
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        this.statusCode = statusCode;
        this.qrCode = qrCode;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @NotNull
    public final String getQrCode() {
        return this.qrCode;
    }

    /**
     * Zero because the payload holds only an int and a string, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order must match the read order in createFromParcel.
        out.writeInt(this.statusCode);
        out.writeString(this.qrCode);
    }

    public static final class QrCodeRegistrationCreator implements Parcelable.Creator<QrCodeRegistration> {
        public final QrCodeRegistration createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the string slot reads back as null, the constructor's not-null check throws.
            return new QrCodeRegistration(parcel.readInt(), parcel.readString());
        }

        /**
         * The array's slots start as null; the Parcel fills them.
         */
        public final QrCodeRegistration[] newArray(int size) {
            return new QrCodeRegistration[size];
        }
    }
}
