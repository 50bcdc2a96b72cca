/*
 * Carries one signer, name and title, between Android components as a Parcelable with value
 * equality over both fields.
 */
package documents;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A signer of a document: the person's name and the title (position) the signature was given in.
 */
public final class DocItem implements Parcelable {
    public static final Parcelable.Creator<DocItem> CREATOR = new Parcelable.Creator<DocItem>() {
        @Override
        public DocItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads name then title, the order writeToParcel writes them; changing either order
            // alone would swap the two fields.
            return new DocItem(parcel.readString(), parcel.readString());
        }

        @Override
        public DocItem[] newArray(int size) {
            return new DocItem[size];
        }
    };

    private final String name;
    private final String title;

    public DocItem(String name, String title) {
        // Both fields must be non-null: the check throws otherwise, including when a parcel yields
        // a null string.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        this.name = name;
        this.title = title;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.title);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a DocItem, null included, is unequal.
        if (!(other instanceof DocItem)) {
            return false;
        }
        DocItem that = (DocItem) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // The result is 31 times the name's hash plus the title's hash; if the name hashed to 1
        // and the title to 2, the result would be 33. Equal items get equal hashes since both
        // sides use the same two fields.
        return this.name.hashCode() * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "DocItem(name=" + this.name + ", title=" + this.title + ")";
    }
}
