/*
 * Carries the id of a document to copy as a Parcelable. The id goes to DocParams and is also kept
 * here, and it is the only value written to the parcel and read back from it.
 */
package app.docs3;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Параметр документа для режима копирования.
 */
public final class CopyDocParams extends DocParams {

    private final String copyDocId;

    public static final Creator<CopyDocParams> CREATOR = new CopyDocCreator();

    public CopyDocParams(String copyDocId) {
        super(copyDocId);
        Intrinsics.checkNotNullParameter(copyDocId, "copyDocId");
        this.copyDocId = copyDocId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.copyDocId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class CopyDocCreator implements Creator<CopyDocParams> {

        @Override
        public CopyDocParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single string written by writeToParcel; a null read fails the
            // non-null check in DocParams before this class's own check.
            return new CopyDocParams(parcel.readString());
        }

        @Override
        public CopyDocParams[] newArray(int size) {
            return new CopyDocParams[size];
        }
    }
}
