package model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A cloud signing key as the screens pass it around: its id, which identifies it to the signing
 * service, and the name the user gave it.
 */
public final class CloudKey implements Parcelable {
    public static final Parcelable.Creator<CloudKey> CREATOR = new Parcelable.Creator<CloudKey>() {
        @Override
        public CloudKey createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CloudKey(parcel.readString(), parcel.readString());
        }

        @Override
        public CloudKey[] newArray(int size) {
            return new CloudKey[size];
        }
    };

    private final String id;
    private final String title;

    public CloudKey(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /** The key's id, under the name the key lists match it by. */
    public final String getKeyId() {
        return this.id;
    }

    /** The key's id, the value the signing service takes. */
    public final String getValue() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudKey)) {
            return false;
        }
        CloudKey that = (CloudKey) other;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CloudKey(" + "id=" + this.id + ", " + "title=" + this.title + ")";
    }
}
