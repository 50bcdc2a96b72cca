/*
 * Parcelable error-state value that pairs an employee id with an error message. The message is
 * passed to the ErrorState superclass and also kept in a field of this class. Equality, hashing
 * and toString all go through getErrorMessage. The parcel holds just the id followed by the
 * message, and the nested creator reads them back in that order.
 */
package app.createes2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import common.result.ErrorState;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class CreateEsStartParam extends ErrorState {
    public static final Parcelable.Creator<CreateEsStartParam> CREATOR = new CreateEsStartParamCreator();
    private final long employeeId;
    @NotNull
    private final String errorMessage;

    public final long getEmployeeId() {
        return employeeId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CreateEsStartParam)) {
            return false;
        } else {
            CreateEsStartParam createesstartparam;
            createesstartparam = (CreateEsStartParam)other;
            if(employeeId != createesstartparam.employeeId) {
                return false;
            } else if(!Intrinsics.areEqual(errorMessage, createesstartparam.getErrorMessage())) {
                return false;
            }
            return true;
        }
    }

    @NotNull
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public CreateEsStartParam(long employeeId, @NotNull String errorMessage) {
        // super must be the first statement, so the superclass receives the message before the
        // null check below runs.
        super(errorMessage);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.employeeId = employeeId;
        this.errorMessage = errorMessage;
    }

    public int hashCode() {
        // Example: employeeId 1 and a message whose hash is h give 1*31 + h, because
        // Long.hashCode(1) is 1.
        int i = Long.hashCode(employeeId)*31 + getErrorMessage().hashCode();
        return i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(employeeId);
        out.writeString(errorMessage);
    }

    @NotNull
    @Override
    public String toString() {
        return "CreateEsStartParam(employeeId=" + employeeId + ", errorMessage=" + getErrorMessage() + ")";
    }

    public static final class CreateEsStartParamCreator implements Parcelable.Creator<CreateEsStartParam> {
        @Override
        public final CreateEsStartParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the long before the string, mirroring writeToParcel. A null string fails the
            // constructor's check.
            return new CreateEsStartParam(parcel.readLong(), parcel.readString());
        }

        @Override
        public final CreateEsStartParam[] newArray(int size) {
            return new CreateEsStartParam[size];
        }
    }
}
