/*
 * Immutable value holders for an employee's keys and orders. The outer class pairs one list of
 * EmployeeKeyModel with one list of EmployeeOrderModel. The nested classes carry the per-key and
 * per-order fields. All three classes define value equality, hashing and a field-by-field
 * toString. Because equality and hashing of the outer class go through the two lists, they rest on
 * the equals and hashCode of the nested classes.
 */
package app.model;

import app.model.enums.CardStatus;
import app.model.enums.EsType;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two lists and exposes them as they were passed in. Nothing here filters, sorts or relates
 * keys to orders.
 */
public final class EmployeeKeysModel {
    /**
     * Kept in the order given to the constructor. Equality compares elements position by position,
     * so the same keys in another order make the outer objects unequal.
     */
    private final List<EmployeeKeyModel> keys;
    private final List<EmployeeOrderModel> orders;

    /**
     * Value object for one key: a numeric id, a non-null alias, an optional end date, an EsType
     * and a CardStatus. Every field takes part in equals, hashCode and toString.
     */
    public static final class EmployeeKeyModel {
        private final String alias;
        /**
         * The only field the constructor lets be null. equals handles null through
         * Intrinsics.areEqual, and hashCode counts a null date as 0.
         */
        private final Date endDate;
        private final long id;
        private final EsType esType;
        private final CardStatus status;

        /**
         * alias, esType and status are checked at once and an exception names the null parameter,
         * so a bad instance is never built. endDate is stored unchecked and may be null.
         */
        public EmployeeKeyModel(long id, String alias, Date endDate, EsType esType, CardStatus status) {
            Intrinsics.checkNotNullParameter(alias, "alias");
            Intrinsics.checkNotNullParameter(esType, "esType");
            Intrinsics.checkNotNullParameter(status, "status");
            this.id = id;
            this.alias = alias;
            this.endDate = endDate;
            this.esType = esType;
            this.status = status;
        }

        public final String getAlias() {
            return this.alias;
        }

        public final Date getEndDate() {
            return this.endDate;
        }

        public final EsType getEsType() {
            return this.esType;
        }

        public final long getId() {
            return this.id;
        }

        public final CardStatus getStatus() {
            return this.status;
        }

