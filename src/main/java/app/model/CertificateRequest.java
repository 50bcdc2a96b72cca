/*
 * Immutable value holder for one certificate request. The constructor stores every argument as it
 * is, the getters return the stored references, and getFullName derives a display name from the
 * three name parts. equals and hashCode both cover all 38 fields, the nested Item list included,
 * so requests are equal only when every field matches, and equal requests hash alike.
 */
package app.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A signing key's certificate request as the key details return it: the owner (name, position,
 * INN, SNILS, contacts, identity document), the organisation, the key and certificate data, and
 * what the issue settings need (validity end, place of issue, certificate id), and the issuer of its
 * certificate.
 */
public final class CertificateRequest {
    /**
     * Identity and state of the request itself, kept as plain text; nothing here parses or checks
     * them.
     */
    private final String id;
    private final String number;
    private final String date;
    private final String status;
    /**
     * The three name parts are the only inputs of getFullName; any of them may be null or empty.
     */
    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String position;
    /**
     * The owner's INN and SNILS are held as text, so leading zeros survive and no format is
     * checked.
     */
    private final String inn;
    private final String snils;
    private final String phone;
    private final String email;
    private final String certificateType;
    private final String keyType;
    /**
     * The organisation's requisites, kept apart from the owner's own INN.
     */
    private final String orgName;
    private final String orgInn;
    private final String orgKpp;
    private final String orgOgrn;
    private final String address;
    private final String city;
    /**
     * The identity document's parts, its issue date included, are raw text rather than a date.
     */
    private final String docType;
    private final String docSeries;
    private final String docNumber;
    private final String docIssuer;
    private final String docIssueDate;
    private final String region;
    private final String comment;
    /**
     * createdAt, updatedAt, validFrom and validTo are text, unlike validUntil, which is a Date;
     * code that compares validity must convert these itself.
     */
    private final String createdAt;
    /**
     * The only field the constructor rejects when null, which lets hashCode use it without a null
     * guard.
     */
    private final List<Item> items;
    private final String updatedAt;
    private final String serialNumber;
    private final String validFrom;
    private final String validTo;
    private final String keyAlias;
    /**
     * The only Date field. Date is mutable, and the getter returns the stored reference, so a
     * caller who changes it also changes this object's equality and hash.
     */
    private final Date validUntil;
    private final String place;
    /**
     * Boxed so that an absent id stays null rather than becoming 0.
     */
    private final Long certificateId;
    private final String issuer;

