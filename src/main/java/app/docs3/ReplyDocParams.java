/*
 * Carries the id of a document being replied to as a Parcelable. The id is passed to DocParams and
 * stored here, and it is the only value written to and read from the parcel.
 */
package app.docs3;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Параметр документа для режима ответа.
 */
public final class ReplyDocParams extends DocParams {

    private final String replyDocId;

    public static final Creator<ReplyDocParams> CREATOR = new ReplyDocCreator();

    public ReplyDocParams(String replyDocId) {
        super(replyDocId);
        Intrinsics.checkNotNullParameter(replyDocId, "replyDocId");
        this.replyDocId = replyDocId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.replyDocId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ReplyDocCreator implements Creator<ReplyDocParams> {

        @Override
        public ReplyDocParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one string writeToParcel wrote; a null value fails the non-null check in
            // DocParams.
            return new ReplyDocParams(parcel.readString());
        }

        @Override
        public ReplyDocParams[] newArray(int size) {
            return new ReplyDocParams[size];
        }
    }
}
