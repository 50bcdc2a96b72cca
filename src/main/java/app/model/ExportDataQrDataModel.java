/*
 * Wraps a thesaurus type string together with a FieldValues holder that carries one qr_id string.
 * Both levels reject null at construction and compare by value, and the outer equals delegates to
 * FieldValues.equals, so two models match only when type and qr_id both match. The outer hash
 * mixes the type hash with the FieldValues hash, which is the qr_id hash.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDataQrDataModel {

    private final String thesaurusType;
    private final FieldValues fieldValues;

    public ExportDataQrDataModel(
        String thesaurusType,
        FieldValues fieldValues
    ) {
        Intrinsics.checkNotNullParameter(thesaurusType, "thesaurusType");
        Intrinsics.checkNotNullParameter(fieldValues, "fieldValues");
        this.thesaurusType = thesaurusType;
        this.fieldValues = fieldValues;
    }

    public boolean equals(Object obj) {
        // A null argument fails instanceof, so the result is false.
        if (obj instanceof ExportDataQrDataModel) {
            ExportDataQrDataModel exportDataQrDataModel = (ExportDataQrDataModel) obj;
            if (!Intrinsics.areEqual(this.thesaurusType, exportDataQrDataModel.thesaurusType)) {
                return false;
            }
            return Intrinsics.areEqual(this.fieldValues, exportDataQrDataModel.fieldValues);
        }
        return false;
    }

    public int hashCode() {
        return (this.thesaurusType.hashCode() * 31) + this.fieldValues.hashCode();
    }

    public String toString() {
        return "ExportDataQrDataModel(thesaurusType=" + this.thesaurusType + ", fieldValues=" + this.fieldValues + ")";
    }

    public static final class FieldValues {

        private final String qr_id;

        public FieldValues(String qrId) {
            Intrinsics.checkNotNullParameter(qrId, "qr_id");
            this.qr_id = qrId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FieldValues)) {
                return false;
            }
            FieldValues fieldValues = (FieldValues) obj;
            return Intrinsics.areEqual(this.qr_id, fieldValues.qr_id);
        }

        public int hashCode() {
            // Equal qr_id values give equal hashes, consistent with equals.
            return this.qr_id.hashCode();
        }

        public String toString() {
            return "FieldValues(qr_id=" + this.qr_id + ")";
        }
    }
}
