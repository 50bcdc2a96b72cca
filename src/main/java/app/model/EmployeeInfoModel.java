/*
 * Holds one employee's data as an immutable value: personal names, occupation, snils, role, and
 * two nested groups, TordaRen for payment details and Rights, which wraps the access flags and an
 * optional Login. Every object is filled once through its constructor and then only read through
 * getters. The outer constructor rejects null for each required reference before any field is
 * assigned, while the three nested classes accept null everywhere. For all four classes, equals,
 * hashCode and toString walk the fields in constructor order. Outer equality therefore compares
 * the nested TordaRen and Rights by value, and Rights in turn compares its Login by value.
 */
package app.model;

import app.model.enums.LoginStatus;
import app.model.enums.UserRole;
import kotlin.jvm.internal.Intrinsics;

/**
 * Employee record. id, editable and createdByBank are primitives. lastName, firstName, patronymic,
 * occupation, snils, role, tordaRen and rights are required. Every field inside the nested
 * Login, Rights and TordaRen may be null.
 */
public final class EmployeeInfoModel {
    /**
     * Primitive flag, so it can never be null; it is compared last in equals and is the last value
     * folded into hashCode.
     */
    private final boolean createdByBank;
    private final boolean editable;
    private final String firstName;
    /**
     * Primitive id, checked before any other field in equals. In hashCode, Long.hashCode XORs the
     * high 32 bits into the low 32, so id 5 gives 5 and id 4294967296 (2^32) gives 1.
     */
    private final long id;
    private final String lastName;
    private final String occupation;
    private final String patronymic;
    /**
     * Required by the constructor. The flags and Login inside it may still be null, so callers
     * must check each one they read.
     */
    private final Rights rights;
    private final UserRole role;
    private final TordaRen tordaRen;
    private final String snils;

    /**
     * Login details nested inside Rights. All six fields are nullable wrappers, so "unknown"
     * (null) stays separate from false or 0.
     */
    public static final class Login {
        private final String email;
        private final String phoneNumber;
        /**
         * A null here and a value of 0 both add 0 to hashCode, because Integer 0 hashes to 0. They
         * are still unequal in equals, which keeps the equals/hashCode contract intact.
         */
        private final Integer remainingBlockTime;
        private final Integer remainingMinutesBeforeLinkExpiration;
        /**
         * A three-state flag: TRUE, FALSE, or null when the value is not known.
         */
        private final Boolean smsConfirmationEnabled;
        private final LoginStatus status;

