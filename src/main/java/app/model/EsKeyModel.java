/*
 * Holds one key record as an immutable value: key id and alias, employee id, client and owner
 * names, identity-card type, other, serial and number fields, end and creation dates as strings, a
 * CardStatus, an EsType, storage and crypto type labels, the x509cert string and ownerSnils. The
 * constructor null-checks all seventeen arguments before assigning any of them. equals, hashCode
 * and toString cover every field, so two records are equal only when all seventeen values match.
 */
package app.model;

import app.model.enums.CardStatus;
import app.model.enums.EsType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All seventeen fields take part in equals, hashCode and toString, but only six have getters:
 * keyId, keyAlias, endDate, status, esType and storageType.
 */
public final class EsKeyModel {
    private final String keyId;
    private final String keyAlias;
    private final String employeeId;
    private final String clientName;
    private final String ownerFullName;
    private final String idCardType;
    private final String idCardOther;
    private final String idCardSerial;
    private final String idCardNumber;
    /**
     * endDate and creationDate are stored as given strings; nothing here parses or orders them as
     * dates, so any format passes.
     */
    private final String endDate;
    private final CardStatus status;
    private final EsType esType;
    private final String storageType;
    private final String cryptoType;
    private final String x509cert;
    private final String creationDate;
    private final String ownerSnils;

    /**
     * Each parameter is checked in declaration order and the first null throws, leaving no partly
     * built object; empty strings are accepted everywhere.
     */
    public EsKeyModel(@NotNull String keyId, @NotNull String keyAlias, @NotNull String employeeId, @NotNull String clientName, @NotNull String ownerFullName, @NotNull String idCardType, @NotNull String idCardOther, @NotNull String idCardSerial, @NotNull String idCardNumber, @NotNull String endDate, @NotNull CardStatus status, @NotNull EsType esType, @NotNull String storageType, @NotNull String cryptoType, @NotNull String x509cert, @NotNull String creationDate, @NotNull String ownerSnils) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(ownerFullName, "ownerFullName");
        Intrinsics.checkNotNullParameter(idCardType, "idCardType");
        Intrinsics.checkNotNullParameter(idCardOther, "idCardOther");
        Intrinsics.checkNotNullParameter(idCardSerial, "idCardSerial");
        Intrinsics.checkNotNullParameter(idCardNumber, "idCardNumber");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(esType, "esType");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        Intrinsics.checkNotNullParameter(cryptoType, "cryptoType");
        Intrinsics.checkNotNullParameter(x509cert, "x509cert");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(ownerSnils, "ownerSnils");
        this.keyId = keyId;
        this.keyAlias = keyAlias;
        this.employeeId = employeeId;
        this.clientName = clientName;
        this.ownerFullName = ownerFullName;
        this.idCardType = idCardType;
        this.idCardOther = idCardOther;
        this.idCardSerial = idCardSerial;
        this.idCardNumber = idCardNumber;
        this.endDate = endDate;
        this.status = status;
        this.esType = esType;
        this.storageType = storageType;
        this.cryptoType = cryptoType;
        this.x509cert = x509cert;
        this.creationDate = creationDate;
        this.ownerSnils = ownerSnils;
    }

    @NotNull
    public final String getEndDate() {
        return this.endDate;
    }

    @NotNull
    public final EsType getEsType() {
        return this.esType;
    }

    @NotNull
    public final String getKeyAlias() {
        return this.keyAlias;
    }

    @NotNull
    public final String getKeyId() {
        return this.keyId;
    }

    @NotNull
    public final CardStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof EsKeyModel)) return false;

        EsKeyModel otherJava = (EsKeyModel) other;
        // Fields are compared in declaration order, starting with keyId, and the first mismatch
        // returns false at once.
        if (!Intrinsics.areEqual(this.keyId, otherJava.keyId)) return false;
        if (!Intrinsics.areEqual(this.keyAlias, otherJava.keyAlias)) return false;
        if (!Intrinsics.areEqual(this.employeeId, otherJava.employeeId)) return false;
        if (!Intrinsics.areEqual(this.clientName, otherJava.clientName)) return false;
        if (!Intrinsics.areEqual(this.ownerFullName, otherJava.ownerFullName)) return false;
        if (!Intrinsics.areEqual(this.idCardType, otherJava.idCardType)) return false;
        if (!Intrinsics.areEqual(this.idCardOther, otherJava.idCardOther)) return false;
        if (!Intrinsics.areEqual(this.idCardSerial, otherJava.idCardSerial)) return false;
        if (!Intrinsics.areEqual(this.idCardNumber, otherJava.idCardNumber)) return false;
        if (!Intrinsics.areEqual(this.endDate, otherJava.endDate)) return false;
        // status and esType are compared by reference with != rather than with equals.
        if (this.status != otherJava.status) return false;
        if (this.esType != otherJava.esType) return false;
        if (!Intrinsics.areEqual(this.storageType, otherJava.storageType)) return false;
        if (!Intrinsics.areEqual(this.cryptoType, otherJava.cryptoType)) return false;
        if (!Intrinsics.areEqual(this.x509cert, otherJava.x509cert)) return false;
        if (!Intrinsics.areEqual(this.creationDate, otherJava.creationDate)) return false;
        if (!Intrinsics.areEqual(this.ownerSnils, otherJava.ownerSnils)) return false;
        return true;
    }

    @NotNull
    public final String getStorageType() {
        return this.storageType;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash in equals order; with
        // seventeen fields the int value overflows and wraps, which still keeps equal records
        // hashing alike.
        int result = this.keyId.hashCode();
        result = result * 31 + this.keyAlias.hashCode();
        result = result * 31 + this.employeeId.hashCode();
        result = result * 31 + this.clientName.hashCode();
        result = result * 31 + this.ownerFullName.hashCode();
        result = result * 31 + this.idCardType.hashCode();
        result = result * 31 + this.idCardOther.hashCode();
        result = result * 31 + this.idCardSerial.hashCode();
        result = result * 31 + this.idCardNumber.hashCode();
        result = result * 31 + this.endDate.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.esType.hashCode();
        result = result * 31 + this.storageType.hashCode();
        result = result * 31 + this.cryptoType.hashCode();
        result = result * 31 + this.x509cert.hashCode();
        result = result * 31 + this.creationDate.hashCode();
        result = result * 31 + this.ownerSnils.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints every field, the x509cert text, ownerSnils and identity-card numbers among them,
        // so the whole record appears wherever the model is printed or logged.
        return "EsKeyModel(keyId=" + this.keyId + ", keyAlias=" + this.keyAlias + ", employeeId=" + this.employeeId
                + ", clientName=" + this.clientName + ", ownerFullName=" + this.ownerFullName + ", idCardType=" + this.idCardType
                + ", idCardOther=" + this.idCardOther + ", idCardSerial=" + this.idCardSerial + ", idCardNumber=" + this.idCardNumber
                + ", endDate=" + this.endDate + ", status=" + this.status + ", esType=" + this.esType + ", storageType="
                + this.storageType + ", cryptoType=" + this.cryptoType + ", x509cert=" + this.x509cert + ", creationDate="
                + this.creationDate + ", ownerSnils=" + this.ownerSnils + ')';
    }
}
