/*
 * Holds one certificate request as immutable fields that the constructor fills once, with
 * read-only getters and a few derived views. copy$default builds a new instance and takes each
 * field either from an existing instance or from its argument, as two bit masks choose. getOwner,
 * getCardStatus, getEndDate and getCryptoTypeId work their values out from stored fields on each
 * call, so nothing derived is cached. Only the item list and the cryptography type name are
 * checked for null; every other field may be null.
 */
package app.certificate.model;

import app.date.DateUtils;
import app.model.enums.CardStatus;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An employee's request for an electronic signature certificate as the certificate screen shows it: the request,
 * the owner and organisation data, the identity document, the key and certificate, the request's extra items,
 * the name of its cryptography type ("" until it is looked up) and the issuer of its certificate.
 */
public final class CertificateInfo {
    /**
     * The fields follow the constructor's argument order, and copy$default's mask bits follow the
     * same order: id is bit 0 of mask0, number is bit 1, and so on.
     */
    private final String id;
    private final String number;
    private final String date;
    private final String status;
    /**
     * getOwner reads lastName, firstName and middleName in this order to build the owner's name.
     */
    private final String lastName;
    private final String firstName;
    private final String middleName;
    private final String position;
    private final String inn;
    private final String snils;
    private final String phone;
    private final String email;
    private final String certificateType;
    /**
     * getCryptoTypeId also returns this value; there is no separate field for a cryptography type
     * id.
     */
    private final String keyType;
    private final String orgName;
    private final String orgInn;
    private final String orgKpp;
    private final String orgOgrn;
    private final String address;
    private final String city;
    private final String docType;
    private final String docSeries;
    private final String docNumber;
    private final String docIssuer;
    private final String docIssueDate;
    private final String region;
    private final String comment;
    private final String createdAt;
    /**
     * Never null, because the constructor checks it; the list is stored as passed, not copied.
     */
    private final List<Item> items;
    private final String updatedAt;
    private final String serialNumber;
    /**
     * validFrom is the last field that mask0 covers (bit 31, the sign bit); validTo takes bit 0 of
     * mask1.
     */
    private final String validFrom;
    private final String validTo;
    private final String keyAlias;
    /**
     * Never null, because the constructor checks it; bit 2 of mask1 selects it in copy$default.
     */
    private final String cryptoTypeName;
    /**
     * No copy$default parameter sets it, so every copy carries the issuer of the instance it was
     * copied from.
     */
    private final String issuer;

