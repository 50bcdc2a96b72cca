/*
 * Pairs an IdCardType constant with its text description as an immutable, parcelable value, and it
 * is nested inside IdCardInfo. In parcel form it is two strings, the constant's name and then the
 * description. The creator reads them back in that order and turns the name into a constant with
 * IdCardType.valueOf. equals and hashCode use both fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.client.IdCardType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdCardTypeInfo implements Parcelable {

    @NotNull
    private final String description;

    @NotNull
    private final IdCardType type;

    /**
     * Both values are required; a null throws before either field is set.
     */
    public IdCardTypeInfo(@NotNull IdCardType type, @NotNull String description) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(description, "description");
        this.type = type;
        this.description = description;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdCardTypeInfo)) {
            return false;
        }
        IdCardTypeInfo idCardTypeInfo = (IdCardTypeInfo) other;
        // Enum constants are singletons, so comparing the type by identity is enough.
        if (this.type != idCardTypeInfo.type) {
            return false;
        }
        return Intrinsics.areEqual(this.description, idCardTypeInfo.description);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Enum hashCode is identity-based, so the value is stable within one process but not
        // across runs.
        return (this.type.hashCode() * 31) + this.description.hashCode();
    }

    @NotNull
    @Override // java.lang.Object
    public String toString() {
        IdCardType idCardType = this.type;
        String description = this.description;
        StringBuilder sb = new StringBuilder();
        sb.append("IdCardTypeInfo(type=");
        sb.append(idCardType);
        sb.append(", description=");
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Stored by name rather than ordinal, so reordering IdCardType constants does not change
        // what is read back, while renaming one does.
        out.writeString(this.type.name());
        out.writeString(this.description);
    }

    @NotNull
    public static final Creator<IdCardTypeInfo> CREATOR = new IdCardTypeInfoCreator();

    public static final class IdCardTypeInfoCreator implements Creator<IdCardTypeInfo> {
        @Override // android.os.Parcelable.Creator
        public final IdCardTypeInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the name first because writeToParcel writes it first. valueOf throws
            // IllegalArgumentException for a name IdCardType does not have.
            return new IdCardTypeInfo(IdCardType.valueOf(in.readString()), in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final IdCardTypeInfo[] newArray(int size) {
            return new IdCardTypeInfo[size];
        }
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    /**
     * The type's name as the screens show it: its description.
     */
    public final String getName() {
        return this.description;
    }

    @NotNull
    public final IdCardType getType() {
        return this.type;
    }
}
