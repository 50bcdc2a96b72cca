/*
 * Parcelable marker with no fields. Writing puts a single int 1 into the parcel, and the Creator
 * reads that int back only to move past it before returning a new instance.
 */
package app.result.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import selection.args.SelectionArgs;

public final class ResultFlag implements SelectionArgs {

	public static final Parcelable.Creator<ResultFlag> CREATOR = new Creator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeInt(1);
	}

	public static final class Creator implements Parcelable.Creator<ResultFlag> {

		@Override
		public final ResultFlag createFromParcel(final Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The read keeps the parcel position in step with writeToParcel; without it, every
			// later read from the same parcel would be off by one int.
			parcel.readInt();
			return new ResultFlag();
		}

		@Override
		public final ResultFlag[] newArray(final int size) {
			return new ResultFlag[size];
		}
	}
}
