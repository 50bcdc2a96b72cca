/*
 * Holds an identity document's details, its type plus six strings such as serial, number and issue
 * date, as an immutable value that can travel in an Android Parcel. Instances come from the main
 * constructor, the mask-based default constructor, copy or copy$default, or from CREATOR reading a
 * parcel. writeToParcel and IdCardInfoCreator must take the fields in the same order: the nested
 * IdCardTypeInfo first through its own parcel code, then the six strings. equals, hashCode and
 * toString cover all seven fields in constructor order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdCardInfo implements Parcelable {

    @NotNull
    private final String codeSubdivision;

    @NotNull
    private final String issueDate;

    @NotNull
    private final String issuer;

    @NotNull
    private final String number;

    @NotNull
    private final String serial;

    @NotNull
    private final IdCardTypeInfo typeInfo;

    @NotNull
    private final String typeOther;

    /**
     * Every argument is required. The strings may be empty, as the default constructor makes them,
     * but null is rejected.
     */
    public IdCardInfo(@NotNull IdCardTypeInfo typeInfo, @NotNull String typeOther, @NotNull String serial, @NotNull String number,
                      @NotNull String issueDate, @NotNull String issuer, @NotNull String codeSubdivision) {
        Intrinsics.checkNotNullParameter(typeInfo, "typeInfo");
        Intrinsics.checkNotNullParameter(typeOther, "typeOther");
        Intrinsics.checkNotNullParameter(serial, "serial");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(issueDate, "issueDate");
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        Intrinsics.checkNotNullParameter(codeSubdivision, "codeSubdivision");
        this.typeInfo = typeInfo;
        this.typeOther = typeOther;
        this.serial = serial;
        this.number = number;
        this.issueDate = issueDate;
        this.issuer = issuer;
        this.codeSubdivision = codeSubdivision;
    }

    // Default-argument constructor: bits in mask select "" for the string parameters
    public IdCardInfo(IdCardTypeInfo typeInfo, String typeOther, String serial, String number, String issueDate,
                      String issuer, String codeSubdivision, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never read, so typeInfo is always taken as passed; bits 2 to 0x40 replace
        // typeOther through codeSubdivision with an empty string. Example: mask 0x0A (2|8) empties
        // typeOther and number and keeps the rest. The codeSubdivision test is written with == 0
        // but works like the others.
        this(typeInfo, (mask & 2) != 0 ? "" : typeOther, (mask & 4) != 0 ? "" : serial, (mask & 8) != 0 ? "" : number,
                (mask & 0x10) != 0 ? "" : issueDate, (mask & 0x20) != 0 ? "" : issuer,
                (mask & 0x40) == 0 ? codeSubdivision : "");
    }

    // Default-argument copy: bits in mask keep the current value of the matching field
    public static IdCardInfo copy$default(IdCardInfo idCardInfo, IdCardTypeInfo typeInfo, String typeOther, String serial,
                                          String number, String issueDate, String issuer, String codeSubdivision,
                                          int mask, Object marker) {
        // A set bit keeps the receiver's current value and a clear bit takes the argument.
        // Example: mask 0x7E keeps all six strings and replaces only typeInfo. The marker argument
        // is not used.
        return idCardInfo.copy((mask & 1) != 0 ? idCardInfo.typeInfo : typeInfo,
                (mask & 2) != 0 ? idCardInfo.typeOther : typeOther, (mask & 4) != 0 ? idCardInfo.serial : serial,
                (mask & 8) != 0 ? idCardInfo.number : number, (mask & 0x10) != 0 ? idCardInfo.issueDate : issueDate,
                (mask & 0x20) != 0 ? idCardInfo.issuer : issuer,
                (mask & 0x40) != 0 ? idCardInfo.codeSubdivision : codeSubdivision);
    }

    /**
     * Returns a new instance and leaves this one unchanged. The repeated checks make a null
     * argument fail before the constructor runs.
     */
    @NotNull
    public final IdCardInfo copy(@NotNull IdCardTypeInfo typeInfo, @NotNull String typeOther, @NotNull String serial, @NotNull String number,
                                 @NotNull String issueDate, @NotNull String issuer, @NotNull String codeSubdivision) {
        Intrinsics.checkNotNullParameter(typeInfo, "typeInfo");
        Intrinsics.checkNotNullParameter(typeOther, "typeOther");
        Intrinsics.checkNotNullParameter(serial, "serial");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(issueDate, "issueDate");
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        Intrinsics.checkNotNullParameter(codeSubdivision, "codeSubdivision");
        return new IdCardInfo(typeInfo, typeOther, serial, number, issueDate, issuer, codeSubdivision);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdCardInfo)) {
            return false;
        }
        IdCardInfo idCardInfo = (IdCardInfo) other;
        // Delegates to IdCardTypeInfo.equals, which compares the enum type and the description.
        if (!Intrinsics.areEqual(this.typeInfo, idCardInfo.typeInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeOther, idCardInfo.typeOther)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serial, idCardInfo.serial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, idCardInfo.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issueDate, idCardInfo.issueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuer, idCardInfo.issuer)) {
            return false;
        }
        return Intrinsics.areEqual(this.codeSubdivision, idCardInfo.codeSubdivision);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from the nested type info's hash, which already combines its enum and
        // description. Then it folds in the six strings with multiplier 31 in constructor order.
        return (((((((((((this.typeInfo.hashCode() * 31) + this.typeOther.hashCode()) * 31) + this.serial.hashCode()) * 31) + this.number.hashCode()) * 31) + this.issueDate.hashCode()) * 31) + this.issuer.hashCode()) * 31) + this.codeSubdivision.hashCode();
    }

    @NotNull
    @Override // java.lang.Object
    public String toString() {
        IdCardTypeInfo idCardTypeInfo = this.typeInfo;
        String typeOther = this.typeOther;
        String serial = this.serial;
        String number = this.number;
        String issueDate = this.issueDate;
        String issuer = this.issuer;
        String codeSubdivision = this.codeSubdivision;
        StringBuilder sb = new StringBuilder();
        sb.append("IdCardInfo(typeInfo=");
        sb.append(idCardTypeInfo);
        sb.append(", typeOther=");
        sb.append(typeOther);
        sb.append(", serial=");
        sb.append(serial);
        sb.append(", number=");
        sb.append(number);
        sb.append(", issueDate=");
        sb.append(issueDate);
        sb.append(", issuer=");
        sb.append(issuer);
        sb.append(", codeSubdivision=");
        sb.append(codeSubdivision);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The nested type info is written first as two strings of its own. createFromParcel
        // consumes them through IdCardTypeInfo.CREATOR before reading the six strings below.
        this.typeInfo.writeToParcel(out, flags);
        out.writeString(this.typeOther);
        out.writeString(this.serial);
        out.writeString(this.number);
        out.writeString(this.issueDate);
        out.writeString(this.issuer);
        out.writeString(this.codeSubdivision);
    }

    /**
     * Android looks up this static field by name to rebuild an IdCardInfo from a parcel.
     */
    @NotNull
    public static final Creator<IdCardInfo> CREATOR = new IdCardInfoCreator();

    public static final class IdCardInfoCreator implements Creator<IdCardInfo> {
        @Override // android.os.Parcelable.Creator
        public final IdCardInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads in write order: type info, then typeOther, serial, number, issueDate, issuer,
            // codeSubdivision. All six are strings, so swapping any two reads or writes would put
            // values into the wrong fields without failing.
            return new IdCardInfo(IdCardTypeInfo.CREATOR.createFromParcel(in), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final IdCardInfo[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new IdCardInfo[size];
        }
    }

    /**
     * Returns the stored string, which the constructor guarantees is not null.
     */
    public final String getCodeSubdivision() {
        return this.codeSubdivision;
    }

    @NotNull
    public final String getIssueDate() {
        return this.issueDate;
    }

    @NotNull
    public final String getIssuer() {
        return this.issuer;
    }

    @NotNull
    public final String getNumber() {
        return this.number;
    }

    @NotNull
    public final String getSerial() {
        return this.serial;
    }

    @NotNull
    public final IdCardTypeInfo getTypeInfo() {
        return this.typeInfo;
    }

    @NotNull
    public final String getTypeOther() {
        return this.typeOther;
    }
}
