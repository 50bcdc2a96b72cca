/*
 * Immutable pair of a document id and a document type, both non-null, that can be sent through an
 * Android Parcel. writeToParcel writes id and then docType, and DocumentIdCreator reads them back
 * in that order to rebuild an equal pair.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Пара из идентификатора и типа документа.
 */
public final class DocumentId extends ParcelableModel {

    /**
     * Static creator that Android looks up by name when unparcelling DocumentId.
     */
    public static final Creator<models.DocumentId> CREATOR = new DocumentIdCreator();

    /**
     * Возвращает идентификатор документа.
     */
    private final String id;

    /**
     * Возвращает тип документа.
     */
    private final String docType;

    /**
     * Создает пару из идентификатора и типа документа.
     */
    public DocumentId(String id, String docType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.id = id;
        this.docType = docType;
    }

    public final String getDocType() {
        return docType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The field order here is the wire format that createFromParcel relies on.
        out.writeString(this.id);
        out.writeString(this.docType);
    }

    public static final class DocumentIdCreator implements Parcelable.Creator<DocumentId> {

        @Override
        public final DocumentId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first string read becomes id and the second becomes docType; swapping either
            // side mixes the two up.
            return new DocumentId(parcel.readString(), parcel.readString());
        }

        @Override
        public final DocumentId[] newArray(int size) {
            return new DocumentId[size];
        }

    }

}
