/*
 * Holds one client's data as nested value objects: the client's registration data, property and
 * permission maps, an employee record, contact details, and the banks with their accounts. Each
 * constructor checks its required references before it assigns them, so getters, hashCode and the
 * derived values can dereference those fields without guards. Many getters are aliases that return
 * the same field under another name, so different callers read one stored value. copy and
 * copy$default build changed instances and never change the receiver. BankAccountInfo is the only
 * Parcelable type; it writes and reads its fields in one fixed order that both sides must keep.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.document.model.AccessLevel;
import app.model.client.ClientType;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import app.model.enums.UserRole;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Top-level holder for the client. Six of its eight parts are required; only the two warning texts
 * may be null. equals, hashCode and toString cover all eight fields in declaration order.
 */
public final class ClientInfo {

    /**
     * The single source for getClient, getBaseInfo, getOrganization, getClientType, getClientId
     * and the tax id in getCompany, so replacing it through copy changes all of them at once.
     */
    private final ClientBaseInfo baseInfo;
    /**
     * Both maps are stored as the very objects passed in, not copied, so later changes made
     * through another reference to them show here and shift equals and hashCode results.
     */
    private final Map<String, String> clientProperties;
    private final Map<String, String> clientPermissions;
    private final EmployeeInfo employeeInfo;
    private final ContactInfo contactInfo;
    /**
     * Also kept by reference. An empty list is accepted, since only null is rejected.
     */
    private final List<BankInfo> banks;
    /**
     * This field and esWarningMessage are the only ones the constructor does not check, so either
     * may be null. hashCode maps null to 0, and equals treats two nulls as equal.
     */
    private final String rightsProfileWarningMessage;
    private final String esWarningMessage;

    /**
     * All null checks run before any field is assigned, so a null required argument fails before
     * an instance exists. The two message strings pass through unchecked.
     */
    public ClientInfo(ClientBaseInfo baseInfo, Map<String, String> clientProperties,
                       Map<String, String> clientPermissions, EmployeeInfo employeeInfo,
                       ContactInfo contactInfo, List<BankInfo> banks,
                       String rightsProfileWarningMessage, String esWarningMessage) {
        // checkNotNullParameter throws at once when the value is null, and its message names the
        // parameter given as the second argument.
        Intrinsics.checkNotNullParameter(baseInfo, "baseInfo");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(clientPermissions, "clientPermissions");
        Intrinsics.checkNotNullParameter(employeeInfo, "employeeInfo");
        Intrinsics.checkNotNullParameter(contactInfo, "contactInfo");
        Intrinsics.checkNotNullParameter(banks, "banks");
        this.baseInfo = baseInfo;
        this.clientProperties = clientProperties;
        this.clientPermissions = clientPermissions;
        this.employeeInfo = employeeInfo;
        this.contactInfo = contactInfo;
        this.banks = banks;
        this.rightsProfileWarningMessage = rightsProfileWarningMessage;
        this.esWarningMessage = esWarningMessage;
    }

    /**
     * Repeats the constructor's checks and then returns a new instance. The receiver stays
     * unchanged, so a caller must keep the returned object.
     */
    public final ClientInfo copy(ClientBaseInfo baseInfo, Map<String, String> clientProperties,
                                 Map<String, String> clientPermissions, EmployeeInfo employeeInfo,
                                 ContactInfo contactInfo, List<BankInfo> banks,
                                 String rightsProfileWarningMessage, String esWarningMessage) {
        Intrinsics.checkNotNullParameter(baseInfo, "baseInfo");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(clientPermissions, "clientPermissions");
        Intrinsics.checkNotNullParameter(employeeInfo, "employeeInfo");
        Intrinsics.checkNotNullParameter(contactInfo, "contactInfo");
        Intrinsics.checkNotNullParameter(banks, "banks");
        return new ClientInfo(baseInfo, clientProperties, clientPermissions, employeeInfo, contactInfo, banks,
                rightsProfileWarningMessage, esWarningMessage);
    }

    /**
     * The default-argument form of copy: each set bit of the mask keeps that field of self in
     * place of the argument at the same position.
     */
    public static ClientInfo copy$default(ClientInfo self, ClientBaseInfo baseInfo, Map<String, String> clientProperties, Map<String, String> clientPermissions, EmployeeInfo employeeInfo, ContactInfo contactInfo, List<BankInfo> banks, String rightsProfileWarningMessage, String esWarningMessage, int mask, Object marker) {
        // Mask bits by position: 1 baseInfo, 2 clientProperties, 4 clientPermissions, 8
        // employeeInfo, 16 contactInfo, 32 banks, 64 rightsProfileWarningMessage, 128
        // esWarningMessage. For example, mask 65 (64 + 1) keeps self's baseInfo and rights warning
        // and takes the other six from the arguments. marker is never read. Everything still goes
        // through copy, so a null passed for an unmasked required field fails there.
        return self.copy(
            (mask & 1) != 0 ? self.baseInfo : baseInfo,
            (mask & 2) != 0 ? self.clientProperties : clientProperties,
            (mask & 4) != 0 ? self.clientPermissions : clientPermissions,
            (mask & 8) != 0 ? self.employeeInfo : employeeInfo,
            (mask & 16) != 0 ? self.contactInfo : contactInfo,
            (mask & 32) != 0 ? self.banks : banks,
            (mask & 64) != 0 ? self.rightsProfileWarningMessage : rightsProfileWarningMessage,
            (mask & 128) != 0 ? self.esWarningMessage : esWarningMessage);
    }

    /**
     * The client's base info under the name the payment fields read.
     */
    public final ClientBaseInfo getClient() {
        // Returns the same object as getBaseInfo and getOrganization, so all three names stay
        // interchangeable.
        return getBaseInfo();
    }