    /**
     * Stores the 38 arguments in declaration order. Apart from items nothing is checked, so every
     * other getter may return null.
     */
    public CertificateRequest(String id, String number, String date, String status, String lastName, String firstName, String middleName, String position, String inn, String snils, String phone, String email, String certificateType, String keyType, String orgName, String orgInn, String orgKpp, String orgOgrn, String address, String city, String docType, String docSeries, String docNumber, String docIssuer, String docIssueDate, String region, String comment, String createdAt, List<Item> items, String updatedAt, String serialNumber, String validFrom, String validTo, String keyAlias, Date validUntil, String place, Long certificateId, String issuer) {
        // Fails construction when items is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.number = number;
        this.date = date;
        this.status = status;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.position = position;
        this.inn = inn;
        this.snils = snils;
        this.phone = phone;
        this.email = email;
        this.certificateType = certificateType;
        this.keyType = keyType;
        this.orgName = orgName;
        this.orgInn = orgInn;
        this.orgKpp = orgKpp;
        this.orgOgrn = orgOgrn;
        this.address = address;
        this.city = city;
        this.docType = docType;
        this.docSeries = docSeries;
        this.docNumber = docNumber;
        this.docIssuer = docIssuer;
        this.docIssueDate = docIssueDate;
        this.region = region;
        this.comment = comment;
        this.createdAt = createdAt;
        // The list is stored without copying, so later changes the caller makes to it show through
        // getItems, equals, hashCode and toString.
        this.items = items;
        this.updatedAt = updatedAt;
        this.serialNumber = serialNumber;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.keyAlias = keyAlias;
        this.validUntil = validUntil;
        this.place = place;
        this.certificateId = certificateId;
        this.issuer = issuer;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getSnils() {
        return this.snils;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getCertificateType() {
        return this.certificateType;
    }

    public final String getKeyType() {
        return this.keyType;
    }

    public final String getOrgName() {
        return this.orgName;
    }

    public final String getOrgInn() {
        return this.orgInn;
    }

    public final String getOrgKpp() {
        return this.orgKpp;
    }

    public final String getOrgOgrn() {
        return this.orgOgrn;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getDocSeries() {
        return this.docSeries;
    }

    public final String getDocNumber() {
        return this.docNumber;
    }

    public final String getDocIssuer() {
        return this.docIssuer;
    }

    public final String getDocIssueDate() {
        return this.docIssueDate;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<Item> getItems() {
        return this.items;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getValidFrom() {
        return this.validFrom;
    }

    public final String getValidTo() {
        return this.validTo;
    }

    public final String getKeyAlias() {
        return this.keyAlias;
    }

    public final Date getValidUntil() {
        return this.validUntil;
    }

    public final String getPlace() {
        return this.place;
    }

    /**
     * Null when the request carries no certificate id.
     */
    public final Long getCertificateId() {
        return this.certificateId;
    }

    /** The name of the certificate's issuer (null when the key has no readable certificate). */
    public final String getIssuer() {
        return this.issuer;
    }

    /** Last, first and middle name joined by single spaces, the missing parts left out. */
    public final String getFullName() {
        // Builds the name in one pass so that separators go only between parts that are present.
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{this.lastName, this.firstName, this.middleName}) {
            // Null and empty parts are both skipped. For example, last "A", first "" and middle
            // "C" gives "A C", and three missing parts give "".
            if (part != null && part.length() != 0) {
                // A space is added only after something has been written, so the joining itself
                // never adds a leading, trailing or doubled space.
                if (builder.length() != 0) {
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /** One named value of the certificate's subject or extensions. */
    public static final class Item {
        /**
         * All four parts may be null; equals, hashCode and toString treat null as an ordinary
         * value.
         */
        private final String code;
        private final String name;
        private final String value;
        private final String description;

        public Item(String code, String name, String value, String description) {
            this.code = code;
            this.name = name;
            this.value = value;
            this.description = description;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        public final String getDescription() {
            return this.description;
        }

        /**
         * The same instance is equal at once. Item is final, so the instanceof test means the same
         * class, and it also rejects null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item that = (Item) other;
            // Compares field by field with Kotlin's null-safe equality, so two nulls count as
            // equal.
            return Intrinsics.areEqual(this.code, that.code)
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.value, that.value)
                    && Intrinsics.areEqual(this.description, that.description);
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold with null counting as 0. For example, code "a" with the other
            // three fields null gives 97 × 31³ = 2,889,727.
            int result = (this.code == null ? 0 : this.code.hashCode());
            result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
            result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
            result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Null fields print as the text "null".
            return "Item(" + "code=" + this.code + ", " + "name=" + this.name + ", " + "value=" + this.value + ", " + "description=" + this.description + ")";
        }
    }

    /**
     * Compares all 38 fields in declaration order and stops at the first mismatch. items is
     * compared element by element through Item.equals, and validUntil by its time value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertificateRequest)) {
            return false;
        }
        CertificateRequest that = (CertificateRequest) other;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.number, that.number)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.lastName, that.lastName)
                && Intrinsics.areEqual(this.firstName, that.firstName)
                && Intrinsics.areEqual(this.middleName, that.middleName)
                && Intrinsics.areEqual(this.position, that.position)
                && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.snils, that.snils)
                && Intrinsics.areEqual(this.phone, that.phone)
                && Intrinsics.areEqual(this.email, that.email)
                && Intrinsics.areEqual(this.certificateType, that.certificateType)
                && Intrinsics.areEqual(this.keyType, that.keyType)
                && Intrinsics.areEqual(this.orgName, that.orgName)
                && Intrinsics.areEqual(this.orgInn, that.orgInn)
                && Intrinsics.areEqual(this.orgKpp, that.orgKpp)
                && Intrinsics.areEqual(this.orgOgrn, that.orgOgrn)
                && Intrinsics.areEqual(this.address, that.address)
                && Intrinsics.areEqual(this.city, that.city)
                && Intrinsics.areEqual(this.docType, that.docType)
                && Intrinsics.areEqual(this.docSeries, that.docSeries)
                && Intrinsics.areEqual(this.docNumber, that.docNumber)
                && Intrinsics.areEqual(this.docIssuer, that.docIssuer)
                && Intrinsics.areEqual(this.docIssueDate, that.docIssueDate)
                && Intrinsics.areEqual(this.region, that.region)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.createdAt, that.createdAt)
                && Intrinsics.areEqual(this.items, that.items)
                && Intrinsics.areEqual(this.updatedAt, that.updatedAt)
                && Intrinsics.areEqual(this.serialNumber, that.serialNumber)
                && Intrinsics.areEqual(this.validFrom, that.validFrom)
                && Intrinsics.areEqual(this.validTo, that.validTo)
                && Intrinsics.areEqual(this.keyAlias, that.keyAlias)
                && Intrinsics.areEqual(this.validUntil, that.validUntil)
                && Intrinsics.areEqual(this.place, that.place)
                && Intrinsics.areEqual(this.certificateId, that.certificateId)
                && Intrinsics.areEqual(this.issuer, that.issuer);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals. Each step multiplies by 31 and adds the
        // field's hash, or 0 for null. int overflow wraps around, as Java defines.
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.number == null ? 0 : this.number.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = result * 31 + (this.middleName == null ? 0 : this.middleName.hashCode());
        result = result * 31 + (this.position == null ? 0 : this.position.hashCode());
        result = result * 31 + (this.inn == null ? 0 : this.inn.hashCode());
        result = result * 31 + (this.snils == null ? 0 : this.snils.hashCode());
        result = result * 31 + (this.phone == null ? 0 : this.phone.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.certificateType == null ? 0 : this.certificateType.hashCode());
        result = result * 31 + (this.keyType == null ? 0 : this.keyType.hashCode());
        result = result * 31 + (this.orgName == null ? 0 : this.orgName.hashCode());
        result = result * 31 + (this.orgInn == null ? 0 : this.orgInn.hashCode());
        result = result * 31 + (this.orgKpp == null ? 0 : this.orgKpp.hashCode());
        result = result * 31 + (this.orgOgrn == null ? 0 : this.orgOgrn.hashCode());
        result = result * 31 + (this.address == null ? 0 : this.address.hashCode());
        result = result * 31 + (this.city == null ? 0 : this.city.hashCode());
        result = result * 31 + (this.docType == null ? 0 : this.docType.hashCode());
        result = result * 31 + (this.docSeries == null ? 0 : this.docSeries.hashCode());
        result = result * 31 + (this.docNumber == null ? 0 : this.docNumber.hashCode());
        result = result * 31 + (this.docIssuer == null ? 0 : this.docIssuer.hashCode());
        result = result * 31 + (this.docIssueDate == null ? 0 : this.docIssueDate.hashCode());
        result = result * 31 + (this.region == null ? 0 : this.region.hashCode());
        result = result * 31 + (this.comment == null ? 0 : this.comment.hashCode());
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        // No null guard is needed, because the constructor already refused a null items list.
        result = result * 31 + this.items.hashCode();
        result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = result * 31 + (this.serialNumber == null ? 0 : this.serialNumber.hashCode());
        result = result * 31 + (this.validFrom == null ? 0 : this.validFrom.hashCode());
        result = result * 31 + (this.validTo == null ? 0 : this.validTo.hashCode());
        result = result * 31 + (this.keyAlias == null ? 0 : this.keyAlias.hashCode());
        // Date's hash follows its time value, so it changes if the stored Date is changed.
        result = result * 31 + (this.validUntil == null ? 0 : this.validUntil.hashCode());
        result = result * 31 + (this.place == null ? 0 : this.place.hashCode());
        result = result * 31 + (this.certificateId == null ? 0 : this.certificateId.hashCode());
        result = result * 31 + (this.issuer == null ? 0 : this.issuer.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, personal details included. The items list prints through each Item's
        // toString, and null fields print as "null".
        return "CertificateRequest(" + "id=" + this.id + ", " + "number=" + this.number + ", " + "date=" + this.date + ", " + "status=" + this.status + ", " + "lastName=" + this.lastName + ", " + "firstName=" + this.firstName + ", " + "middleName=" + this.middleName + ", " + "position=" + this.position + ", " + "inn=" + this.inn + ", " + "snils=" + this.snils + ", " + "phone=" + this.phone + ", " + "email=" + this.email + ", " + "certificateType=" + this.certificateType + ", " + "keyType=" + this.keyType + ", " + "orgName=" + this.orgName + ", " + "orgInn=" + this.orgInn + ", " + "orgKpp=" + this.orgKpp + ", " + "orgOgrn=" + this.orgOgrn + ", " + "address=" + this.address + ", " + "city=" + this.city + ", " + "docType=" + this.docType + ", " + "docSeries=" + this.docSeries + ", " + "docNumber=" + this.docNumber + ", " + "docIssuer=" + this.docIssuer + ", " + "docIssueDate=" + this.docIssueDate + ", " + "region=" + this.region + ", " + "comment=" + this.comment + ", " + "createdAt=" + this.createdAt + ", " + "items=" + this.items + ", " + "updatedAt=" + this.updatedAt + ", " + "serialNumber=" + this.serialNumber + ", " + "validFrom=" + this.validFrom + ", " + "validTo=" + this.validTo + ", " + "keyAlias=" + this.keyAlias + ", " + "validUntil=" + this.validUntil + ", " + "place=" + this.place + ", " + "certificateId=" + this.certificateId + ", " + "issuer=" + this.issuer + ")";
    }
}
