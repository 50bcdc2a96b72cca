/*
 * Immutable, parcelable bundle of a one-time-code step: username, optional password, auth type,
 * code number, code challenge, two long time values and an attempts count. Value equality and
 * hashing cover all eight fields. Changed copies come from copy or from the masked variants, which
 * keep chosen fields from a source instance. writeToParcel and Creator.createFromParcel must keep
 * the same field order.
 */
package auth.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.AuthType;

import kotlin.jvm.internal.Intrinsics;

public final class OtpParam implements Parcelable {

    /**
     * Used by the platform to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<OtpParam> CREATOR = new Creator();

    private final AuthType authType;

    private final String codeChallenge;

    private final String otpCodeNumber;
    private final long otpLifeTime;
    private final long otpNextOtpTime;
    private final int attempts;

    /**
     * The only field the constructor does not null-check; hashCode maps null to 0.
     */
    private final String password;

    private final String username;

    public OtpParam(String username, String password, AuthType authType, String otpCodeNumber, String codeChallenge, long otpLifeTime, long otpNextOtpTime, int attempts) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(otpCodeNumber, "otpCodeNumber");
        Intrinsics.checkNotNullParameter(codeChallenge, "codeChallenge");
        this.username = username;
        this.password = password;
        this.authType = authType;
        this.otpCodeNumber = otpCodeNumber;
        this.codeChallenge = codeChallenge;
        this.otpLifeTime = otpLifeTime;
        this.otpNextOtpTime = otpNextOtpTime;
        this.attempts = attempts;
    }

    /**
     * Each set mask bit keeps the source's field instead of the argument. The bits are 1 username,
     * 2 password, 4 authType, 8 otpCodeNumber, 16 codeChallenge, 32 otpLifeTime, 64 otpNextOtpTime
     * and 128 attempts. Example: mask 254 sets every bit but 1, so only the username comes from
     * the arguments. The trailing obj is ignored.
     */
    public static OtpParam copy$default(OtpParam otpParam, String username, String password, AuthType authType, String otpCodeNumber, String codeChallenge, long otpLifeTime, long otpNextOtpTime, int attempts, int mask, Object obj) {
        OtpParam source = otpParam;
        int fieldMask = mask;
        return otpParam.copy((fieldMask & 1) != 0 ? source.username : username, (fieldMask & 2) != 0 ? source.password : password, (fieldMask & 4) != 0 ? source.authType : authType, (fieldMask & 8) != 0 ? source.otpCodeNumber : otpCodeNumber, (fieldMask & 16) != 0 ? source.codeChallenge : codeChallenge, (fieldMask & 32) != 0 ? source.otpLifeTime : otpLifeTime, (fieldMask & 64) != 0 ? source.otpNextOtpTime : otpNextOtpTime, (fieldMask & 128) != 0 ? source.attempts : attempts);
    }

    /**
     * copy$default under the name the OTP presenter calls.
     */
    public static OtpParam copy(OtpParam otpParam, String username, String password, AuthType authType, String otpCodeNumber, String codeChallenge, long otpLifeTime, long otpNextOtpTime, int attempts, int mask, Object obj) {
        return copy$default(otpParam, username, password, authType, otpCodeNumber, codeChallenge, otpLifeTime, otpNextOtpTime, attempts, mask, obj);
    }

    /**
     * Applies the same null checks as the constructor, so a copy cannot carry a null required
     * field.
     */
    public final OtpParam copy(String username, String password, AuthType authType, String otpCodeNumber, String codeChallenge, long otpLifeTime, long otpNextOtpTime, int attempts) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(otpCodeNumber, "otpCodeNumber");
        Intrinsics.checkNotNullParameter(codeChallenge, "codeChallenge");
        return new OtpParam(username, password, authType, otpCodeNumber, codeChallenge, otpLifeTime, otpNextOtpTime, attempts);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpParam)) {
            return false;
        }
        OtpParam otpParam = (OtpParam) obj;
        // authType is an enum, so identity comparison is enough.
        if (!Intrinsics.areEqual(this.username, otpParam.username) || !Intrinsics.areEqual(this.password, otpParam.password) || this.authType != otpParam.authType || !Intrinsics.areEqual(this.otpCodeNumber, otpParam.otpCodeNumber) || !Intrinsics.areEqual(this.codeChallenge, otpParam.codeChallenge) || this.otpLifeTime != otpParam.otpLifeTime || this.otpNextOtpTime != otpParam.otpNextOtpTime || this.attempts != otpParam.attempts) {
            return false;
        }
        return true;
    }

    public final AuthType getAuthType() {
        return this.authType;
    }

    public final String getCodeChallenge() {
        return this.codeChallenge;
    }

    public final String getOtpCodeNumber() {
        return this.otpCodeNumber;
    }

    public final long getOtpLifeTime() {
        return this.otpLifeTime;
    }

    public final long getOtpNextOtpTime() {
        return this.otpNextOtpTime;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        int hashCode = this.username.hashCode() * 31;
        String str = this.password;
        // Standard 31-multiplier chain over all eight fields, in declaration order of the
        // constructor parameters.
        return ((((((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.authType.hashCode()) * 31) + this.otpCodeNumber.hashCode()) * 31) + this.codeChallenge.hashCode()) * 31) + Long.hashCode(this.otpLifeTime)) * 31) + Long.hashCode(this.otpNextOtpTime)) * 31) + Integer.hashCode(this.attempts);
    }

    @Override
    public String toString() {
        return "OtpParam(username=" + this.username + ", password=" + this.password + ", authType=" + this.authType + ", otpCodeNumber=" + this.otpCodeNumber + ", codeChallenge=" + this.codeChallenge + ", otpLifeTime=" + this.otpLifeTime + ", otpNextOtpTime=" + this.otpNextOtpTime + ", attempts=" + this.attempts + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.username);
        parcel.writeString(this.password);
        // The enum is written by name and restored with valueOf, so renaming a constant makes
        // valueOf throw IllegalArgumentException on parcels written before the rename.
        parcel.writeString(this.authType.name());
        parcel.writeString(this.otpCodeNumber);
        parcel.writeString(this.codeChallenge);
        parcel.writeLong(this.otpLifeTime);
        parcel.writeLong(this.otpNextOtpTime);
        parcel.writeInt(this.attempts);
    }

    public static final class Creator implements Parcelable.Creator<OtpParam> {

        @Override
        public final OtpParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: three strings, the enum name, and
            // the rest. Reordering either side scrambles the fields.
            return new OtpParam(parcel.readString(), parcel.readString(), AuthType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readInt());
        }

        @Override
        public final OtpParam[] newArray(int size) {
            return new OtpParam[size];
        }
    }
}
