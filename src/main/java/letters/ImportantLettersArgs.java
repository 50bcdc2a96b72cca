package letters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import selection.args.SelectionArgs;

/**
 * Link to the client's important letters, given by their ids: one id opens that letter, several
 * open the letter list.
 */
public final class ImportantLettersArgs implements SelectionArgs {
    public static final Parcelable.Creator<ImportantLettersArgs> CREATOR = new Creator();

    private final List<String> ids;

    public ImportantLettersArgs(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    public final List<String> getIds() {
        return this.ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeStringList(this.ids);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ImportantLettersArgs && this.ids.equals(((ImportantLettersArgs) other).ids));
    }

    @Override
    public int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public String toString() {
        return "ImportantLettersArgs(ids=" + this.ids + ")";
    }

    public static final class Creator implements Parcelable.Creator<ImportantLettersArgs> {
        @Override
        public ImportantLettersArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<String> ids = parcel.createStringArrayList();
            return new ImportantLettersArgs(ids != null ? ids : new ArrayList<>());
        }

        @Override
        public ImportantLettersArgs[] newArray(int size) {
            return new ImportantLettersArgs[size];
        }
    }
}
