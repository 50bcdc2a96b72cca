/*
 * Carries one flag, whether the confirm error is visible, between Android components as a
 * Parcelable. writeToParcel stores it as an int and CREATOR reads it back, while equals, hashCode
 * and toString all depend on that single flag, so two instances with the same flag are
 * interchangeable.
 */
package app.document.params;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DocumentViewAddParams implements Parcelable {

    public static final Creator<DocumentViewAddParams> CREATOR = new DocumentViewAddParamsCreator();

    private final boolean confirmErrorVisible;

    public DocumentViewAddParams(boolean confirmErrorVisible) {
        this.confirmErrorVisible = confirmErrorVisible;
    }

    public final boolean isConfirmErrorVisible() {
        return confirmErrorVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The flag travels as 1 or 0, and createFromParcel reads any non-zero int as true, so the
        // write and the read must stay in step.
        out.writeInt(confirmErrorVisible ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentViewAddParams)) return false;

        DocumentViewAddParams that = (DocumentViewAddParams) other;

        return confirmErrorVisible == that.confirmErrorVisible;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals
        // comparing only the flag.
        return Boolean.hashCode(confirmErrorVisible);
    }

    @NotNull
    @Override
    public String toString() {
        return "DocumentViewAddParams(confirmErrorVisible=" + confirmErrorVisible + ")";
    }

    public static final class DocumentViewAddParamsCreator implements Creator<DocumentViewAddParams> {

        @Override
        public final DocumentViewAddParams createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DocumentViewAddParams(parcel.readInt() != 0);
        }

        @Override
        public final DocumentViewAddParams[] newArray(int size) {
            return new DocumentViewAddParams[size];
        }
    }
}
