/*
 * Groups an alias, an optional branch id, identity document details, an owner position and a
 * password into one immutable value. The nested IdCard holds seven required document strings.
 * Every field except branchId is null-checked at construction, which lets hashCode call hashCode
 * on them directly; only branchId needs a null guard. Equality cascades into IdCard's own equals,
 * so two requests match only when all their document fields match as well.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class CreateEsRequest {
    private final String alias;
    /**
     * The only nullable field: the constructor does not check it, and hashCode maps null to 0.
     */
    private final Long branchId;
    private final IdCard idCard;
    private final String ownerPosition;
    private final String password;

    /**
     * Seven required identity document strings; none may be null, typeOther included, so a caller
     * with no value for it must still pass a string.
     */
    public static final class IdCard {
        private final String type;
        private final String typeOther;
        private final String serial;
        private final String number;
        private final String issueDate;
        private final String issuer;
        private final String codeSubdivision;

        public IdCard(String type, String typeOther, String serial, String number, String issueDate, String issuer, String codeSubdivision) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(typeOther, "typeOther");
            Intrinsics.checkNotNullParameter(serial, "serial");
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(issueDate, "issueDate");
            Intrinsics.checkNotNullParameter(issuer, "issuer");
            Intrinsics.checkNotNullParameter(codeSubdivision, "codeSubdivision");
            this.type = type;
            this.typeOther = typeOther;
            this.serial = serial;
            this.number = number;
            this.issueDate = issueDate;
            this.issuer = issuer;
            this.codeSubdivision = codeSubdivision;
        }

        /**
         * Compares fields in declaration order and returns false at the first mismatch, so later
         * fields are not compared.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdCard)) {
                return false;
            }
            IdCard other = (IdCard) obj;
            if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.typeOther, other.typeOther)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serial, other.serial)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.number, other.number)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.issueDate, other.issueDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.issuer, other.issuer)) {
                return false;
            }
            return Intrinsics.areEqual(this.codeSubdivision, other.codeSubdivision);
        }

        public int hashCode() {
            // Folds all seven fields with a multiplier of 31 in declaration order; reordering the
            // terms changes every hash value but not equality.
            return (((((((((((this.type.hashCode() * 31) + this.typeOther.hashCode()) * 31) + this.serial.hashCode()) * 31) + this.number.hashCode()) * 31) + this.issueDate.hashCode()) * 31) + this.issuer.hashCode()) * 31) + this.codeSubdivision.hashCode();
        }

        public String toString() {
            return "IdCard(type=" + this.type + ", typeOther=" + this.typeOther + ", serial=" + this.serial + ", number=" + this.number + ", issueDate=" + this.issueDate + ", issuer=" + this.issuer + ", codeSubdivision=" + this.codeSubdivision + ')';
        }
    }

    /**
     * Throws at once if alias, idCard, ownerPosition or password is null; branchId may be null.
     */
    public CreateEsRequest(String alias, Long branchId, IdCard idCard, String ownerPosition, String password) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(idCard, "idCard");
        Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");
        Intrinsics.checkNotNullParameter(password, "password");
        this.alias = alias;
        this.branchId = branchId;
        this.idCard = idCard;
        this.ownerPosition = ownerPosition;
        this.password = password;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateEsRequest)) {
            return false;
        }
        CreateEsRequest other = (CreateEsRequest) obj;
        if (!Intrinsics.areEqual(this.alias, other.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchId, other.branchId)) {
            return false;
        }
        // Delegates to IdCard.equals, which compares all seven document fields.
        if (!Intrinsics.areEqual(this.idCard, other.idCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerPosition, other.ownerPosition)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, other.password);
    }

    public int hashCode() {
        // Example: an alias hash of 5 and a null branchId give (5 * 31 + 0) * 31 = 4805, before
        // the idCard, ownerPosition and password terms are folded in.
        int iHashCode = ((this.alias.hashCode() * 31) + (this.branchId == null ? 0 : this.branchId.hashCode())) * 31;
        return ((((iHashCode + this.idCard.hashCode()) * 31) + this.ownerPosition.hashCode()) * 31) + this.password.hashCode();
    }

    public String toString() {
        return "CreateEsRequestBody(alias=" + this.alias + ", branchId=" + this.branchId + ", idCard=" + this.idCard + ", ownerPosition=" + this.ownerPosition + ", password=" + this.password + ')';
    }
}
