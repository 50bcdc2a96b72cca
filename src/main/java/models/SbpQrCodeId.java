/*
 * Wrapper around a single non-null QR-code id string that can be written to and read from an
 * Android Parcel as one string. SbpQrCodeIdCreator rebuilds it by reading that string back.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SbpQrCodeId extends ParcelableModel {

    /**
     * Static creator that Android resolves by name when unparcelling this type.
     */
    public static final Parcelable.Creator<SbpQrCodeId> CREATOR = new SbpQrCodeIdCreator();

    /**
     * Возвращает идентификатор QR-кода.
     */
    private final String sbpQrCodeId;

    public SbpQrCodeId(String sbpQrCodeId) {
        Intrinsics.checkNotNullParameter(sbpQrCodeId, "sbpQrCodeId");
        this.sbpQrCodeId = sbpQrCodeId;
    }

    public final String getSbpQrCodeId() {
        return sbpQrCodeId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The only field written, so the creator reads exactly one string back.
        out.writeString(this.sbpQrCodeId);
    }

    public static final class SbpQrCodeIdCreator implements Parcelable.Creator<SbpQrCodeId> {

        @Override
        public final SbpQrCodeId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel is rejected by the constructor's check.
            return new SbpQrCodeId(parcel.readString());
        }

        @Override
        public final SbpQrCodeId[] newArray(int size) {
            return new SbpQrCodeId[size];
        }

    }

}