        /**
         * Compares fields in declaration order and returns false at the first difference. The enum
         * fields are compared by identity, which is exact for enum constants.
         */
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EmployeeKeyModel)) return false;
            EmployeeKeyModel that = (EmployeeKeyModel) other;
            if (this.id != that.id) return false;
            if (!Intrinsics.areEqual(this.alias, that.alias)) return false;
            if (!Intrinsics.areEqual(this.endDate, that.endDate)) return false;
            if (this.esType != that.esType) return false;
            if (this.status != that.status) return false;
            return true;
        }

        /**
         * Builds a base-31 polynomial over id, alias, endDate, esType and status. For example, id
         * 1 and alias "a" give 1*31 = 31, then (31 + 97)*31 = 3968, and a null endDate gives
         * 3968*31 = 123008. The enum terms use identity hash codes, so the result can differ
         * between JVM runs and should not be stored.
         */
        public final int hashCode() {
            Long boxedId = this.id;
            int hash = boxedId.hashCode() * 31;
            hash = (hash + this.alias.hashCode()) * 31;
            // A null endDate adds 0 but still multiplies by 31, which keeps the later terms at the
            // same weight whether or not the date is set.
            if (this.endDate == null) {
                hash = (hash + 0) * 31;
            } else {
                hash = (hash + this.endDate.hashCode()) * 31;
            }
            return ((hash + this.esType.hashCode()) * 31) + this.status.hashCode();
        }

        /**
         * Prints a null endDate as "null", because StringBuilder.append(Object) writes that text
         * for null.
         */
        public final String toString() {
            long id = this.id;
            String alias = this.alias;
            Date endDate = this.endDate;
            EsType esType = this.esType;
            CardStatus cardStatus = this.status;
            StringBuilder sb = new StringBuilder("EmployeeKeyModel(id=");
            sb.append(id);
            sb.append(", alias=");
            sb.append(alias);
            sb.append(", endDate=");
            sb.append(endDate);
            sb.append(", esType=");
            sb.append(esType);
            sb.append(", status=");
            sb.append(cardStatus);
            return sb.append(")").toString();
        }
    }

    /**
     * Value object for one order document. docType and esType are required, and the rest are
     * primitives, so they can never be null. Equality covers all ten fields, including hasOwnSign.
     */
    public static final class EmployeeOrderModel {
        private final String docType;
        private final boolean allowRemoteIssue;
        private final boolean hasAttachments;
        private final boolean hasOwnSign;
        private final long docId;
        private final EsType esType;
        private final boolean scansRequired;
        /**
         * A plain int, compared and hashed by value. No range is enforced here.
         */
        private final int docStatus;
        private final int requiredSignsCount;
        private final int signsCount;

        /**
         * The parameter order differs from the field declaration order. Positional callers must
         * follow this list (docType, docId, docStatus, esType, four booleans and two counts
         * mixed), because swapping two same-typed arguments still compiles.
         */
        public EmployeeOrderModel(String docType, long docId, int docStatus, EsType esType, boolean allowRemoteIssue, boolean scansRequired, boolean hasAttachments, int requiredSignsCount, int signsCount, boolean hasOwnSign) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(esType, "esType");
            this.docType = docType;
            this.docId = docId;
            this.docStatus = docStatus;
            this.esType = esType;
            this.allowRemoteIssue = allowRemoteIssue;
            this.scansRequired = scansRequired;
            this.hasAttachments = hasAttachments;
            this.requiredSignsCount = requiredSignsCount;
            this.signsCount = signsCount;
            this.hasOwnSign = hasOwnSign;
        }

        public final boolean isAllowRemoteIssue() {
            return this.allowRemoteIssue;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final int getDocStatus() {
            return this.docStatus;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final EsType getEsType() {
            return this.esType;
        }

        /**
         * Checks docType first. The rest are primitive or enum comparisons in constructor order,
         * and the method stops at the first mismatch.
         */
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EmployeeOrderModel)) return false;
            EmployeeOrderModel that = (EmployeeOrderModel) other;
            if (!Intrinsics.areEqual(this.docType, that.docType)) return false;
            if (this.docId != that.docId) return false;
            if (this.docStatus != that.docStatus) return false;
            if (this.esType != that.esType) return false;
            if (this.allowRemoteIssue != that.allowRemoteIssue) return false;
            if (this.scansRequired != that.scansRequired) return false;
            if (this.hasAttachments != that.hasAttachments) return false;
            if (this.requiredSignsCount != that.requiredSignsCount) return false;
            if (this.signsCount != that.signsCount) return false;
            if (this.hasOwnSign != that.hasOwnSign) return false;
            return true;
        }

        public final boolean hasAttachments() {
            return this.hasAttachments;
        }

        public final int getRequiredSignsCount() {
            return this.requiredSignsCount;
        }

        public final boolean isScansRequired() {
            return this.scansRequired;
        }

        /**
         * Folds the ten fields in constructor order with factor 31. Boolean.hashCode gives 1231
         * for true and 1237 for false, so flipping one flag changes the hash.
         */
        public final int hashCode() {
            int hash = this.docType.hashCode();
            hash = (hash * 31) + Long.hashCode(this.docId);
            hash = (hash * 31) + Integer.hashCode(this.docStatus);
            hash = (hash * 31) + this.esType.hashCode();
            hash = (hash * 31) + Boolean.hashCode(this.allowRemoteIssue);
            hash = (hash * 31) + Boolean.hashCode(this.scansRequired);
            hash = (hash * 31) + Boolean.hashCode(this.hasAttachments);
            hash = (hash * 31) + Integer.hashCode(this.requiredSignsCount);
            hash = (hash * 31) + Integer.hashCode(this.signsCount);
            return (hash * 31) + Boolean.hashCode(this.hasOwnSign);
        }

        public final int getSignsCount() {
            return this.signsCount;
        }

        /**
         * Prints the fields in the same order as the constructor. This gives a readable form for
         * logs, not a format meant to be parsed back.
         */
        public final String toString() {
            String docType = this.docType;
            long docId = this.docId;
            int docStatus = this.docStatus;
            EsType esType = this.esType;
            boolean allowRemoteIssue = this.allowRemoteIssue;
            boolean scansRequired = this.scansRequired;
            boolean hasAttachments = this.hasAttachments;
            int requiredSignsCount = this.requiredSignsCount;
            int signsCount = this.signsCount;
            boolean hasOwnSign = this.hasOwnSign;
            StringBuilder sb = new StringBuilder("EmployeeOrderModel(docType=");
            sb.append(docType);
            sb.append(", docId=");
            sb.append(docId);
            sb.append(", docStatus=");
            sb.append(docStatus);
            sb.append(", esType=");
            sb.append(esType);
            sb.append(", allowRemoteIssue=");
            sb.append(allowRemoteIssue);
            sb.append(", scansRequired=");
            sb.append(scansRequired);
            sb.append(", hasAttachments=");
            sb.append(hasAttachments);
            sb.append(", requiredSignsCount=");
            sb.append(requiredSignsCount);
            sb.append(", signsCount=");
            sb.append(signsCount);
            sb.append(", hasOwnSign=");
            sb.append(hasOwnSign);
            return sb.append(")").toString();
        }
    }

    /**
     * Both lists are required, and a null list fails here with an exception naming it. The lists
     * are stored by reference, so later changes made through the caller's list show up in this
     * object.
     */
    public EmployeeKeysModel(List<EmployeeKeyModel> keys, List<EmployeeOrderModel> orders) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(orders, "orders");
        this.keys = keys;
        this.orders = orders;
    }

    public final List<EmployeeKeyModel> getKeys() {
        return this.keys;
    }

    public final List<EmployeeOrderModel> getOrders() {
        return this.orders;
    }

    /**
     * Delegates to List.equals for both lists. Two outer objects are equal only if both lists have
     * the same size and pairwise equal elements in the same order.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmployeeKeysModel)) return false;
        EmployeeKeysModel that = (EmployeeKeysModel) other;
        if (!Intrinsics.areEqual(this.keys, that.keys)) return false;
        if (!Intrinsics.areEqual(this.orders, that.orders)) return false;
        return true;
    }

    /**
     * Uses keys*31 + orders over the List hash codes. Two empty lists give 1*31 + 1 = 32, because
     * an empty List hashes to 1.
     */
    public final int hashCode() {
        return this.orders.hashCode() + (this.keys.hashCode() * 31);
    }

    public final String toString() {
        return "EmployeeKeysModel(keys=" + this.keys + ", orders=" + this.orders + ")";
    }
}
