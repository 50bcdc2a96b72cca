package chatlink;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import selection.args.SelectionArgs;

/**
 * Deep link into the chat with the bank. It carries no data.
 */
public final class ChatDeepLinkParam implements SelectionArgs {
    public static final Parcelable.Creator<ChatDeepLinkParam> CREATOR = new Parcelable.Creator<ChatDeepLinkParam>() {
        @Override
        public ChatDeepLinkParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The marker int written by writeToParcel is read and dropped.
            parcel.readInt();
            return new ChatDeepLinkParam();
        }

        @Override
        public ChatDeepLinkParam[] newArray(int size) {
            return new ChatDeepLinkParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
