/*
 * Describes a linked document: a numeric type code, a type name, a status description and a client
 * id, carried across Android Parcels. writeToParcel writes the int first and then the three
 * strings. LinkedDocumentCreator reads them back in that order straight into the constructor,
 * which rejects null for each string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LinkedDocument extends SealedParcelable {
    public static final Parcelable.Creator<LinkedDocument> CREATOR = new LinkedDocumentCreator();
    private final String clientId;
    private final String docStatusDesc;
    private final String linkedDocType;
    private final int typeCode;

    public LinkedDocument(int typeCode, String linkedDocType, String docStatusDesc, String clientId) {
        super(null);
        Intrinsics.checkNotNullParameter(linkedDocType, "linkedDocType");
        Intrinsics.checkNotNullParameter(docStatusDesc, "docStatusDesc");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.typeCode = typeCode;
        this.linkedDocType = linkedDocType;
        this.docStatusDesc = docStatusDesc;
        this.clientId = clientId;
    }

    @NotNull
    public final String getClientId() {
        return this.clientId;
    }

    public final int getTypeCode() {
        return this.typeCode;
    }

    /**
     * Never null, because the constructor checks it, although unlike the other string getters it
     * carries no annotation.
     */
    public final String getDocStatusDesc() {
        return this.docStatusDesc;
    }

    @NotNull
    public final String getLinkedDocType() {
        return this.linkedDocType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The int goes first. Reading it after a string would misalign every later field.
        out.writeInt(this.typeCode);
        out.writeString(this.linkedDocType);
        out.writeString(this.docStatusDesc);
        out.writeString(this.clientId);
    }

    public static final class LinkedDocumentCreator implements Parcelable.Creator<LinkedDocument> {
        public final LinkedDocument createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three readString calls fill
            // linkedDocType, docStatusDesc and clientId in the order they were written.
            return new LinkedDocument(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final LinkedDocument[] newArray(int size) {
            return new LinkedDocument[size];
        }
    }
}
