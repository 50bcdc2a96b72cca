/*
 * Carries the session data of a login through fingerprint setup and, once setup ends, hands it on
 * to client selection. The strategy is Parcelable so it can travel inside an Intent or saved
 * state. writeToParcel and Creator.createFromParcel must keep the same field order. apply is
 * called with the fingerprint screen's activity when setup is done.
 */
package fingerprint;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import kotlin.jvm.internal.Intrinsics;
import selection.args.SelectionArgs;
import strategy.FingerprintStrategy;

/**
 * Fingerprint setup started while logging in: once it is set, the login goes on to choosing the
 * client with the session data (the account token, the device's internal id and password) and the
 * deep link the app was opened with, if any.
 */
public final class FingerprintScreenParams implements FingerprintStrategy {
    /**
     * Rebuilds the params from a parcel written by writeToParcel; see Creator.
     */
    public static final Parcelable.Creator<FingerprintScreenParams> CREATOR = new Creator();
    private final String accountToken;
    private final String internalId;
    private final String password;
    /**
     * The deep link data: the one field the constructor does not check, so it may be null and is
     * parcelled as such.
     */
    private final SelectionArgs storage;

    public FingerprintScreenParams(String accountToken, String internalId, String password, SelectionArgs storage) {
        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.accountToken = accountToken;
        this.internalId = internalId;
        this.password = password;
        this.storage = storage;
    }

    @Override
    public void apply(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Client selection receives all four values. Finishing afterwards takes the fingerprint
        // screen off the back stack, so Back from client selection does not return to it.
        activity.startActivity(ClientSelectActivity.factory.createIntent(activity, this.accountToken, this.internalId, this.password, this.storage));
        activity.finish();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is token, internal id, password, then storage, exactly the order
        // createFromParcel reads them back.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.accountToken);
        out.writeString(this.internalId);
        out.writeString(this.password);
        out.writeParcelable(this.storage, flags);
    }

    public static final class Creator implements Parcelable.Creator<FingerprintScreenParams> {
        @Override
        public FingerprintScreenParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A string missing from the parcel reads back as null and then fails the constructor's
            // not-null checks.
            return new FingerprintScreenParams(parcel.readString(), parcel.readString(), parcel.readString(),
                    (SelectionArgs) parcel.readParcelable(FingerprintScreenParams.class.getClassLoader()));
        }

        @Override
        public FingerprintScreenParams[] newArray(int size) {
            return new FingerprintScreenParams[size];
        }
    }
}