        public Login(String email, String phoneNumber, LoginStatus status, Integer remainingBlockTime, Boolean smsConfirmationEnabled, Integer remainingMinutesBeforeLinkExpiration) {
            this.email = email;
            this.phoneNumber = phoneNumber;
            this.status = status;
            this.remainingBlockTime = remainingBlockTime;
            this.smsConfirmationEnabled = smsConfirmationEnabled;
            this.remainingMinutesBeforeLinkExpiration = remainingMinutesBeforeLinkExpiration;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final Integer getRemainingBlockTime() {
            return this.remainingBlockTime;
        }

        public final Integer getRemainingMinutesBeforeLinkExpiration() {
            return this.remainingMinutesBeforeLinkExpiration;
        }

        public final Boolean getSmsConfirmationEnabled() {
            return this.smsConfirmationEnabled;
        }

        /**
         * Value equality over all six fields. A reference check comes first, any non-Login object
         * gives false, and the field comparison stops at the first mismatch.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Login)) {
                return false;
            }
            Login typedOther = (Login) other;
            // Intrinsics.areEqual is null-safe, so two nulls count as equal and null against a
            // value does not. The status enum is compared by identity, which is enough because
            // enum constants are singletons.
            return !Intrinsics.areEqual(this.email, typedOther.email)
                   ? false
                   : !Intrinsics.areEqual(this.phoneNumber, typedOther.phoneNumber)
                     ? false
                     : this.status == typedOther.status
                       ? !Intrinsics.areEqual(this.remainingBlockTime, typedOther.remainingBlockTime)
                         ? false
                         : !Intrinsics.areEqual(this.smsConfirmationEnabled, typedOther.smsConfirmationEnabled)
                           ? false
                           : Intrinsics.areEqual(this.remainingMinutesBeforeLinkExpiration, typedOther.remainingMinutesBeforeLinkExpiration)
                       : false;
        }

        public final LoginStatus getStatus() {
            return this.status;
        }

        /**
         * Builds a base-31 polynomial in which each null field adds 0. If only email is set, with
         * hash h, the result is h·31^5, since every later step multiplies by 31 again. Overflow
         * wraps silently, which is harmless for a hash.
         */
        public int hashCode() {
            String email = this.email;
            int result = (email == null ? 0 : email.hashCode()) * 31;
            String phoneNumber = this.phoneNumber;
            result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
            LoginStatus status = this.status;
            result = (result + (status == null ? 0 : status.hashCode())) * 31;
            Integer remainingBlockTime = this.remainingBlockTime;
            result = (result + (remainingBlockTime == null ? 0 : remainingBlockTime.hashCode())) * 31;
            Boolean smsConfirmationEnabled = this.smsConfirmationEnabled;
            result = (result + (smsConfirmationEnabled == null ? 0 : smsConfirmationEnabled.hashCode())) * 31;
            Integer remainingMinutes = this.remainingMinutesBeforeLinkExpiration;
            // The last field is added without a trailing multiply, the same shape the other
            // hashCode methods in this document use.
            return result + (remainingMinutes != null ? remainingMinutes.hashCode() : 0);
        }

        /**
         * Null fields print as the literal text "null".
         */
        public String toString() {
            String email = this.email;
            String phoneNumber = this.phoneNumber;
            LoginStatus status = this.status;
            Integer remainingBlockTime = this.remainingBlockTime;
            Boolean smsConfirmationEnabled = this.smsConfirmationEnabled;
            Integer remainingMinutes = this.remainingMinutesBeforeLinkExpiration;
            return "Login(email=" + email + ", phoneNumber=" + phoneNumber + ", status=" + status + ", remainingBlockTime=" + remainingBlockTime + ", smsConfirmationEnabled=" + smsConfirmationEnabled + ", remainingMinutesBeforeLinkExpiration=" + remainingMinutes + ")";
        }
    }

    /**
     * Access flags plus an optional Login. Each flag is a nullable Boolean, so a missing value is
     * kept separate from false.
     */
    public static final class Rights {
        private final Boolean accessToIBank;
        private final Boolean blockedByBank;
        private final Boolean blockedByIndicator;
        /**
         * May be null even when the flags are set; getLogin() hands back exactly what the
         * constructor received.
         */
        private final Login login;

        public Rights(Boolean accessToIBank, Boolean blockedByBank, Boolean blockedByIndicator, Login login) {
            this.accessToIBank = accessToIBank;
            this.blockedByBank = blockedByBank;
            this.blockedByIndicator = blockedByIndicator;
            this.login = login;
        }

        public final Boolean getAccessToIBank() {
            return this.accessToIBank;
        }

        public final Boolean getBlockedByBank() {
            return this.blockedByBank;
        }

        public final Boolean getBlockedByIndicator() {
            return this.blockedByIndicator;
        }

        public final Login getLogin() {
            return this.login;
        }

        /**
         * Compares the three flags, then the login through areEqual, which calls Login.equals when
         * the login is non-null. Two Rights with different Login instances holding equal values
         * are therefore equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rights)) {
                return false;
            }
            Rights typedOther = (Rights) other;
            return !Intrinsics.areEqual(this.accessToIBank, typedOther.accessToIBank)
                   ? false
                   : !Intrinsics.areEqual(this.blockedByBank, typedOther.blockedByBank)
                     ? false
                     : !Intrinsics.areEqual(this.blockedByIndicator, typedOther.blockedByIndicator)
                       ? false
                       : Intrinsics.areEqual(this.login, typedOther.login);
        }

        /**
         * Uses the same null-as-0 scheme as Login. For example, with only accessToIBank TRUE (hash
         * 1231) the steps give 38161, then 1182991, then 36672721, plus 0 for a null login, so the
         * result is 36672721.
         */
        public int hashCode() {
            Boolean flag = this.accessToIBank;
            int result = (flag == null ? 0 : flag.hashCode()) * 31;
            flag = this.blockedByBank;
            result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
            flag = this.blockedByIndicator;
            result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
            Login login = this.login;
            // Delegates to Login.hashCode, so equal logins give equal Rights hashes, which matches
            // equals.
            return result + (login == null ? 0 : login.hashCode());
        }