    public final ClientBaseInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * The client's base info under the name the transfer type resolver reads (the organization's
     * INN).
     */
    public final ClientBaseInfo getOrganization() {
        return getBaseInfo();
    }

    /**
     * Returned as stored. The caller receives the live map, not a copy.
     */
    public final Map<String, String> getClientPermissions() {
        return clientPermissions;
    }

    public final Map<String, String> getClientProperties() {
        return clientProperties;
    }

    public final ContactInfo getContactInfo() {
        return contactInfo;
    }

    public final EmployeeInfo getEmployeeInfo() {
        return employeeInfo;
    }

    /**
     * The organisation as a signing key's order names it: its INN and its legal and actual
     * addresses.
     */
    public final Company getCompany() {
        // Builds a new Company on every call, so two calls give equal values but separate objects.
        // The INN cannot be null because ClientBaseInfo checks it. Both addresses come through
        // ContactInfo's empty-string fallbacks.
        return new Company(baseInfo.getInn(), contactInfo.getLegalAddress(), contactInfo.getActualAddress());
    }

    /**
     * The organisation's INN and addresses (empty when the bank sent none).
     */
    public static final class Company {
        /**
         * All three fields are non-null after construction, because the constructor turns null
         * into an empty string.
         */
        private final String taxId;
        private final String legalAddress;
        private final String actualAddress;

        /**
         * Example: new Company(null, "X", null) gives taxId "", legalAddress "X" and actualAddress
         * "".
         */
        public Company(String taxId, String legalAddress, String actualAddress) {
            this.taxId = taxId != null ? taxId : "";
            this.legalAddress = legalAddress != null ? legalAddress : "";
            this.actualAddress = actualAddress != null ? actualAddress : "";
        }

        public final String getTaxId() {
            return taxId;
        }

        public final String getLegalAddress() {
            return legalAddress;
        }

        public final String getActualAddress() {
            return actualAddress;
        }
    }

    /**
     * May return null, because the constructor leaves this field unchecked. The same holds for
     * getRightsProfileWarningMessage.
     */
    public final String getEsWarningMessage() {
        return esWarningMessage;
    }

    public final String getRightsProfileWarningMessage() {
        return rightsProfileWarningMessage;
    }

    /**
     * Never null, because ClientBaseInfo rejects a null type at construction.
     */
    public final ClientType getClientType() {
        return baseInfo.getType();
    }


    /**
     * Parses the stored string on every call. An id of "42" gives 42L. Empty text, non-digits, or
     * a number outside the long range makes Long.parseLong throw NumberFormatException. A leading
     * '+' or '-' is accepted.
     */
    public final long getClientId() {
        return Long.parseLong(baseInfo.getId());
    }

    public final List<BankInfo> getBanks() {
        return banks;
    }

    /**
     * The instanceof test also rejects null. Because the class is final, no subclass can break
     * symmetry. Intrinsics.areEqual compares by equals and treats two nulls as equal.
     * ClientBaseInfo and EmployeeInfo define no equals of their own, so those two parts match only
     * when they are the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClientInfo)) {
            return false;
        }
        ClientInfo other = (ClientInfo) o;
        return Intrinsics.areEqual(baseInfo, other.baseInfo)
                && Intrinsics.areEqual(clientProperties, other.clientProperties)
                && Intrinsics.areEqual(clientPermissions, other.clientPermissions)
                && Intrinsics.areEqual(employeeInfo, other.employeeInfo)
                && Intrinsics.areEqual(contactInfo, other.contactInfo)
                && Intrinsics.areEqual(banks, other.banks)
                && Intrinsics.areEqual(rightsProfileWarningMessage, other.rightsProfileWarningMessage)
                && Intrinsics.areEqual(esWarningMessage, other.esWarningMessage);
    }

    /**
     * Folds the fields with the multiplier 31 in the same order as equals, so equal objects get
     * equal hashes. Only the two optional strings need a null guard. int overflow wraps around,
     * which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        int result = baseInfo.hashCode();
        result = result * 31 + clientProperties.hashCode();
        result = result * 31 + clientPermissions.hashCode();
        result = result * 31 + employeeInfo.hashCode();
        result = result * 31 + contactInfo.hashCode();
        result = result * 31 + banks.hashCode();
        result = result * 31 + (rightsProfileWarningMessage == null ? 0 : rightsProfileWarningMessage.hashCode());
        result = result * 31 + (esWarningMessage == null ? 0 : esWarningMessage.hashCode());
        return result;
    }

    /**
     * Each nested part prints through its own toString. ClientBaseInfo and EmployeeInfo do not
     * override it, so they appear as class name plus identity hash.
     */
    @Override
    public String toString() {
        return "ClientInfo(baseInfo=" + baseInfo + ", clientProperties=" + clientProperties
                + ", clientPermissions=" + clientPermissions + ", employeeInfo=" + employeeInfo
                + ", contactInfo=" + contactInfo + ", banks=" + banks
                + ", rightsProfileWarningMessage=" + rightsProfileWarningMessage
                + ", esWarningMessage=" + esWarningMessage + ")";
    }

    /**
     * The client's registration data: names, codes, register number and date, type and active
     * flag. Every reference except oktmo is checked in the constructor, so oktmo alone may hold
     * null.
     */
    public static final class ClientBaseInfo {
        private final String id;
        private final String externalId;
        private final String name;
        private final String nameLatin;
        private final String okpo;
        private final String oktmo;
        private final String kpp;
        private final String inn;
        private final String ogrn;
        private final String ogrnDate;
        private final ClientType type;
        private final String lastName;
        private final String firstName;
        private final String middleName;
        private final String fullOrganizationName;
        private final String additionalKpp;
        private final String departmentId;
        private final String sbpLegalId;
        private final String clientBranchId;
        private final boolean active;

        /**
         * Seventeen of the eighteen string parameters and the type are checked before any
         * assignment. oktmo is the one string left unchecked. active is a primitive and needs no
         * check.
         */
        public ClientBaseInfo(String id, String externalId, String name,
                              String nameLatin, String okpo, String oktmo, String kpp,
                              String inn, String ogrn, String ogrnDate, ClientType type,
                              String lastName, String firstName, String middleName,
                              String fullOrganizationName, String additionalKpp,
                              String departmentId, String sbpLegalId, String clientBranchId,
                              boolean active) {

            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(externalId, "externalId");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(nameLatin, "nameLatin");
            Intrinsics.checkNotNullParameter(okpo, "okpo");
            Intrinsics.checkNotNullParameter(kpp, "kpp");
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(ogrn, "ogrn");
            Intrinsics.checkNotNullParameter(ogrnDate, "ogrnDate");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(middleName, "middleName");
            Intrinsics.checkNotNullParameter(fullOrganizationName, "fullOrganizationName");
            Intrinsics.checkNotNullParameter(additionalKpp, "additionalKpp");
            Intrinsics.checkNotNullParameter(departmentId, "departmentId");
            Intrinsics.checkNotNullParameter(sbpLegalId, "sbpLegalId");
            Intrinsics.checkNotNullParameter(clientBranchId, "clientBranchId");

            this.id = id;
            this.externalId = externalId;
            this.name = name;
            this.nameLatin = nameLatin;
            this.okpo = okpo;
            this.oktmo = oktmo;
            this.kpp = kpp;
            this.inn = inn;
            this.ogrn = ogrn;
            this.ogrnDate = ogrnDate;
            this.type = type;
            this.lastName = lastName;
            this.firstName = firstName;
            this.middleName = middleName;
            this.fullOrganizationName = fullOrganizationName;
            this.additionalKpp = additionalKpp;
            this.departmentId = departmentId;
            this.sbpLegalId = sbpLegalId;
            this.clientBranchId = clientBranchId;
            this.active = active;
        }

        public final String getId() {
            return id;
        }

        /**
         * Returned as stored. Compare getFullName, which picks between the organisation name and a
         * name built from the personal parts.
         */
        public final String getName() {
            return name;
        }

        public final String getNameLatin() {
            return nameLatin;
        }

        /**
         * Same field as getNameLatin and getPayerName. The three names always return one value.
         */
        public final String getLatinName() {
            return nameLatin;
        }

        public final String getOkpo() {
            return okpo;
        }

        public final String getKpp() {
            return kpp;
        }

        public final String getInn() {
            return inn;
        }

        public final String getOgrn() {
            return ogrn;
        }

        public final String getOgrnDate() {
            return ogrnDate;
        }

        /**
         * The registration (state register) number, as the requisites print it: "number от date".
         */
        public final String getDocNumber() {
            // Returns ogrn unchanged, the same value as getOgrn. No date is appended here.
            return ogrn;
        }

        /**
         * The registration date, printed after the registration number.
         */
        public final String getDocDate() {
            // Same value as getOgrnDate. The text is returned as stored, with no parsing or format
            // check.
            return ogrnDate;
        }

        /**
         * The client's name in Latin letters: the name of the English requisites.
         */
        public final String getPayerName() {
            // Same field as getNameLatin and getLatinName.
            return nameLatin;
        }

        /**
         * The client's own number at the bank (its external id), as the English requisites carry
         * it after the Latin name.
         */
        public final String getPayerAccount() {
            // The value the constructor received as externalId. No other getter in this class
            // exposes that field.
            return externalId;
        }

        public final ClientType getType() {
            return type;
        }

        public final String getLastName() {
            return lastName;
        }

        public final String getFirstName() {
            return firstName;
        }

        public final String getMiddleName() {
            return middleName;
        }

        public final String getFullOrganizationName() {
            return fullOrganizationName;
        }

        public final String getAdditionalKpp() {
            return additionalKpp;
        }

        public final String getDepartmentId() {
            return departmentId;
        }

        public final String getSbpLegalId() {
            return sbpLegalId;
        }

        /**
         * The additional KPP text under the name the KPP field reads.
         */
        public final String getAdditionalKpps() {
            return additionalKpp;
        }

        public final String getClientBranchId() {
            return clientBranchId;
        }

        /**
         * The code of the bank (branch) serving the client, as the banks' iBankCode gives it; empty
         * when none is set.
         */
        public final String getIBankCode() {
            // Returns the branch id text as stored, or "" in place of null. Compare
            // BankInfo.getIBankCode, which returns a long.
            return clientBranchId == null ? "" : clientBranchId;
        }

        public final boolean isActive() {
            return active;
        }

        /**
         * The client's id under the name the payment screens read.
         */
        public final String getClientId() {
            // Same value as getId. ClientInfo.getClientId parses this text into a long.
            return id;
        }

        /**
         * The client's SBP id, which is the legal SBP id.
         */
        public final String getSbpId() {
            // Same value as getSbpLegalId.
            return sbpLegalId;
        }

        /**
         * Last, first and middle name joined by spaces; missing parts are skipped.
         */
        public final String getFio() {
            // A new builder on each call, so the result always reflects the current fields.
            StringBuilder fio = new StringBuilder();
            // The fixed order (last, first, middle) sets the order of the words in the result.
            for (String part : new String[]{lastName, firstName, middleName}) {
                // Skips null, empty and whitespace-only parts. The check uses the trimmed length,
                // so a part of spaces alone counts as missing.
                if (part != null && part.trim().length() > 0) {
                    // A space goes only between two kept parts, so the result has no leading,
                    // trailing or doubled separators from skipped parts.
                    if (fio.length() > 0) {
                        fio.append(' ');
                    }
                    // The part is trimmed at both ends, but spaces inside it are kept. Example:
                    // ("A", " B ", "  ") gives "A B", and three blank parts give "".
                    fio.append(part.trim());
                }
            }
            return fio.toString();
        }

        /**
         * The organisation's full name; a client without one (a private entrepreneur) is named by
         * its full personal name.
         */
        public final String getFullName() {
            // fullOrganizationName is checked non-null, so only its length decides. Example: ""
            // with last name "A" and first name "B" gives "A B". A name made only of spaces has a
            // length above 0 and is returned as it is.
            return fullOrganizationName.length() > 0 ? fullOrganizationName : getFio();
        }

        /**
         * The client's registration code (KPP) that payment forms put in the payer's code field.
         */
        public final String getCode() {
            // Same field as getKpp. getAdditionalKpps returns the separate additionalKpp field
            // instead.
            return kpp;
        }

    }

    /**
     * An employee record: id, a ready-made full name, role and active flag. id, fio and role are
     * checked non-null. No equals or hashCode is defined here, so inside ClientInfo.equals two
     * records match only when they are the same object.
     */
    public static final class EmployeeInfo {
        private final String id;
        private final String fio;
        private final UserRole role;
        private final boolean active;

        public EmployeeInfo(String id, String fio, UserRole role, boolean active) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(fio, "fio");
            Intrinsics.checkNotNullParameter(role, "role");
            this.id = id;
            this.fio = fio;
            this.role = role;
            this.active = active;
        }

        public final String getId() {
            return id;
        }

        public final UserRole getRole() {
            return role;
        }

        public final String getFio() {
            // A single stored string, unlike ClientBaseInfo.getFio, which builds its value from
            // three parts.
            return fio;
        }

        public final boolean isActive() {
            return active;
        }

    }

    /**
     * One bank linked to the client: its codes and names, a contact block, the client's accounts
     * there, and extra name/value parameters. Every reference field is checked non-null. equals,
     * hashCode and toString cover all thirteen fields.
     */
    public static final class BankInfo {
        /**
         * БИК банка.
         */
        private final String bic;
        /**
         * Корреспондентский счёт банка.
         */
        private final String corrAcc;
        /**
         * SWIFT-код банка.
         */
        private final String swift;
        /**
         * Идентификационный код Банка в системе iBank.
         */
        private final long iBankCode;

        /**
         * Наименование банка.
         */
        private final String name;
        /**
         * Полное наименование организации.
         */
        private final String iBankName;
        /**
         * Наименование организации на английском языке.
         */
        private final String iBankNameEn;
        /**
         * Краткое наименование организации.
         */
        private final String iBankShortName;
        /**
         * ИНН организации.
         */
        private final String iBankInn;
        /**
         * The bank's contact block. Its equals covers the address fields and phones but not the
         * payer and payee names.
         */
        private final LanleNixInfo contactInfo;
        /**
         * Kept by reference, like bankParams. Each account also stores its own bic and iBankCode
         * fields.
         */
        private final List<BankAccountInfo> accounts;
        /**
         * Name/value pairs kept in list order. Duplicate names are allowed, and no lookup by name
         * is offered in this class.
         */
        private final List<BankParam> bankParams;
        private final boolean closed;

        /**
         * iBankCode and closed are primitives, so they are the only parameters without a null
         * check.
         */
        public BankInfo(String bic, String corrAcc, String swift, long iBankCode, String name, String iBankName, String iBankNameEn, String iBankShortName, String iBankInn, LanleNixInfo contactInfo, List<BankAccountInfo> accounts, List<BankParam> bankParams, boolean closed) {
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(corrAcc, "corrAcc");
            Intrinsics.checkNotNullParameter(swift, "swift");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(iBankName, "iBankName");
            Intrinsics.checkNotNullParameter(iBankNameEn, "iBankNameEn");
            Intrinsics.checkNotNullParameter(iBankShortName, "iBankShortName");
            Intrinsics.checkNotNullParameter(iBankInn, "iBankInn");
            Intrinsics.checkNotNullParameter(contactInfo, "contactInfo");
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            Intrinsics.checkNotNullParameter(bankParams, "bankParams");

            this.bic = bic;
            this.corrAcc = corrAcc;
            this.swift = swift;
            this.iBankCode = iBankCode;
            this.name = name;
            this.iBankName = iBankName;
            this.iBankNameEn = iBankNameEn;
            this.iBankShortName = iBankShortName;
            this.iBankInn = iBankInn;
            this.contactInfo = contactInfo;
            this.accounts = accounts;
            this.bankParams = bankParams;
            this.closed = closed;
        }

        /**
         * Repeats the constructor's checks and returns a new BankInfo, leaving the receiver as it
         * was.
         */
        public final BankInfo copy(String bic, String corrAcc, String swift, long iBankCode, String name, String iBankName, String iBankNameEn, String iBankShortName, String iBankInn, LanleNixInfo contactInfo, List<BankAccountInfo> accounts, List<BankParam> bankParams, boolean closed) {
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(corrAcc, "corrAcc");
            Intrinsics.checkNotNullParameter(swift, "swift");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(iBankName, "iBankName");
            Intrinsics.checkNotNullParameter(iBankNameEn, "iBankNameEn");
            Intrinsics.checkNotNullParameter(iBankShortName, "iBankShortName");
            Intrinsics.checkNotNullParameter(iBankInn, "iBankInn");
            Intrinsics.checkNotNullParameter(contactInfo, "contactInfo");
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            Intrinsics.checkNotNullParameter(bankParams, "bankParams");
            return new BankInfo(bic, corrAcc, swift, iBankCode, name, iBankName, iBankNameEn, iBankShortName, iBankInn, contactInfo, accounts, bankParams, closed);
        }

        /**
         * The default-argument form of copy: each set bit of the mask keeps that field of self in
         * place of the argument at the same position.
         */
        public static BankInfo copy$default(BankInfo self, String bic, String corrAcc, String swift, long iBankCode, String name, String iBankName, String iBankNameEn, String iBankShortName, String iBankInn, LanleNixInfo contactInfo, List<BankAccountInfo> accounts, List<BankParam> bankParams, boolean closed, int mask, Object marker) {
            // Mask bits follow the parameter order: 1 bic, 2 corrAcc, 4 swift, 8 iBankCode, 16
            // name, 32 iBankName, 64 iBankNameEn, 128 iBankShortName, 256 iBankInn, 512
            // contactInfo, 1024 accounts, 2048 bankParams, 4096 closed. Mask 8191 keeps all
            // thirteen and returns an equal copy. marker is not read.
            return self.copy(
                (mask & 1) != 0 ? self.bic : bic,
                (mask & 2) != 0 ? self.corrAcc : corrAcc,
                (mask & 4) != 0 ? self.swift : swift,
                (mask & 8) != 0 ? self.iBankCode : iBankCode,
                (mask & 16) != 0 ? self.name : name,
                (mask & 32) != 0 ? self.iBankName : iBankName,
                (mask & 64) != 0 ? self.iBankNameEn : iBankNameEn,
                (mask & 128) != 0 ? self.iBankShortName : iBankShortName,
                (mask & 256) != 0 ? self.iBankInn : iBankInn,
                (mask & 512) != 0 ? self.contactInfo : contactInfo,
                (mask & 1024) != 0 ? self.accounts : accounts,
                (mask & 2048) != 0 ? self.bankParams : bankParams,
                (mask & 4096) != 0 ? self.closed : closed);
        }

        public final String getBic() {
            return bic;
        }

        public final String getCorrAcc() {
            return corrAcc;
        }

        public final String getSwift() {
            return swift;
        }

        /**
         * getId returns the same value. getCode returns it as text.
         */
        public final long getIBankCode() {
            return iBankCode;
        }

        /**
         * The bank's id: its identification code in iBank.
         */
        public final long getId() {
            // Same long as getIBankCode. BankAccountInfo keeps its own iBankCode as well.
            return this.iBankCode;
        }

        /** The bank's code as the bank choice lists it (its iBank code as text). */
        public final String getCode() {
            // Decimal text of the long with no padding: 1234 gives "1234" and -5 gives "-5".
            return String.valueOf(iBankCode);
        }

        public final String getName() {
            return name;
        }

        public final String getIBankName() {
            return iBankName;
        }

        public final String getIBankNameEn() {
            return iBankNameEn;
        }

        public final LanleNixInfo getContactInfo() {
            return contactInfo;
        }

        public final List<BankAccountInfo> getAccounts() {
            return accounts;
        }

        public final boolean isClosed() {
            return closed;
        }

        /**
         * iBankCode and closed compare by value. The other eleven fields go through areEqual. The
         * class is final, so the instanceof test keeps equality symmetric.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankInfo)) {
                return false;
            }
            BankInfo other = (BankInfo) o;
            return Intrinsics.areEqual(bic, other.bic)
                    && Intrinsics.areEqual(corrAcc, other.corrAcc)
                    && Intrinsics.areEqual(swift, other.swift)
                    && iBankCode == other.iBankCode
                    && Intrinsics.areEqual(name, other.name)
                    && Intrinsics.areEqual(iBankName, other.iBankName)
                    && Intrinsics.areEqual(iBankNameEn, other.iBankNameEn)
                    && Intrinsics.areEqual(iBankShortName, other.iBankShortName)
                    && Intrinsics.areEqual(iBankInn, other.iBankInn)
                    && Intrinsics.areEqual(contactInfo, other.contactInfo)
                    && Intrinsics.areEqual(accounts, other.accounts)
                    && Intrinsics.areEqual(bankParams, other.bankParams)
                    && closed == other.closed;
        }

        /**
         * Long.hashCode folds the upper and lower 32 bits together. Boolean.hashCode gives 1231
         * for true and 1237 for false. The field order matches equals.
         */
        @Override
        public int hashCode() {
            int result = bic.hashCode();
            result = result * 31 + corrAcc.hashCode();
            result = result * 31 + swift.hashCode();
            result = result * 31 + Long.hashCode(iBankCode);
            result = result * 31 + name.hashCode();
            result = result * 31 + iBankName.hashCode();
            result = result * 31 + iBankNameEn.hashCode();
            result = result * 31 + iBankShortName.hashCode();
            result = result * 31 + iBankInn.hashCode();
            result = result * 31 + contactInfo.hashCode();
            result = result * 31 + accounts.hashCode();
            result = result * 31 + bankParams.hashCode();
            result = result * 31 + Boolean.hashCode(closed);
            return result;
        }

        /**
         * The text begins with "Bank(" rather than the class name. contactInfo and accounts print
         * through their own toString.
         */
        @Override
        public String toString() {
            return "Bank(bic=" + bic + ", corrAcc=" + corrAcc + ", swift=" + swift + ", iBankCode=" + iBankCode
                    + ", name=" + name + ", iBankName=" + iBankName + ", iBankNameEn=" + iBankNameEn
                    + ", iBankShortName=" + iBankShortName + ", iBankInn=" + iBankInn
                    + ", contactInfo=" + contactInfo + ", accounts=" + accounts + ", bankParams=" + bankParams
                    + ", closed=" + closed + ")";
        }

        /**
         * A name/value parameter of a bank. Both parts are checked non-null, and equality needs
         * both to match.
         */
        public static final class BankParam {
            private final String name;
            private final String value;

            public BankParam(String name, String value) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(value, "value");
                this.name = name;
                this.value = value;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof BankParam)) {
                    return false;
                }
                BankParam other = (BankParam) o;
                return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(value, other.value);
            }

            @Override
            public int hashCode() {
                // Example: name "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
                return name.hashCode() * 31 + value.hashCode();
            }

            @Override
            public String toString() {
                return "BankParam(name=" + name + ", value=" + value + ")";
            }

        }

        /**
         * One account of the client at a bank. It is Parcelable, so Android can put it in a
         * Parcel. Its three enum fields travel by constant name, and the one nullable field
         * travels with a presence flag.
         */
        public static final class BankAccountInfo implements Parcelable {
            private final String bic;
            private final String accountNumber;
            private final String currency;
            private final String iBankAccountId;
            private final AccountType type;
            /**
             * BigDecimal.equals also compares scale, so remainders of 1.0 and 1.00 make two
             * otherwise equal accounts unequal, and their hashes differ too.
             */
            private final BigDecimal remainder;
            private final String remainderDate;
            private final String createDate;
            private final String closingDate;
            private final boolean paymentAttachRequired;
            private final AccountStatus status;
            private final String comments;
            private final String commentsEn;
            private final String clientComments;
            private final String intAccount;
            private final boolean budget;
            /**
             * The only field that may be null. hashCode maps null to 0, and the parcel writes a
             * 0/1 flag before the value.
             */
            private final Integer assignmentId;
            private final String freeBalance;
            private final String freeBalanceDate;
            private final boolean passive;
            private final AccessLevel accessType;
            private final long iBankCode;

            /**
             * Every reference except assignmentId is checked. The three booleans and iBankCode are
             * primitives and cannot be null.
             */
            public BankAccountInfo(String bic, String accountNumber, String currency, String iBankAccountId, AccountType type, BigDecimal remainder, String remainderDate, String createDate, String closingDate, boolean paymentAttachRequired, AccountStatus status, String comments, String commentsEn, String clientComments, String intAccount, boolean budget, Integer assignmentId, String freeBalance, String freeBalanceDate, boolean passive, AccessLevel accessType, long iBankCode) {
                Intrinsics.checkNotNullParameter(bic, "bic");
                Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
                Intrinsics.checkNotNullParameter(currency, "currency");
                Intrinsics.checkNotNullParameter(iBankAccountId, "iBankAccountId");
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(remainder, "remainder");
                Intrinsics.checkNotNullParameter(remainderDate, "remainderDate");
                Intrinsics.checkNotNullParameter(createDate, "createDate");
                Intrinsics.checkNotNullParameter(closingDate, "closingDate");
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(comments, "comments");
                Intrinsics.checkNotNullParameter(commentsEn, "commentsEn");
                Intrinsics.checkNotNullParameter(clientComments, "clientComments");
                Intrinsics.checkNotNullParameter(intAccount, "intAccount");
                Intrinsics.checkNotNullParameter(freeBalance, "freeBalance");
                Intrinsics.checkNotNullParameter(freeBalanceDate, "freeBalanceDate");
                Intrinsics.checkNotNullParameter(accessType, "accessType");

                this.bic = bic;
                this.accountNumber = accountNumber;
                this.currency = currency;
                this.iBankAccountId = iBankAccountId;
                this.type = type;
                this.remainder = remainder;
                this.remainderDate = remainderDate;
                this.createDate = createDate;
                this.closingDate = closingDate;
                this.paymentAttachRequired = paymentAttachRequired;
                this.status = status;
                this.comments = comments;
                this.commentsEn = commentsEn;
                this.clientComments = clientComments;
                this.intAccount = intAccount;
                this.budget = budget;
                this.assignmentId = assignmentId;
                this.freeBalance = freeBalance;
                this.freeBalanceDate = freeBalanceDate;
                this.passive = passive;
                this.accessType = accessType;
                this.iBankCode = iBankCode;
            }

            public final String getBic() {
                return bic;
            }

            public final String getAccountNumber() {
                return accountNumber;
            }

            /**
             * The account number under the name the transfer type resolver reads.
             */
            public final String getNumber() {
                // Same value as getAccountNumber, getAccount and getSecondaryKey.
                return getAccountNumber();
            }

            public final String getCurrency() {
                return currency;
            }

            public final String getIBankAccountId() {
                return iBankAccountId;
            }

            public final AccountType getType() {
                return type;
            }

            public final BigDecimal getRemainder() {
                return remainder;
            }

            public final String getCreateDate() {
                return createDate;
            }

            /** The account's id at the bank, as the account chart names it. */
            public final String getId() {
                // Same value as getAccountId and accountNumber().
                return iBankAccountId;
            }

            /** The opening date, as the account chart names it. */
            public final String getCreatedDate() {
                return createDate;
            }

            /** The opening date (yyyy-MM-dd), as the statement checks its period against it. */
            public final String getOpeningDate() {
                // Returned as stored. No parsing or format check happens here.
                return createDate;
            }

            /** The account's id at the bank, as the statement screen is opened with it. */
            public final String getAccountId() {
                return iBankAccountId;
            }

            /** The account number, as the product screen matches accounts by it. */
            public final String getAccount() {
                return accountNumber;
            }

            /** The name the client gave the account (its comments), as the product screen shows it. */
            public final String getAlias() {
                // Returns clientComments, not comments.
                return clientComments;
            }

            /** The first key a statement is asked for by: the bank's BIC. */
            public final String getPrimaryKey() {
                // Together with getSecondaryKey it gives the pair (bic, accountNumber). Two
                // accounts with the same pair give the same keys.
                return bic;
            }

            /** The second key a statement is asked for by: the account number. */
            public final String getSecondaryKey() {
                return accountNumber;
            }

            public final String getClosingDate() {
                return closingDate;
            }

            public final boolean isPaymentAttachRequired() {
                return paymentAttachRequired;
            }

            public final AccountStatus getStatus() {
                return status;
            }

            public final String getComments() {
                return comments;
            }

            public final String getClientComments() {
                return clientComments;
            }

            public final String getFreeBalance() {
                return freeBalance;
            }

            public final boolean isPassive() {
                return passive;
            }

            public final AccessLevel getAccessType() {
                return accessType;
            }

            /**
             * Same field as getBic and getPrimaryKey.
             */
            public final String bic() {
                return this.bic;
            }

            // the account's id at the bank: its callers match it to a product's or a deposit's account id
            public final String accountNumber() {
                // This differs from getAccountNumber, which returns accountNumber. Here the result
                // is iBankAccountId, the same value as getId and getAccountId.
                return this.iBankAccountId;
            }

            public final String currency() {
                return this.currency;
            }

            /**
             * Same value as getType.
             */
            public final AccountType type() {
                return this.type;
            }

            public final long getIBankCode() {
                return iBankCode;
            }

            public final boolean isBudget() {
                return budget;
            }

            /**
             * The enums compare with ==, which is enough since each constant is a single instance.
             * The primitives compare by value. The remaining fields use areEqual, and the
             * BigDecimal comparison there includes scale.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof BankAccountInfo)) {
                    return false;
                }
                BankAccountInfo other = (BankAccountInfo) o;
                return Intrinsics.areEqual(bic, other.bic)
                        && Intrinsics.areEqual(accountNumber, other.accountNumber)
                        && Intrinsics.areEqual(currency, other.currency)
                        && Intrinsics.areEqual(iBankAccountId, other.iBankAccountId)
                        && type == other.type
                        && Intrinsics.areEqual(remainder, other.remainder)
                        && Intrinsics.areEqual(remainderDate, other.remainderDate)
                        && Intrinsics.areEqual(createDate, other.createDate)
                        && Intrinsics.areEqual(closingDate, other.closingDate)
                        && paymentAttachRequired == other.paymentAttachRequired
                        && status == other.status
                        && Intrinsics.areEqual(comments, other.comments)
                        && Intrinsics.areEqual(commentsEn, other.commentsEn)
                        && Intrinsics.areEqual(clientComments, other.clientComments)
                        && Intrinsics.areEqual(intAccount, other.intAccount)
                        && budget == other.budget
                        && Intrinsics.areEqual(assignmentId, other.assignmentId)
                        && Intrinsics.areEqual(freeBalance, other.freeBalance)
                        && Intrinsics.areEqual(freeBalanceDate, other.freeBalanceDate)
                        && passive == other.passive
                        && accessType == other.accessType
                        && iBankCode == other.iBankCode;
            }

            /**
             * Every field hashed without a guard is checked non-null at construction. assignmentId
             * alone needs the null-to-0 case.
             */
            @Override
            public int hashCode() {
                int result = bic.hashCode();
                result = result * 31 + accountNumber.hashCode();
                result = result * 31 + currency.hashCode();
                result = result * 31 + iBankAccountId.hashCode();
                result = result * 31 + type.hashCode();
                result = result * 31 + remainder.hashCode();
                result = result * 31 + remainderDate.hashCode();
                result = result * 31 + createDate.hashCode();
                result = result * 31 + closingDate.hashCode();
                result = result * 31 + Boolean.hashCode(paymentAttachRequired);
                result = result * 31 + status.hashCode();
                result = result * 31 + comments.hashCode();
                result = result * 31 + commentsEn.hashCode();
                result = result * 31 + clientComments.hashCode();
                result = result * 31 + intAccount.hashCode();
                result = result * 31 + Boolean.hashCode(budget);
                result = result * 31 + (assignmentId == null ? 0 : assignmentId.hashCode());
                result = result * 31 + freeBalance.hashCode();
                result = result * 31 + freeBalanceDate.hashCode();
                result = result * 31 + Boolean.hashCode(passive);
                result = result * 31 + accessType.hashCode();
                result = result * 31 + Long.hashCode(iBankCode);
                return result;
            }

            @Override
            public String toString() {
                return "BankAccountInfo(bic=" + bic + ", accountNumber=" + accountNumber + ", currency=" + currency
                        + ", iBankAccountId=" + iBankAccountId + ", type=" + type + ", remainder=" + remainder
                        + ", remainderDate=" + remainderDate + ", createDate=" + createDate
                        + ", closingDate=" + closingDate + ", paymentAttachRequired=" + paymentAttachRequired
                        + ", status=" + status + ", comments=" + comments + ", commentsEn=" + commentsEn
                        + ", clientComments=" + clientComments + ", intAccount=" + intAccount + ", budget=" + budget
                        + ", assignmentId=" + assignmentId + ", freeBalance=" + freeBalance
                        + ", freeBalanceDate=" + freeBalanceDate + ", passive=" + passive
                        + ", accessType=" + accessType + ", iBankCode=" + iBankCode + ")";
            }

            /**
             * Writes the fields in declaration order, and CREATOR reads them back in exactly that
             * order. A field added, removed or moved must change both sides at the same position,
             * or every later read takes the wrong value. flags is not used.
             */
            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeString(bic);
                out.writeString(accountNumber);
                out.writeString(currency);
                out.writeString(iBankAccountId);
                // Enums travel by constant name. On reading, valueOf throws
                // IllegalArgumentException for a name the enum no longer has, so renaming a
                // constant breaks parcels written before the rename.
                out.writeString(type.name());
                // Written through Java serialization. readSerializable returns an Object, which
                // the reader casts back to BigDecimal.
                out.writeSerializable(remainder);
                out.writeString(remainderDate);
                out.writeString(createDate);
                out.writeString(closingDate);
                // Booleans travel as ints, 1 for true and 0 for false. The reader takes any
                // nonzero int as true.
                out.writeInt(paymentAttachRequired ? 1 : 0);
                out.writeString(status.name());
                out.writeString(comments);
                out.writeString(commentsEn);
                out.writeString(clientComments);
                out.writeString(intAccount);
                out.writeInt(budget ? 1 : 0);
                // Example: null writes a single 0, while 7 writes 1 and then 7. The reader reads
                // the second int only after a nonzero flag, so the two stay aligned.
                if (assignmentId == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    out.writeInt(assignmentId);
                }
                out.writeString(freeBalance);
                out.writeString(freeBalanceDate);
                out.writeInt(passive ? 1 : 0);
                out.writeString(accessType.name());
                // Written last. Anything read after it would belong to the next value in the
                // parcel.
                out.writeLong(iBankCode);
            }

            @Override
            public int describeContents() {
                // 0 means the object holds no file descriptors.
                return 0;
            }

            /**
             * Android finds a Parcelable's creator through a public static field named exactly
             * CREATOR, so this field must keep its name and modifiers.
             */
            public static final Parcelable.Creator<BankAccountInfo> CREATOR = new Parcelable.Creator<BankAccountInfo>() {
                @Override
                public BankAccountInfo createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates the arguments left to right, so each read takes the next
                    // value in the order writeToParcel wrote them. The constructor's null checks
                    // then reject a missing string before an object is built.
                    return new BankAccountInfo(parcel.readString(),
                                               parcel.readString(),
                                               parcel.readString(),
                                               parcel.readString(),
                                               AccountType.valueOf(parcel.readString()),
                                               (BigDecimal) parcel.readSerializable(),
                                               parcel.readString(),
                                               parcel.readString(),
                                               parcel.readString(),
                                               parcel.readInt() != 0,
                                               AccountStatus.valueOf(parcel.readString()),
                                               parcel.readString(),
                                               parcel.readString(),
                                               parcel.readString(),
                                               parcel.readString(),
                                               parcel.readInt() != 0,
                                               parcel.readInt() == 0 ? null : parcel.readInt(),
                                               parcel.readString(),
                                               parcel.readString(),
                                               parcel.readInt() != 0,
                                               AccessLevel.valueOf(parcel.readString()),
                                               parcel.readLong());
                }

                @Override
                public BankAccountInfo[] newArray(int size) {
                    // Returns an array of the requested size with every slot null.
                    return new BankAccountInfo[size];
                }

            };
        }

        /**
         * The bank's contact block: country, city and address in two languages, web site, e-mail
         * and phone list. The ten constructor fields are checked and final. payerName and
         * payeeName are mutable, start as null, and are left out of equals, hashCode and toString.
         */
        public static final class LanleNixInfo {
            private final String country;
            private final String countryEn;
            private final String countryCode;
            private final String city;
            private final String cityEn;
            private final String address;
            private final String addressEn;
            private final String web;
            private final String email;
            /**
             * Kept by reference in the order given. Equality compares the lists element by element
             * through BankPhone.equals.
             */
            private final List<BankPhone> phones;
            // The names the bank registers the client's payments under (the requisites' merchant
            // and recipient), when the bank sends them.
            private String payerName;
            private String payeeName;

            /**
             * All ten parameters are checked before assignment. The payer and payee names are not
             * parameters.
             */
            public LanleNixInfo(String country, String countryEn, String countryCode, String city, String cityEn, String address, String addressEn, String web, String email, List<BankPhone> phones) {
                Intrinsics.checkNotNullParameter(country, "country");
                Intrinsics.checkNotNullParameter(countryEn, "countryEn");
                Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                Intrinsics.checkNotNullParameter(city, "city");
                Intrinsics.checkNotNullParameter(cityEn, "cityEn");
                Intrinsics.checkNotNullParameter(address, "address");
                Intrinsics.checkNotNullParameter(addressEn, "addressEn");
                Intrinsics.checkNotNullParameter(web, "web");
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(phones, "phones");

                this.country = country;
                this.countryEn = countryEn;
                this.countryCode = countryCode;
                this.city = city;
                this.cityEn = cityEn;
                this.address = address;
                this.addressEn = addressEn;
                this.web = web;
                this.email = email;
                this.phones = phones;
            }

            public final String getAddress() {
                return this.address;
            }

            public final String getAddressEn() {
                return this.addressEn;
            }

            /**
             * Same field as getLatinCity.
             */
            public final String getCityEn() {
                return this.cityEn;
            }

            /**
             * The client's name as the bank's payment links show it (the merchant).
             */
            public final String getPayerName() {
                // Null unless the field has been set, since the constructor does not assign it.
                // getPayeeName behaves the same way.
                return this.payerName;
            }

            /**
             * The client's name as the bank's requisites show it (the recipient).
             */
            public final String getPayeeName() {
                return this.payeeName;
            }

            public final String getLatinCity() {
                return this.cityEn;
            }

            /**
             * Same field as getAddressEn.
             */
            public final String getLatinAddress() {
                return this.addressEn;
            }

            /**
             * Covers the ten constructor fields. Two blocks that differ only in payer or payee
             * name are equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LanleNixInfo)) {
                    return false;
                }
                LanleNixInfo other = (LanleNixInfo) o;
                return Intrinsics.areEqual(country, other.country)
                        && Intrinsics.areEqual(countryEn, other.countryEn)
                        && Intrinsics.areEqual(countryCode, other.countryCode)
                        && Intrinsics.areEqual(city, other.city)
                        && Intrinsics.areEqual(cityEn, other.cityEn)
                        && Intrinsics.areEqual(address, other.address)
                        && Intrinsics.areEqual(addressEn, other.addressEn)
                        && Intrinsics.areEqual(web, other.web)
                        && Intrinsics.areEqual(email, other.email)
                        && Intrinsics.areEqual(phones, other.phones);
            }

            /**
             * Every hashed field is checked non-null at construction, so no guard is needed. The
             * mutable names are left out, so changing them does not move the hash.
             */
            @Override
            public int hashCode() {
                int result = country.hashCode();
                result = result * 31 + countryEn.hashCode();
                result = result * 31 + countryCode.hashCode();
                result = result * 31 + city.hashCode();
                result = result * 31 + cityEn.hashCode();
                result = result * 31 + address.hashCode();
                result = result * 31 + addressEn.hashCode();
                result = result * 31 + web.hashCode();
                result = result * 31 + email.hashCode();
                result = result * 31 + phones.hashCode();
                return result;
            }

            @Override
            public String toString() {
                return "LanleNixInfo(country=" + country + ", countryEn=" + countryEn + ", countryCode=" + countryCode
                        + ", city=" + city + ", cityEn=" + cityEn + ", address=" + address + ", addressEn=" + addressEn
                        + ", web=" + web + ", email=" + email + ", phones=" + phones + ")";
            }

            /**
             * A named phone entry. Both parts are checked non-null, and the text form begins with
             * "Phone(".
             */
            public static final class BankPhone {
                private final String name;
                private final String number;

                public BankPhone(String name, String number) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(number, "number");
                    this.name = name;
                    this.number = number;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof BankPhone)) {
                        return false;
                    }
                    BankPhone other = (BankPhone) o;
                    return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(number, other.number);
                }

                @Override
                public int hashCode() {
                    // Same pattern as BankParam: name hash times 31, plus number hash.
                    return name.hashCode() * 31 + number.hashCode();
                }

                @Override
                public String toString() {
                    return "Phone(name=" + name + ", number=" + number + ")";
                }

            }

        }

    }

    /**
     * The client's address and contact fields. Structured address parts and the ready-made addr,
     * factAddr, addrLatin and combinedAddr strings are stored side by side, and nothing here
     * builds one from the others. All twenty-four strings are checked non-null.
     */
    public static final class ContactInfo {

        private final String countryCode;
        private final String country;
        private final String countryLatin;
        private final String city;
        private final String addrPostalIndex;
        private final String addrRegion;
        private final String addrDistrict;
        private final String addrSettlement;
        private final String addrStreet;
        private final String addrHouse;
        private final String addrBuilding;
        private final String addrOffice;
        private final String cityLatin;
        private final String addr;
        private final String factAddr;
        private final String addrLatin;
        private final String combinedAddr;
        private final String telephone;
        private final String telephoneSms;
        private final String sbpTransferMobile;
        private final String fio;
        private final String fax;
        private final String email;
        private final String telex;

        /**
         * Twenty-four string parameters, all checked before any field is assigned.
         */
        public ContactInfo(String countryCode, String country, String countryLatin, String city, String addrPostalIndex, String addrRegion, String addrDistrict, String addrSettlement, String addrStreet, String addrHouse, String addrBuilding, String addrOffice, String cityLatin, String addr, String factAddr, String addrLatin, String combinedAddr, String telephone, String telephoneSms, String sbpTransferMobile, String fio, String fax, String email, String telex) {
            Intrinsics.checkNotNullParameter(countryCode, "countryCode");
            Intrinsics.checkNotNullParameter(country, "country");
            Intrinsics.checkNotNullParameter(countryLatin, "countryLatin");
            Intrinsics.checkNotNullParameter(city, "city");
            Intrinsics.checkNotNullParameter(addrPostalIndex, "addrPostalIndex");
            Intrinsics.checkNotNullParameter(addrRegion, "addrRegion");
            Intrinsics.checkNotNullParameter(addrDistrict, "addrDistrict");
            Intrinsics.checkNotNullParameter(addrSettlement, "addrSettlement");
            Intrinsics.checkNotNullParameter(addrStreet, "addrStreet");
            Intrinsics.checkNotNullParameter(addrHouse, "addrHouse");
            Intrinsics.checkNotNullParameter(addrBuilding, "addrBuilding");
            Intrinsics.checkNotNullParameter(addrOffice, "addrOffice");
            Intrinsics.checkNotNullParameter(cityLatin, "cityLatin");
            Intrinsics.checkNotNullParameter(addr, "addr");
            Intrinsics.checkNotNullParameter(factAddr, "factAddr");
            Intrinsics.checkNotNullParameter(addrLatin, "addrLatin");
            Intrinsics.checkNotNullParameter(combinedAddr, "combinedAddr");
            Intrinsics.checkNotNullParameter(telephone, "telephone");
            Intrinsics.checkNotNullParameter(telephoneSms, "telephoneSms");
            Intrinsics.checkNotNullParameter(sbpTransferMobile, "sbpTransferMobile");
            Intrinsics.checkNotNullParameter(fio, "fio");
            Intrinsics.checkNotNullParameter(fax, "fax");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(telex, "telex");

            this.countryCode = countryCode;
            this.country = country;
            this.countryLatin = countryLatin;
            this.city = city;
            this.addrPostalIndex = addrPostalIndex;
            this.addrRegion = addrRegion;
            this.addrDistrict = addrDistrict;
            this.addrSettlement = addrSettlement;
            this.addrStreet = addrStreet;
            this.addrHouse = addrHouse;
            this.addrBuilding = addrBuilding;
            this.addrOffice = addrOffice;
            this.cityLatin = cityLatin;
            this.addr = addr;
            this.factAddr = factAddr;
            this.addrLatin = addrLatin;
            this.combinedAddr = combinedAddr;
            this.telephone = telephone;
            this.telephoneSms = telephoneSms;
            this.sbpTransferMobile = sbpTransferMobile;
            this.fio = fio;
            this.fax = fax;
            this.email = email;
            this.telex = telex;
        }

        public final String getCityLatin() {
            return cityLatin;
        }

        public final String getAddr() {
            return addr;
        }

        public final String getFactAddr() {
            return factAddr;
        }

        /**
         * The actual (fact) and legal addresses as the payment form reads them: empty when the
         * bank sent none.
         */
        public final String getActualAddress() {
            // Returns factAddr, or "" in place of null. getLegalAddress does the same with addr.
            // These are the values Company receives.
            return factAddr != null ? factAddr : "";
        }

        public final String getLegalAddress() {
            return addr != null ? addr : "";
        }

        public final String getAddrLatin() {
            return addrLatin;
        }

        /**
         * Same field as getAddrLatin. getLatinCity and getCityLatin also share a field.
         */
        public final String getLatinAddress() {
            return addrLatin;
        }

        public final String getLatinCity() {
            return cityLatin;
        }

        /**
         * Same field as getAddr, but without the empty-string fallback of getLegalAddress.
         */
        public final String getAddress() {
            return addr;
        }

        /**
         * Same field as getTelephone. telephoneSms is a separate field.
         */
        public final String getPhone() {
            return telephone;
        }

        public final String getCombinedAddr() {
            return combinedAddr;
        }

        public final String getTelephone() {
            return telephone;
        }

        public final String getSbpTransferMobile() {
            return sbpTransferMobile;
        }

        public final String getFio() {
            return fio;
        }

        public final String getEmail() {
            return email;
        }

        /**
         * All twenty-four fields compare through areEqual in declaration order. The class is
         * final, so the instanceof test keeps equality symmetric.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ContactInfo)) {
                return false;
            }
            ContactInfo other = (ContactInfo) o;
            return Intrinsics.areEqual(countryCode, other.countryCode)
                    && Intrinsics.areEqual(country, other.country)
                    && Intrinsics.areEqual(countryLatin, other.countryLatin)
                    && Intrinsics.areEqual(city, other.city)
                    && Intrinsics.areEqual(addrPostalIndex, other.addrPostalIndex)
                    && Intrinsics.areEqual(addrRegion, other.addrRegion)
                    && Intrinsics.areEqual(addrDistrict, other.addrDistrict)
                    && Intrinsics.areEqual(addrSettlement, other.addrSettlement)
                    && Intrinsics.areEqual(addrStreet, other.addrStreet)
                    && Intrinsics.areEqual(addrHouse, other.addrHouse)
                    && Intrinsics.areEqual(addrBuilding, other.addrBuilding)
                    && Intrinsics.areEqual(addrOffice, other.addrOffice)
                    && Intrinsics.areEqual(cityLatin, other.cityLatin)
                    && Intrinsics.areEqual(addr, other.addr)
                    && Intrinsics.areEqual(factAddr, other.factAddr)
                    && Intrinsics.areEqual(addrLatin, other.addrLatin)
                    && Intrinsics.areEqual(combinedAddr, other.combinedAddr)
                    && Intrinsics.areEqual(telephone, other.telephone)
                    && Intrinsics.areEqual(telephoneSms, other.telephoneSms)
                    && Intrinsics.areEqual(sbpTransferMobile, other.sbpTransferMobile)
                    && Intrinsics.areEqual(fio, other.fio)
                    && Intrinsics.areEqual(fax, other.fax)
                    && Intrinsics.areEqual(email, other.email)
                    && Intrinsics.areEqual(telex, other.telex);
        }

        /**
         * No null guards are needed, because the constructor rejects a null in each of the
         * twenty-four fields.
         */
        @Override
        public int hashCode() {
            int result = countryCode.hashCode();
            result = result * 31 + country.hashCode();
            result = result * 31 + countryLatin.hashCode();
            result = result * 31 + city.hashCode();
            result = result * 31 + addrPostalIndex.hashCode();
            result = result * 31 + addrRegion.hashCode();
            result = result * 31 + addrDistrict.hashCode();
            result = result * 31 + addrSettlement.hashCode();
            result = result * 31 + addrStreet.hashCode();
            result = result * 31 + addrHouse.hashCode();
            result = result * 31 + addrBuilding.hashCode();
            result = result * 31 + addrOffice.hashCode();
            result = result * 31 + cityLatin.hashCode();
            result = result * 31 + addr.hashCode();
            result = result * 31 + factAddr.hashCode();
            result = result * 31 + addrLatin.hashCode();
            result = result * 31 + combinedAddr.hashCode();
            result = result * 31 + telephone.hashCode();
            result = result * 31 + telephoneSms.hashCode();
            result = result * 31 + sbpTransferMobile.hashCode();
            result = result * 31 + fio.hashCode();
            result = result * 31 + fax.hashCode();
            result = result * 31 + email.hashCode();
            result = result * 31 + telex.hashCode();
            return result;
        }

        /**
         * Prints all twenty-four fields in declaration order, so the text also carries phone
         * numbers and the e-mail address.
         */
        @Override
        public String toString() {
            return "ContactInfo(countryCode=" + countryCode + ", country=" + country + ", countryLatin=" + countryLatin
                    + ", city=" + city + ", addrPostalIndex=" + addrPostalIndex + ", addrRegion=" + addrRegion
                    + ", addrDistrict=" + addrDistrict + ", addrSettlement=" + addrSettlement
                    + ", addrStreet=" + addrStreet + ", addrHouse=" + addrHouse + ", addrBuilding=" + addrBuilding
                    + ", addrOffice=" + addrOffice + ", cityLatin=" + cityLatin + ", addr=" + addr
                    + ", factAddr=" + factAddr + ", addrLatin=" + addrLatin + ", combinedAddr=" + combinedAddr
                    + ", telephone=" + telephone + ", telephoneSms=" + telephoneSms
                    + ", sbpTransferMobile=" + sbpTransferMobile + ", fio=" + fio + ", fax=" + fax
                    + ", email=" + email + ", telex=" + telex + ")";
        }

    }
}
