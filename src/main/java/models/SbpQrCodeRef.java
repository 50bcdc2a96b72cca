/*
 * Reference to a QR code by its non-null id string, passed through an Android Parcel as one
 * string. SbpQrCodeRefCreator rebuilds it from that string. Its data and parcel format match
 * SbpQrCodeId, but the types are separate and not interchangeable.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SbpQrCodeRef extends ParcelableModel {

    /**
     * Android looks this field up by name to recreate SbpQrCodeRef objects.
     */
    public static final Parcelable.Creator<SbpQrCodeRef> CREATOR = new SbpQrCodeRefCreator();

    /**
     * Возвращает идентификатор QR-кода.
     */
    private final String sbpQrCodeId;

    /**
     * Создает представление QR-кода для СБП.
     *
     * @param sbpQrCodeId идентификатор QR-кода.
     */
    public SbpQrCodeRef(String sbpQrCodeId) {
        Intrinsics.checkNotNullParameter(sbpQrCodeId, "sbpQrCodeId");
        this.sbpQrCodeId = sbpQrCodeId;
    }

    /**
     * Возвращает идентификатор QR-кода.
     */
    public final String getSbpQrCodeId() {
        return sbpQrCodeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the id as the single string that createFromParcel expects.
        out.writeString(this.sbpQrCodeId);
    }

    public static final class SbpQrCodeRefCreator implements Parcelable.Creator<SbpQrCodeRef> {

        public final SbpQrCodeRef createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one string written above; if it is null, the constructor's null check
            // rejects it.
            return new SbpQrCodeRef(parcel.readString());
        }

        @Override
        public final SbpQrCodeRef[] newArray(int size) {
            return new SbpQrCodeRef[size];
        }

    }

}