        public String toString() {
            Boolean accessToIBank = this.accessToIBank;
            Boolean blockedByBank = this.blockedByBank;
            Boolean blockedByIndicator = this.blockedByIndicator;
            Login login = this.login;
            return "Rights(accessToIBank=" + accessToIBank + ", blockedByBank=" + blockedByBank + ", blockedByIndicator=" + blockedByIndicator + ", login=" + login + ")";
        }
    }

    /**
     * Payment details: pay method, bank, account, salary, rate id and debtor flag. Every field is
     * nullable.
     */
    public static final class TordaRen {
        private final String account;
        private final String bankBic;
        private final String bankName;
        private final Boolean debtor;
        private final Integer ndflRateId;
        private final String payMethod;
        /**
         * salary is held as text, so equals compares strings exactly; for example, "100" and
         * "100.00" are not equal.
         */
        private final String salary;

        /**
         * The parameter order differs from the field declaration order. equals, hashCode and
         * toString all follow this constructor order, starting with payMethod.
         */
        public TordaRen(String payMethod, String bankBic, String bankName, String account, String salary, Integer ndflRateId, Boolean debtor) {
            this.payMethod = payMethod;
            this.bankBic = bankBic;
            this.bankName = bankName;
            this.account = account;
            this.salary = salary;
            this.ndflRateId = ndflRateId;
            this.debtor = debtor;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final Boolean getDebtor() {
            return this.debtor;
        }

        public final Integer getNdflRateId() {
            return this.ndflRateId;
        }

        public final String getPayMethod() {
            return this.payMethod;
        }

        public final String getSalary() {
            return this.salary;
        }

        /**
         * Field-by-field, null-safe equality in constructor order, returning false at the first
         * differing field.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TordaRen)) {
                return false;
            }
            TordaRen typedOther = (TordaRen) other;
            return !Intrinsics.areEqual(this.payMethod, typedOther.payMethod)
                   ? false
                   : !Intrinsics.areEqual(this.bankBic, typedOther.bankBic)
                     ? false
                     : !Intrinsics.areEqual(this.bankName, typedOther.bankName)
                       ? false
                       : !Intrinsics.areEqual(this.account, typedOther.account)
                         ? false
                         : !Intrinsics.areEqual(this.salary, typedOther.salary)
                           ? false
                           : !Intrinsics.areEqual(this.ndflRateId, typedOther.ndflRateId)
                             ? false
                             : Intrinsics.areEqual(this.debtor, typedOther.debtor);
        }

        /**
         * Null fields contribute 0, so a TordaRen with every field null hashes to 0.
         */
        public int hashCode() {
            String value = this.payMethod;
            int result = (value == null ? 0 : value.hashCode()) * 31;
            value = this.bankBic;
            result = (result + (value == null ? 0 : value.hashCode())) * 31;
            value = this.bankName;
            result = (result + (value == null ? 0 : value.hashCode())) * 31;
            value = this.account;
            result = (result + (value == null ? 0 : value.hashCode())) * 31;
            value = this.salary;
            result = (result + (value == null ? 0 : value.hashCode())) * 31;
            Integer ndflRateId = this.ndflRateId;
            result = (result + (ndflRateId == null ? 0 : ndflRateId.hashCode())) * 31;
            Boolean debtor = this.debtor;
            return result + (debtor != null ? debtor.hashCode() : 0);
        }

        public String toString() {
            String payMethod = this.payMethod;
            String bankBic = this.bankBic;
            String bankName = this.bankName;
            String account = this.account;
            String salary = this.salary;
            Integer ndflRateId = this.ndflRateId;
            Boolean debtor = this.debtor;
            return "TordaRen(payMethod=" + payMethod + ", bankBic=" + bankBic + ", bankName=" + bankName + ", account=" + account + ", salary=" + salary + ", ndflRateId=" + ndflRateId + ", debtor=" + debtor + ")";
        }
    }

