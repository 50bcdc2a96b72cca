/*
 * Holds a docId, an isValid flag, an error message and an optional AppException as an immutable
 * value that can be written to and rebuilt from an Android Parcel. writeToParcel writes the four
 * values in a fixed order and ParcelCreator reads them back in that same order, so the two must
 * change together. equals and hashCode cover all four fields, so a rebuilt instance equals its
 * source when the exception compares equal.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.errors.AppException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidateConfirmationResultModel implements Parcelable {
    private final String docId;
    /**
     * isValid and errorMessage are independent values; nothing here ties the message's content to
     * the flag.
     */
    private final boolean isValid;
    private final String errorMessage;
    private final AppException error;

    /**
     * docId and errorMessage are null-checked before assignment; error may be null.
     */
    public ValidateConfirmationResultModel(@NotNull String docId, boolean isValid, @NotNull String errorMessage, @Nullable AppException error) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");

        this.docId = docId;
        this.isValid = isValid;
        this.errorMessage = errorMessage;
        this.error = error;
    }

    // Default-argument constructor: bit 8 of the mask leaves error as null
    public ValidateConfirmationResultModel(String docId, boolean isValid, String errorMessage, AppException error, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(docId, isValid, errorMessage, (mask & 8) != 0 ? null : error);
    }

    @NotNull
    public final String getDocId() {
        return this.docId;
    }

    @Nullable
    public final AppException getError() {
        return this.error;
    }

    @NotNull
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes only strings, an int and a serializable, with no
        // file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ValidateConfirmationResultModel)) return false;

        ValidateConfirmationResultModel otherJava = (ValidateConfirmationResultModel) other;
        if (!Intrinsics.areEqual(this.docId, otherJava.docId)) return false;
        if (this.isValid != otherJava.isValid) return false;
        if (!Intrinsics.areEqual(this.errorMessage, otherJava.errorMessage)) return false;
        if (!Intrinsics.areEqual(this.error, otherJava.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.docId.hashCode();
        result = result * 31 + Boolean.hashCode(this.isValid);
        result = result * 31 + this.errorMessage.hashCode();
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ValidateConfirmationResultModel(docId=" + this.docId + ", isValid=" + this.isValid
                + ", errorMessage=" + this.errorMessage + ", error=" + this.error + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.docId);
        // isValid is written as int 1 or 0 and read back as readInt() != 0, so any non-zero int
        // yields true.
        out.writeInt(this.isValid ? 1 : 0);
        out.writeString(this.errorMessage);
        // Java serialization carries the exception, which requires AppException to be
        // Serializable; a null error is written as null and readSerializable returns null for it.
        out.writeSerializable(this.error);
    }

    @NotNull
    public static final Creator<ValidateConfirmationResultModel> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<ValidateConfirmationResultModel> {
        @NotNull
        @Override
        public final ValidateConfirmationResultModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in write order: string,
            // int, string, serializable. A null string read back would fail the constructor's null
            // check and throw.
            return new ValidateConfirmationResultModel(parcel.readString(), parcel.readInt() != 0, parcel.readString(),
                    (AppException) parcel.readSerializable());
        }

        @NotNull
        @Override
        public final ValidateConfirmationResultModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ValidateConfirmationResultModel[size];
        }
    }
}
