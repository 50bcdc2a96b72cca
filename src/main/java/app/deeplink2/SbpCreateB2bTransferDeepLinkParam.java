/*
 * Carries the QR identifier for the SBP B2B transfer deep link as a parcelable argument.
 * writeToParcel stores it as a single string, and ParamCreator.createFromParcel reads that string
 * back and rebuilds the object through the public constructor. Equality, hashing and the text form
 * all depend on qrId alone.
 */
package app.deeplink2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import selection.args.SelectionArgs;

public final class SbpCreateB2bTransferDeepLinkParam implements SelectionArgs {
    public static final Parcelable.Creator<SbpCreateB2bTransferDeepLinkParam> CREATOR = new ParamCreator();
    private final String qrId;

    /**
     * Rejects a null qrId. This check also covers createFromParcel, so a null string read back
     * from the parcel throws here rather than producing an object.
     */
    public SbpCreateB2bTransferDeepLinkParam(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        this.qrId = qrId;
    }

    public final String getQrId() {
        return this.qrId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpCreateB2bTransferDeepLinkParam)) {
            return false;
        }
        return Intrinsics.areEqual(this.qrId, ((SbpCreateB2bTransferDeepLinkParam) other).qrId);
    }

    @Override
    public int hashCode() {
        // Matches equals: two params with the same qrId give the same hash.
        return this.qrId.hashCode();
    }

    @Override
    public String toString() {
        return "SbpCreateB2bTransferDeepLinkParam(qrId=" + this.qrId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.qrId);
    }

    public static final class ParamCreator implements Parcelable.Creator<SbpCreateB2bTransferDeepLinkParam> {
        @Override
        public final SbpCreateB2bTransferDeepLinkParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SbpCreateB2bTransferDeepLinkParam(parcel.readString());
        }

        @Override
        public final SbpCreateB2bTransferDeepLinkParam[] newArray(int i) {
            return new SbpCreateB2bTransferDeepLinkParam[i];
        }
    }
}
