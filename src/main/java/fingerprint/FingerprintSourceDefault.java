/*
 * A stateless strategy for fingerprint setup that only closes the screen. It exists as one shared
 * instance, and parcelling keeps it so: nothing is written, and reading returns that instance.
 */
package fingerprint;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import strategy.FingerprintStrategy;

/**
 * Fingerprint setup started from the settings or after a PIN reset: the screen just closes.
 */
public final class FingerprintSourceDefault implements FingerprintStrategy {
    public static final FingerprintSourceDefault INSTANCE = new FingerprintSourceDefault();
    public static final Parcelable.Creator<FingerprintSourceDefault> CREATOR = new Creator();

    private FingerprintSourceDefault() {
    }

    @Override
    public void apply(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // No follow-up screen is started, so whatever lies beneath on the back stack is shown
        // again.
        activity.finish();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Nothing is written, because the object has no state.
        Intrinsics.checkNotNullParameter(out, "out");
    }

    public static final class Creator implements Parcelable.Creator<FingerprintSourceDefault> {
        @Override
        public FingerprintSourceDefault createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Returns the singleton, so identity comparisons with INSTANCE still hold after a trip
            // through a parcel.
            return INSTANCE;
        }

        @Override
        public FingerprintSourceDefault[] newArray(int size) {
            return new FingerprintSourceDefault[size];
        }
    }
}
