/*
 * Reports the outcome of deleting one document: its id, whether the delete succeeded, an error
 * message and an optional AppException. It can travel through an Android Parcel. writeToParcel
 * writes docId, a 1 or 0 success flag, the message and the exception as a Serializable, and
 * DocDeleteResultCreator reads them back in that same order before calling the main constructor. A
 * second set of getters returns the same three values under other names. A constructor that takes
 * a mask drops the exception when the mask marks it as omitted.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.errors.AppException;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocDeleteResult implements Parcelable {
    public static final Parcelable.Creator<DocDeleteResult> CREATOR = new DocDeleteResultCreator();
    private final AppException error;
    private final String errorMessage;
    private final boolean succeeded;
    private final String docId;

    public DocDeleteResult(String docId, boolean succeeded, String errorMessage, AppException error) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.docId = docId;
        this.succeeded = succeeded;
        this.errorMessage = errorMessage;
        this.error = error;
    }

    // Default-argument constructor: bit 8 of the mask means the error was omitted
    public DocDeleteResult(String docId, boolean succeeded, String errorMessage, AppException error, int mask,
            DefaultConstructorMarker marker) {
        // Only the value 8 matters: a mask of 8 stores a null error whatever was passed, and a
        // mask of 0 keeps it.
        this(docId, succeeded, errorMessage, (mask & 8) != 0 ? null : error);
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

    public final boolean isSucceeded() {
        return this.succeeded;
    }

    /**
     * The names the operations screen reads.
     */
    public final String getId() {
        return this.docId;
    }

    public final String getMessage() {
        return this.errorMessage;
    }

    public final boolean isSuccess() {
        return this.succeeded;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof DocDeleteResult)) {
                return false;
            }
            DocDeleteResult that = (DocDeleteResult) other;
            if (!Intrinsics.areEqual(this.docId, that.docId)) {
                return false;
            }
            if (this.succeeded != that.succeeded) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Folds docId, the success flag and the message with multiplier 31. Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        int result = ((this.docId.hashCode() * 31 + Boolean.hashCode(this.succeeded)) * 31 + this.errorMessage.hashCode()) * 31;
        AppException error = this.error;
        int errorHash;
        // A null error contributes 0, so a result without an exception hashes by the first three
        // fields only.
        if (error == null) {
            errorHash = 0;
        } else {
            errorHash = error.hashCode();
        }

        return result + errorHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DocDeleteResultModel(docId=");
        builder.append(this.docId);
        builder.append(", isSucceed=");
        builder.append(this.succeeded);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The order of the writes is the wire format. createFromParcel must read in exactly this
     * order, or the values shift into the wrong fields.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.docId);
        out.writeInt(this.succeeded ? 1 : 0);
        out.writeString(this.errorMessage);
        // The exception is written whole as a Serializable, so it and everything it references
        // must be serializable for the write to succeed.
        out.writeSerializable(this.error);
    }

    public static final class DocDeleteResultCreator implements Creator<DocDeleteResult> {
        public final DocDeleteResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            String docId = parcel.readString();
            boolean succeeded;
            // Any non-zero int reads as success, which matches the 1 written for true.
            if (parcel.readInt() != 0) {
                succeeded = true;
            } else {
                succeeded = false;
            }

            String errorMessage = parcel.readString();
            Serializable error = parcel.readSerializable();
            // A null docId or message read from the parcel makes the constructor throw. The cast
            // fails if the stored object is not an AppException.
            return new DocDeleteResult(docId, succeeded, errorMessage, (AppException) error);
        }

        public final DocDeleteResult[] newArray(int size) {
            return new DocDeleteResult[size];
        }
    }

}
