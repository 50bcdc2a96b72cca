/*
 * Holds an export request identified by id, document type and filter id, all non-null strings. A
 * second constructor lets filterId fall back to a default selected by a bitmask. equals and
 * hashCode cover all three fields in the same order.
 */
package app.model;

import app.util.StringExtKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ExportDataModel {

    private final String id;
    private final String docType;
    private final String filterId;

    public ExportDataModel(
        String id,
        String docType,
        String filterId
    ) {
        // Each field is checked before assignment; the bitmask constructor resolves filterId
        // before delegating here, so its default value also passes through this check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        this.id = id;
        this.docType = docType;
        this.filterId = filterId;
    }

    // Bit 2 of mask set means filterId defaults to an empty string
    public ExportDataModel(String id, String docType, String filterId, int mask, DefaultConstructorMarker marker) {
        // Mask 4 replaces filterId, while mask 0 or any value without bit 2 keeps it; id and
        // docType are never replaced.
        this(id, docType, (mask & 4) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : filterId);
    }

    public boolean equals(Object obj) {
        // instanceof is false for null, so null gives false without a separate check; comparing an
        // object with itself still returns true, field by field.
        if (obj instanceof ExportDataModel) {
            ExportDataModel exportDataModel = (ExportDataModel) obj;
            if (!Intrinsics.areEqual(this.id, exportDataModel.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docType, exportDataModel.docType)) {
                return false;
            }
            return Intrinsics.areEqual(this.filterId, exportDataModel.filterId);
        }
        return false;
    }

    public int hashCode() {
        int j = (this.id.hashCode() * 31) + this.docType.hashCode();
        return (j * 31) + this.filterId.hashCode();
    }

    public String toString() {
        return "ExportDataModel(id=" + this.id + ", docType=" + this.docType + ", filterId=" + this.filterId + ")";
    }
}
