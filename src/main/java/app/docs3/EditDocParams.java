/*
 * Carries the id of a document being edited as a Parcelable. The id goes to DocParams and is also
 * stored here, and only that one string makes the round trip through the parcel.
 */
package app.docs3;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Параметр документа для режима редактирования.
 */
public final class EditDocParams extends DocParams {

    private final String editDocId;

    public static final Creator<EditDocParams> CREATOR = new EditDocCreator();

    public EditDocParams(String editDocId) {
        super(editDocId);
        Intrinsics.checkNotNullParameter(editDocId, "editDocId");
        this.editDocId = editDocId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.editDocId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class EditDocCreator implements Creator<EditDocParams> {

        @Override
        public EditDocParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Expects exactly the one string writeToParcel wrote; a null value is rejected by the
            // non-null check in DocParams.
            return new EditDocParams(parcel.readString());
        }

        @Override
        public EditDocParams[] newArray(int size) {
            return new EditDocParams[size];
        }
    }
}
