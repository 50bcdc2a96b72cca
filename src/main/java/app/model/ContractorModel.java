/*
 * Holds one contractor record as an immutable value: two numeric ids, bank accounts, contacts, an
 * optional IndicatorInfo block, the inn and kpp strings, a marked flag, the last event date, a
 * name and a PaymentForm. The nested Account, Contact and IndicatorInfo types follow the same
 * pattern. Their constructors reject null for every reference argument except ContractorModel's
 * indicatorInfo. Their equals, hashCode and toString cover all fields in declaration order, so two
 * objects built from equal values compare equal and hash alike.
 */
package app.model;

import java.util.Date;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorModel {
    private final long id;
    private final long clientId;
    private final List<Account> accounts;
    private final String comment;
    private final List<Contact> contacts;
    /**
     * The only reference field that may be null, because the constructor does not check it;
     * hashCode maps null to 0, and Intrinsics.areEqual in equals treats two nulls as equal.
     */
    private final IndicatorInfo indicatorInfo;
    private final String inn;
    /**
     * Read by both getMarked and isMarked, which return this same field.
     */
    private final boolean marked;
    private final String kpp;
    private final Date lastEventDate;
    private final String name;
    private final PaymentForm paymentForm;

    public ContractorModel(long id, long clientId, List<Account> accounts, String comment, List<Contact> contacts, IndicatorInfo indicatorInfo, String inn, boolean marked, String kpp, Date lastEventDate, String name, PaymentForm paymentForm) {
        // The null checks run before any field is assigned, so one null argument fails
        // construction as a whole. The primitives id, clientId and marked cannot be null.
        // indicatorInfo is deliberately left unchecked.
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(kpp, "kpp");
        Intrinsics.checkNotNullParameter(lastEventDate, "lastEventDate");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(paymentForm, "paymentForm");
        this.id = id;
        this.clientId = clientId;
        this.accounts = accounts;
        this.comment = comment;
        this.contacts = contacts;
        this.indicatorInfo = indicatorInfo;
        this.inn = inn;
        this.marked = marked;
        this.kpp = kpp;
        this.lastEventDate = lastEventDate;
        this.name = name;
        this.paymentForm = paymentForm;
    }

    public final List<Account> getAccounts() {
        return this.accounts;
    }

    public final String getComment() {
        return this.comment;
    }

    public final List<Contact> getContacts() {
        return this.contacts;
    }

    public final long getId() {
        return this.id;
    }

    public final String getInn() {
        return this.inn;
    }

    @Override
    public boolean equals(Object other) {
        // An identity match returns true at once. Otherwise the type is tested, and the fields are
        // then compared in declaration order, with the first mismatch returning false.
        if (this == other) {
            return true;
        }
        // The instanceof test also yields false for a null argument, so equals(null) returns false
        // without a NullPointerException.
        if (!(other instanceof ContractorModel)) {
            return false;
        }
        ContractorModel that = (ContractorModel) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.clientId != that.clientId) {
            return false;
        }
        // List equality is element by element, so the accounts must match in the same order, each
        // by Account.equals; the same holds for contacts below.
        if (!Intrinsics.areEqual(this.accounts, that.accounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, that.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, that.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicatorInfo, that.indicatorInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inn, that.inn)) {
            return false;
        }
        if (this.marked != that.marked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpp, that.kpp)) {
            return false;
        }
        // Date equality compares the stored instant in milliseconds, so two dates that print alike
        // but differ by a millisecond are unequal.
        if (!Intrinsics.areEqual(this.lastEventDate, that.lastEventDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // PaymentForm is an enum with one instance per constant, so a reference comparison is
        // exact equality.
        return this.paymentForm == that.paymentForm;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getName() {
        return this.name;
    }

    public final PaymentForm getPaymentForm() {
        return this.paymentForm;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold over the fields in the same order equals uses, which keeps
        // equal objects hashing alike; int overflow simply wraps. For example, id 5 and clientId 7
        // give Long.hashCode values 5 and 7, so 5 * 31 + 7 = 162 before the accounts hash is
        // folded in.
        int result = ((((Long.hashCode(this.id) * 31 + Long.hashCode(this.clientId)) * 31 + this.accounts.hashCode()) * 31 + this.comment.hashCode()) * 31
                + this.contacts.hashCode()) * 31;
        // indicatorInfo is read into a local for the null test; when it is null it contributes 0
        // instead of calling hashCode on null.
        IndicatorInfo indicatorInfo = this.indicatorInfo;
        // Boolean.hashCode contributes 1231 when marked is true and 1237 when it is false.
        return ((((((result + (indicatorInfo == null ? 0 : indicatorInfo.hashCode())) * 31 + this.inn.hashCode()) * 31 + Boolean.hashCode(this.marked)) * 31
                + this.kpp.hashCode()) * 31 + this.lastEventDate.hashCode()) * 31 + this.name.hashCode()) * 31 + this.paymentForm.hashCode();
    }

    public final boolean getMarked() {
        return this.marked;
    }

    /**
     * Returns the same field as getMarked.
     */
    public final boolean isMarked() {
        return this.marked;
    }

    @Override
    public String toString() {
        // Lists and nested objects print through their own toString, so accounts and contacts
        // expand into Account(...) and Contact(...) entries, and a null indicatorInfo prints as
        // null. The flag is labelled isMarked here, not marked.
        return "ContractorModel(id=" + this.id + ", clientId=" + this.clientId + ", accounts=" + this.accounts + ", comment=" + this.comment + ", contacts="
                + this.contacts + ", indicatorInfo=" + this.indicatorInfo + ", inn=" + this.inn + ", isMarked=" + this.marked + ", kpp=" + this.kpp + ", lastEventDate=" + this.lastEventDate
                + ", name=" + this.name + ", paymentForm=" + this.paymentForm + ")";
    }

    /**
     * There are four payment forms. Declaration order fixes each ordinal, from COUNTERPARTY at 0
     * to BUDGET at 3, and also the order returned by getEntries, so reordering the constants
     * changes both.
     */
    public enum PaymentForm {
        COUNTERPARTY,
        TAX,
        CUSTOMS,
        BUDGET;

        /**
         * Built once from values() when the enum initialises, giving a read-only list of the
         * constants in declaration order; getEntries returns this same instance on every call.
         */
        private static final EnumEntries<PaymentForm> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<PaymentForm> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * One bank account entry of a contractor. The four strings are required non-null, and equality
     * and hashing cover id together with every string.
     */
    public static final class Account {
        private final long id;
        private final String account;
        private final String bic;
        private final String bankAccount;
        private final String bankName;

        public Account(long id, String account, String bic, String bankAccount, String bankName) {
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            this.id = id;
            this.account = account;
            this.bic = bic;
            this.bankAccount = bankAccount;
            this.bankName = bankName;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBic() {
            return this.bic;
        }

        public final long getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Account)) {
                return false;
            }
            Account that = (Account) other;
            if (this.id != that.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.account, that.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bic, that.bic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankAccount, that.bankAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds id and the four strings with multiplier 31 in equals order; because no field
            // can be null, no null branches are needed.
            return (((Long.hashCode(this.id) * 31 + this.account.hashCode()) * 31 + this.bic.hashCode()) * 31 + this.bankAccount.hashCode()) * 31
                    + this.bankName.hashCode();
        }

        @Override
        public String toString() {
            return "Account(id=" + this.id + ", account=" + this.account + ", bic=" + this.bic + ", bankAccount=" + this.bankAccount + ", bankName=" + this.bankName + ")";
        }
    }

    /**
     * One contact person of a contractor. The four strings are required non-null, and equality
     * covers id together with every string, so two contacts with the same id but a different phone
     * are unequal.
     */
    public static final class Contact {
        private final long id;
        private final String email;
        private final String fio;
        private final String phone;
        private final String position;

        public Contact(long id, String email, String fio, String phone, String position) {
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(fio, "fio");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(position, "position");
            this.id = id;
            this.email = email;
            this.fio = fio;
            this.phone = phone;
            this.position = position;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getFio() {
            return this.fio;
        }

        public final long getId() {
            return this.id;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Contact)) {
                return false;
            }
            Contact that = (Contact) other;
            if (this.id != that.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fio, that.fio)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, that.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.position, that.position)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((Long.hashCode(this.id) * 31 + this.email.hashCode()) * 31 + this.fio.hashCode()) * 31 + this.phone.hashCode()) * 31
                    + this.position.hashCode();
        }

        @Override
        public String toString() {
            return "Contact(id=" + this.id + ", email=" + this.email + ", fio=" + this.fio + ", phone=" + this.phone + ", position=" + this.position + ")";
        }
    }

    /**
     * Eleven required strings, including error code and error message fields beside its own inn,
     * kpp, name and status. Unlike Account and Contact it has no numeric id, so equality and
     * hashing rest on the strings alone.
     */
    public static final class IndicatorInfo {
        private final String achievements;
        private final String activityFacts;
        private final String criticalFacts;
        private final String payAttentionFacts;
        private final String errorCode;
        private final String errorMessage;
        private final String inn;
        private final String kpp;
        private final String name;
        private final String shortName;
        private final String status;

        public IndicatorInfo(String achievements, String activityFacts, String criticalFacts, String payAttentionFacts, String errorCode, String errorMessage, String inn, String kpp, String name, String shortName, String status) {
            // Every argument is checked, so a partially filled block must pass empty strings
            // rather than null.
            Intrinsics.checkNotNullParameter(achievements, "achievements");
            Intrinsics.checkNotNullParameter(activityFacts, "activityFacts");
            Intrinsics.checkNotNullParameter(criticalFacts, "criticalFacts");
            Intrinsics.checkNotNullParameter(payAttentionFacts, "payAttentionFacts");
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(kpp, "kpp");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(shortName, "shortName");
            Intrinsics.checkNotNullParameter(status, "status");
            this.achievements = achievements;
            this.activityFacts = activityFacts;
            this.criticalFacts = criticalFacts;
            this.payAttentionFacts = payAttentionFacts;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.inn = inn;
            this.kpp = kpp;
            this.name = name;
            this.shortName = shortName;
            this.status = status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IndicatorInfo)) {
                return false;
            }
            IndicatorInfo that = (IndicatorInfo) other;
            if (!Intrinsics.areEqual(this.achievements, that.achievements)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.activityFacts, that.activityFacts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.criticalFacts, that.criticalFacts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payAttentionFacts, that.payAttentionFacts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inn, that.inn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kpp, that.kpp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shortName, that.shortName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds all eleven strings with multiplier 31 in declaration order, the same order
            // equals compares them.
            return (((((((((this.achievements.hashCode() * 31 + this.activityFacts.hashCode()) * 31 + this.criticalFacts.hashCode()) * 31 + this.payAttentionFacts.hashCode()) * 31
                    + this.errorCode.hashCode()) * 31 + this.errorMessage.hashCode()) * 31 + this.inn.hashCode()) * 31 + this.kpp.hashCode()) * 31 + this.name.hashCode())
                    * 31 + this.shortName.hashCode()) * 31 + this.status.hashCode();
        }

        @Override
        public String toString() {
            return "IndicatorInfo(achievements=" + this.achievements + ", activityFacts=" + this.activityFacts + ", criticalFacts=" + this.criticalFacts
                    + ", payAttentionFacts=" + this.payAttentionFacts + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", inn=" + this.inn + ", kpp="
                    + this.kpp + ", name=" + this.name + ", shortName=" + this.shortName + ", status=" + this.status + ")";
        }
    }
}