    /**
     * Each check throws before any field is set when a required argument is null, so a constructed
     * instance never holds null in these eight references. hashCode relies on this when it calls
     * them without null checks.
     */
    public EmployeeInfoModel(long id, String lastName, String firstName, String patronymic, String occupation, String snils, UserRole role, TordaRen tordaRen, Rights rights, boolean editable, boolean createdByBank) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(patronymic, "patronymic");
        Intrinsics.checkNotNullParameter(occupation, "occupation");
        Intrinsics.checkNotNullParameter(snils, "snils");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(tordaRen, "tordaRen");
        Intrinsics.checkNotNullParameter(rights, "rights");
        // Plain assignments; the nested objects are stored by reference, and because they are
        // immutable, sharing them is harmless.
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.occupation = occupation;
        this.snils = snils;
        this.role = role;
        this.tordaRen = tordaRen;
        this.rights = rights;
        this.editable = editable;
        this.createdByBank = createdByBank;
    }

    public final boolean getCreatedByBank() {
        return this.createdByBank;
    }

    public final boolean getEditable() {
        return this.editable;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Uses the same fields as hashCode, so equal instances always produce equal hashes.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeInfoModel)) {
            return false;
        }
        EmployeeInfoModel typedOther = (EmployeeInfoModel) other;
        // id is checked first and role by identity. tordaRen and rights compare through their
        // own equals, down to the nested Login.
        return this.id != typedOther.id
               ? false
               : !Intrinsics.areEqual(this.lastName, typedOther.lastName)
                 ? false
                 : !Intrinsics.areEqual(this.firstName, typedOther.firstName)
                   ? false
                   : !Intrinsics.areEqual(this.patronymic, typedOther.patronymic)
                     ? false
                     : !Intrinsics.areEqual(this.occupation, typedOther.occupation)
                       ? false
                       : !Intrinsics.areEqual(this.snils, typedOther.snils)
                         ? false
                         : this.role == typedOther.role
                           ? !Intrinsics.areEqual(this.tordaRen, typedOther.tordaRen)
                             ? false
                             : !Intrinsics.areEqual(this.rights, typedOther.rights)
                               ? false
                               : this.editable != typedOther.editable
                                 ? false
                                 : this.createdByBank == typedOther.createdByBank
                           : false;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final Rights getRights() {
        return this.rights;
    }

    public int hashCode() {
        // Needs no null guards because the constructor has already rejected nulls. role.hashCode()
        // is the identity hash inherited from Enum, so this value can change between JVM runs and
        // should not be stored or sent anywhere.
        return (((((((((Long.hashCode(this.id) * 31 + this.lastName.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.patronymic.hashCode()) * 31 + this.occupation.hashCode()) * 31 + this.snils.hashCode()) * 31 + this.role.hashCode()) * 31 + this.tordaRen.hashCode()) * 31 + this.rights.hashCode()) * 31 + Boolean.hashCode(this.editable)) * 31 + Boolean.hashCode(this.createdByBank);
    }

    public final UserRole getRole() {
        return this.role;
    }

    public final TordaRen getTordaRen() {
        return this.tordaRen;
    }

    public final String getSnils() {
        return this.snils;
    }

    /**
     * Copies each field into a local and then concatenates them; the nested objects appear through
     * their own toString.
     */
    public String toString() {
        long id = this.id;
        String lastName = this.lastName;
        String firstName = this.firstName;
        String patronymic = this.patronymic;
        String occupation = this.occupation;
        String snils = this.snils;
        UserRole role = this.role;
        TordaRen tordaRen = this.tordaRen;
        Rights rights = this.rights;
        boolean editable = this.editable;
        boolean createdByBank = this.createdByBank;
        // The output includes the nested TordaRen and Rights text, and through Rights the full
        // Login text, so one call prints every field of the record.
        return "EmployeeInfoModel(id=" + id + ", lastName=" + lastName + ", firstName=" + firstName + ", patronymic=" + patronymic + ", occupation=" + occupation + ", snils=" + snils + ", role=" + role + ", tordaRen=" + tordaRen + ", rights=" + rights + ", editable=" + editable + ", createdByBank=" + createdByBank + ")";
    }
}
