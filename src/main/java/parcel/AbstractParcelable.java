/*
 * Base for Parcelable types that fixes describeContents at 0 for every subclass.
 */
package parcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
