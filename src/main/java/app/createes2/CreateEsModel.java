/*
 * Immutable parcelable status value that describes a key to be created for an employee: an alias,
 * an optional branch, an optional identity document, an owner position and a password. Besides
 * field-wise equality and hashing, it offers copy, a mask-driven copy that keeps chosen fields
 * from an existing instance, and a mask-driven constructor that fills in empty or null defaults.
 * The nullable branchId and idCard are each parcelled behind an int presence flag (0 absent, 1
 * present). The creator must read flags and values in exactly the order writeToParcel writes them.
 */
package app.createes2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model.IdCardInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import common.result.ParcelableStatus;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CreateEsModel extends ParcelableStatus {
    // Android uses this field to rebuild instances. The read order is defined in
    // CreateEsModelCreator.
    public static final Parcelable.Creator<CreateEsModel> CREATOR = new CreateEsModelCreator();
    private final long employeeId;
    @NotNull
    private final String alias;
    // Boxed so that null can stand for no branch chosen. It is parcelled behind a presence flag.
    @Nullable
    private final Long branchId;
    @Nullable
    private final IdCardInfo idCard;
    @NotNull
    private final String ownerPosition;
    @NotNull
    private final String password;

    public final long getEmployeeId() {
        return employeeId;
    }

    @NotNull
    public final String getAlias() {
        return alias;
    }

    @Nullable
    public final Long getBranchId() {
        return branchId;
    }

    @Nullable
    public final IdCardInfo getIdCard() {
        return idCard;
    }

    /** The owner's identity document, as the passport form names it. */
    public final IdCardInfo getIdCardInfo() {
        return this.idCard;
    }

    /** The bank branch the key is ordered at, as the passport form names it; null until chosen. */
    public final Long getBankId() {
        return this.branchId;
    }

    @NotNull
    public final String getOwnerPosition() {
        return ownerPosition;
    }

    @NotNull
    public final String getPassword() {
        return password;
    }

    // Builds a new instance only from the arguments given and ignores the receiver's fields. Use
    // copyWithDefaults to keep existing values.
    @NotNull
    public final CreateEsModel copy(long employeeId, @NotNull String alias, @Nullable Long branchId, @Nullable IdCardInfo idCard, @NotNull String ownerPosition, @NotNull String password) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
        Intrinsics.checkNotNullParameter(password, "password");
        return new CreateEsModel(employeeId, alias, branchId, idCard, ownerPosition, password);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CreateEsModel)) {
            return false;
        } else {
            CreateEsModel createesmodel;
            createesmodel = (CreateEsModel)other;
            if(employeeId != createesmodel.employeeId) {
                return false;
            } else if(!Intrinsics.areEqual(alias, createesmodel.alias)) {
                return false;
            } else if(!Intrinsics.areEqual(branchId, createesmodel.branchId)) {
                return false;
            } else if(!Intrinsics.areEqual(idCard, createesmodel.idCard)) {
                return false;
            } else if(!Intrinsics.areEqual(ownerPosition, createesmodel.ownerPosition)) {
                return false;
            } else if(!Intrinsics.areEqual(password, createesmodel.password)) {
                return false;
            }
            return true;
        }
    }

    public CreateEsModel(long employeeId, @NotNull String alias, @Nullable Long branchId, @Nullable IdCardInfo idCard, @NotNull String ownerPosition, @NotNull String password) {
        super();
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
        Intrinsics.checkNotNullParameter(password, "password");
        this.employeeId = employeeId;
        this.alias = alias;
        this.branchId = branchId;
        this.idCard = idCard;
        this.ownerPosition = ownerPosition;
        this.password = password;
    }

    public int hashCode() {
        int i;
        // Fields are folded in declaration order with multiplier 31. A null branchId or idCard
        // counts as 0, which keeps hashCode consistent with equals.
        int j = (Long.hashCode(employeeId)*31 + alias.hashCode())*31 + (branchId == null ? 0 : branchId.hashCode());
        if(idCard != null) {
            i = idCard.hashCode();
        } else {
            i = 0;
        }
        return ((j*31 + i)*31 + ownerPosition.hashCode())*31 + password.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Bits of mask mark the arguments that take their default value.
    public CreateEsModel(long employeeId, String alias, Long branchId, IdCardInfo idCard, String ownerPosition, String password, int mask, DefaultConstructorMarker marker) {
        // Bit 2 gives an empty alias, bit 4 a null branchId and bit 32 an empty password. Bits 1,
        // 8 and 16 are not tested here, so employeeId, idCard and ownerPosition are passed through
        // as given, and a null ownerPosition still fails the main constructor's check. Example:
        // mask 36 makes branchId null and password empty while keeping the given alias.
        this(employeeId, (mask & 2) != 0 ? "" : alias, (mask & 4) != 0 ? null : branchId, idCard, ownerPosition, (mask & 32) != 0 ? "" : password);
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(employeeId);
        out.writeString(alias);
        // Presence flag: a null value writes 0 and nothing else, while a set value writes 1
        // followed by the long. createFromParcel tests the same flag.
        if(branchId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(branchId.longValue());
        }

        if(idCard == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The identity document writes its own fields inline, right after its flag, and
            // IdCardInfo.CREATOR reads them back from the same position.
            idCard.writeToParcel(out, flags);
        }

        out.writeString(ownerPosition);
        out.writeString(password);
    }

    /** copyWithDefaults under the name of the Kotlin default-arguments bridge its callers use. */
    @NotNull
    public static CreateEsModel copy$default(@NotNull CreateEsModel model, long employeeId, String alias, Long branchId, IdCardInfo idCard, String ownerPosition, String password, int mask, Object marker) {
        return copyWithDefaults(model, employeeId, alias, branchId, idCard, ownerPosition, password, mask, marker);
    }

    // Bits of mask mark the values taken over from the given instance.
    @NotNull
    public static CreateEsModel copyWithDefaults(@NotNull CreateEsModel createesmodel, long employeeId, String alias, Long branchId, IdCardInfo idCard, String ownerPosition, String password, int mask, Object marker) {
        long newEmployeeId;
        String newAlias;
        // Each bit takes one field from the existing instance, in constructor order: 1 employeeId,
        // 2 alias, 4 branchId, 8 idCard, 16 ownerPosition, 32 password. Example: mask 62 keeps
        // every field except employeeId, so only the employeeId passed in changes.
        newEmployeeId = (mask & 1) != 0 ? createesmodel.employeeId : employeeId;
        newAlias = (mask & 2) != 0 ? createesmodel.alias : alias;
        if((mask & 4) != 0) {
            branchId = createesmodel.branchId;
        }
        if((mask & 8) != 0) {
            idCard = createesmodel.idCard;
        }

        if((mask & 16) != 0) {
            ownerPosition = createesmodel.ownerPosition;
        }

        if((mask & 32) != 0) {
            password = createesmodel.password;
        }

        // The result is built through copy, so a null alias, ownerPosition or password that no
        // mask bit replaced fails the null checks there.
        return createesmodel.copy(newEmployeeId, newAlias, branchId, idCard, ownerPosition, password);
    }

    @NotNull
    @Override
    public String toString() {
        final long employeeId = this.employeeId;
        final String alias = this.alias;
        final Long branchId = this.branchId;
        final IdCardInfo idCard = this.idCard;
        final String ownerPosition = this.ownerPosition;
        final String password = this.password;
        return "CreateEsModel(employeeId=" + employeeId + ", alias=" + alias + ", branchId=" + branchId + ", idCard=" + idCard
                + ", ownerPosition=" + ownerPosition + ", password=" + password + ")";
    }

    public static final class CreateEsModelCreator implements Parcelable.Creator<CreateEsModel> {
        @Override
        public final CreateEsModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            CreateEsModel createesmodel;
            // Arguments are evaluated left to right, so the reads follow the write order exactly:
            // employeeId, alias, branch flag and value, card flag and body, ownerPosition,
            // password. A flag of 0 skips the value read, because the writer wrote nothing after a
            // 0.
            createesmodel = new CreateEsModel(parcel.readLong(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readInt() != 0 ? IdCardInfo.CREATOR.createFromParcel(parcel) : null, parcel.readString(),
                    parcel.readString());
            return createesmodel;
        }

        @Override
        public final CreateEsModel[] newArray(int size) {
            return new CreateEsModel[size];
        }
    }
}
