/*
 * Immutable parcelable value that holds a signing key's id, password, auth method, optional
 * external id and storage type, with data-class style copy, equality, hashing and string form.
 * Extra getters return the same fields under other names: the external id, the password and the
 * storage type each have aliases. Parcel writing and the creator must keep one field order: id,
 * password, method name, a 0/1 flag and then the long, and storage type. A shared default instance
 * uses the SERVER method and no external id.
 */
package signkey;

import app.util.StringExtKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.AuthMethod;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class SignKeyParam implements Parcelable {

    public static final Companion Companion = new Companion();
    public static final Companion COMPANION = Companion;
    public static final Creator<SignKeyParam> CREATOR = new SignKeyParamCreator();
    /**
     * Built once at class load and handed out by Companion.getDefault.
     */
    private static final SignKeyParam DEFAULT = new SignKeyParam(StringExtKt.empty(StringCompanionObject.INSTANCE),
                                                                 StringExtKt.empty(StringCompanionObject.INSTANCE),
                                                                 AuthMethod.SERVER,
                                                                 null,
                                                                 StringExtKt.empty(StringCompanionObject.INSTANCE));

    private final String id;
    private final String password;
    private final AuthMethod type;
    /**
     * Null means no external id; it is the only nullable field, and parceling writes a presence
     * flag for it.
     */
    private final Long externalId;
    private final String storageType;

    public SignKeyParam(String id, String password, AuthMethod type, Long externalId,
                        String storageType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        this.id = id;
        this.password = password;
        this.type = type;
        this.externalId = externalId;
        this.storageType = storageType;
    }

    /**
     * Kotlin default-argument bridge: each set bit in i keeps the current field instead of the
     * passed argument, with bit 1 for id, 2 password, 4 type, 8 externalId and 16 storageType. For
     * example, i = 5 keeps id and type and takes the given password, externalId and storageType;
     * obj is ignored.
     */
    public static SignKeyParam copy$default(SignKeyParam signKeyParam, String str, String str2,
                                            AuthMethod authMethod, Long l, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = signKeyParam.id;
        }
        if ((i & 2) != 0) {
            str2 = signKeyParam.password;
        }
        String str4 = str2;
        if ((i & 4) != 0) {
            authMethod = signKeyParam.type;
        }
        AuthMethod authMethod2 = authMethod;
        if ((i & 8) != 0) {
            l = signKeyParam.externalId;
        }
        Long l2 = l;
        if ((i & 16) != 0) {
            str3 = signKeyParam.storageType;
        }
        return signKeyParam.copy(str, str4, authMethod2, l2, str3);
    }

    /**
     * Same as copy$default under a name callable from Java; marker is ignored.
     */
    public static SignKeyParam copyWithDefaults(SignKeyParam signKeyParam, String id, String password, AuthMethod type, Long externalId, String storageType, int mask, Object marker) {
        return copy$default(signKeyParam, id, password, type, externalId, storageType, mask, marker);
    }

    /**
     * Re-checks the non-null fields, so a null argument whose bit is unset in the mask bridge
     * throws here.
     */
    public final SignKeyParam copy(String id, String password, AuthMethod type, Long externalId,
                                   String storageType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        return new SignKeyParam(id, password, type, externalId, storageType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignKeyParam)) {
            return false;
        }
        SignKeyParam signKeyParam = (SignKeyParam) obj;
        // The method is compared by identity, which holds for enum constants; externalId uses
        // null-aware equality.
        return Intrinsics.areEqual(this.id, signKeyParam.id) && Intrinsics.areEqual(this.password, signKeyParam.password)
                && this.type == signKeyParam.type && Intrinsics.areEqual(
                this.externalId, signKeyParam.externalId) && Intrinsics.areEqual(this.storageType,
                signKeyParam.storageType);
    }

    public final Long getExternalId() {
        return this.externalId;
    }

    /**
     * A token key's token: its external id, which the token signing path needs (a token key
     * without it cannot sign on the token).
     */
    public final Long getTokenInfo() {
        return this.externalId;
    }

    /** The external id under the name the employee list's key saving reads it by. */
    public final Long getAlias() {
        return this.externalId;
    }

    /** The password under the name the employee list's key saving reads it by. */
    public final String getCertificate() {
        return this.password;
    }

    /** The storage type under the name the employee list's key saving reads it by. */
    public final String getPublicKey() {
        return this.storageType;
    }

    /** The external id under the name the employee access screen's key saving reads it by. */
    public final Long getExpire() {
        return this.externalId;
    }

    /** The password under the name the employee access screen's key saving reads it by. */
    public final String getFileUrl() {
        return this.password;
    }

    /** The storage type under the name the employee access screen's key saving reads it by. */
    public final String getFileName() {
        return this.storageType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getStorageType() {
        return this.storageType;
    }

    public final AuthMethod getType() {
        return this.type;
    }

    /**
     * The key's method, under the name the signing callers ask it by.
     */
    public final AuthMethod getAuthMethod() {
        return this.type;
    }

    public int hashCode() {
        // Multiplies by 31 at each step over all five fields in declaration order; a null external
        // id adds 0, which keeps the hash consistent with equals.
        int hashCode = ((((this.id.hashCode() * 31) + this.password.hashCode()) * 31) + this.type.hashCode()) * 31;
        Long l = this.externalId;
        return ((hashCode + (l == null ? 0 : l.hashCode())) * 31) + this.storageType.hashCode();
    }

    public String toString() {
        return "SignKeyParam(id=" + this.id + ", password=" + this.password + ", type=" + this.type + ", externalId="
                + this.externalId + ", storageType=" + this.storageType + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.password);
        // Stored by enum name, so the creator's valueOf needs the same constant names on both
        // ends.
        out.writeString(this.type.name());
        Long l = this.externalId;
        // A 0 or 1 flag comes before the long so the reader knows whether to read it; null writes
        // only the flag.
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(l);
        }
        out.writeString(this.storageType);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the one shared instance, not a fresh copy on each call.
         */
        public final SignKeyParam getDefault() {
            return SignKeyParam.DEFAULT;
        }
    }

    public static final class SignKeyParamCreator implements Parcelable.Creator<SignKeyParam> {
        @Override
        public final SignKeyParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the exact write order; Java evaluates arguments left to right, so the flag
            // is read before the optional long, and a null string for id, password or storage type
            // fails the constructor's check.
            return new SignKeyParam(parcel.readString(), parcel.readString(), AuthMethod.valueOf(parcel.readString()),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString());
        }

        @Override
        public final SignKeyParam[] newArray(int size) {
            return new SignKeyParam[size];
        }
    }
}