    /**
     * Fails on a null items or cryptoTypeName before any field is set; the other 34 values are
     * stored without a check.
     */
    public CertificateInfo(String id, String number, String date, String status, String lastName, String firstName, String middleName, String position, String inn, String snils, String phone, String email, String certificateType, String keyType, String orgName, String orgInn, String orgKpp, String orgOgrn, String address, String city, String docType, String docSeries, String docNumber, String docIssuer, String docIssueDate, String region, String comment, String createdAt, List<Item> items, String updatedAt, String serialNumber, String validFrom, String validTo, String keyAlias, String cryptoTypeName, String issuer) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(cryptoTypeName, "cryptoTypeName");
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
        this.items = items;
        this.updatedAt = updatedAt;
        this.serialNumber = serialNumber;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.keyAlias = keyAlias;
        this.cryptoTypeName = cryptoTypeName;
        this.issuer = issuer;
    }

    /**
     * Bit i of mask0 (fields 0-31) or of mask1 (fields 32 on) keeps field i of info instead of the argument; the
     * certificate's issuer is always kept.
     */
    public static CertificateInfo copy$default(CertificateInfo info, String id, String number, String date, String status, String lastName, String firstName, String middleName, String position, String inn, String snils, String phone, String email, String certificateType, String keyType, String orgName, String orgInn, String orgKpp, String orgOgrn, String address, String city, String docType, String docSeries, String docNumber, String docIssuer, String docIssueDate, String region, String comment, String createdAt, List<Item> items, String updatedAt, String serialNumber, String validFrom, String validTo, String keyAlias, String cryptoTypeName, int mask0, int mask1, Object marker) {
        // Example: mask0 = 5 (bits 0 and 2) and mask1 = 4 take id, date and cryptoTypeName from
        // info and the other 32 fields from the arguments, then add info's issuer. The test with
        // Integer.MIN_VALUE checks bit 31, because 1 << 31 is the sign bit of an int. A clear bit
        // passes the argument through even when it is null, and a null items or cryptoTypeName
        // then fails the constructor's check.
        return new CertificateInfo((mask0 & 1) != 0 ? info.id : id,
                (mask0 & 2) != 0 ? info.number : number,
                (mask0 & 4) != 0 ? info.date : date,
                (mask0 & 8) != 0 ? info.status : status,
                (mask0 & 16) != 0 ? info.lastName : lastName,
                (mask0 & 32) != 0 ? info.firstName : firstName,
                (mask0 & 64) != 0 ? info.middleName : middleName,
                (mask0 & 128) != 0 ? info.position : position,
                (mask0 & 256) != 0 ? info.inn : inn,
                (mask0 & 512) != 0 ? info.snils : snils,
                (mask0 & 1024) != 0 ? info.phone : phone,
                (mask0 & 2048) != 0 ? info.email : email,
                (mask0 & 4096) != 0 ? info.certificateType : certificateType,
                (mask0 & 8192) != 0 ? info.keyType : keyType,
                (mask0 & 16384) != 0 ? info.orgName : orgName,
                (mask0 & 32768) != 0 ? info.orgInn : orgInn,
                (mask0 & 65536) != 0 ? info.orgKpp : orgKpp,
                (mask0 & 131072) != 0 ? info.orgOgrn : orgOgrn,
                (mask0 & 262144) != 0 ? info.address : address,
                (mask0 & 524288) != 0 ? info.city : city,
                (mask0 & 1048576) != 0 ? info.docType : docType,
                (mask0 & 2097152) != 0 ? info.docSeries : docSeries,
                (mask0 & 4194304) != 0 ? info.docNumber : docNumber,
                (mask0 & 8388608) != 0 ? info.docIssuer : docIssuer,
                (mask0 & 16777216) != 0 ? info.docIssueDate : docIssueDate,
                (mask0 & 33554432) != 0 ? info.region : region,
                (mask0 & 67108864) != 0 ? info.comment : comment,
                (mask0 & 134217728) != 0 ? info.createdAt : createdAt,
                (mask0 & 268435456) != 0 ? info.items : items,
                (mask0 & 536870912) != 0 ? info.updatedAt : updatedAt,
                (mask0 & 1073741824) != 0 ? info.serialNumber : serialNumber,
                (mask0 & Integer.MIN_VALUE) != 0 ? info.validFrom : validFrom,
                (mask1 & 1) != 0 ? info.validTo : validTo,
                (mask1 & 2) != 0 ? info.keyAlias : keyAlias,
                (mask1 & 4) != 0 ? info.cryptoTypeName : cryptoTypeName,
                info.issuer);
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

    public final String getCryptoTypeName() {
        return this.cryptoTypeName;
    }

    /** The name of the certificate's issuer (null when the key has no readable certificate). */
    public final String getIssuer() {
        return this.issuer;
    }

    /** The cryptography type of the key is the key type the request names. */
    public final String getCryptoTypeId() {
        return this.keyType;
    }

    /** The certificate's owner: last, first and middle name joined by single spaces, the missing parts left out. */
    public final String getOwner() {
        // Example: last name "A", first name "" and middle name "C" give "A C". The empty part is
        // skipped, and a space goes in only before a part that follows one already written. If all
        // three parts are null or empty, the result is "".
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{this.lastName, this.firstName, this.middleName}) {
            if (part != null && part.length() != 0) {
                if (builder.length() != 0) {
                    // The code checks the builder rather than the loop position, which keeps a
                    // leading space out when the last name is missing: null, "B", "C" gives "B C".
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /** The key's status as its code names it (null for an unknown code). */
    public final CardStatus getCardStatus() {
        // Passes the status code on as it is, null included, and leaves the mapping to
        // CardStatus.Companion.fromValue.
        return CardStatus.Companion.fromValue(this.status);
    }

    /** The end of the certificate's validity (validTo, dd.MM.yyyy); null when missing or unreadable. */
    public final Date getEndDate() {
        // Parses validTo again with DateUtils.DEFAULT_PATTERN on every call; no parsed date is
        // kept.
        return DateUtils.INSTANCE.parseDateOrNull(this.validTo, DateUtils.DEFAULT_PATTERN);
    }

    /** An extra field of the request: its code, name, value and description. */
    public static final class Item {
        private final String code;
        private final String name;
        private final String value;
        private final String description;

        /**
         * No argument is checked, so any of the four may be null.
         */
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
    }
}
