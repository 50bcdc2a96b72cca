/*
 * Models a contractor's bank requisite for editing: an immutable outer value holding an id and a
 * Details object, whose account number, BIC and bank name can change in place while its id and
 * correspondent account stay fixed. Several getters are aliases that return the same field under
 * different names. The copy$default helpers build new instances from a bit mask, taking a field
 * from the source when its bit is set and from the argument otherwise. Equality and hashing cover
 * every field, down through Details.
 */
package app.employee.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A contractor's bank requisite being edited: the contractor's id and the requisite details
 * (account number, the bank's BIC, name and correspondent account).
 */
public final class AccountModel {
    private final long id;
    private final Details details;

    public AccountModel(long id, Details details) {
        Intrinsics.checkNotNullParameter(details, "details");
        this.id = id;
        this.details = details;
    }

    /**
     * Bit 2 of mask starts with empty details.
     */
    public AccountModel(long id, Details details, int mask, DefaultConstructorMarker marker) {
        // With that bit set the given details are ignored. The replacement has a null id and empty
        // text fields, which pass the Details non-null checks.
        this(id, (mask & 2) != 0 ? new Details(null, "", "", "", "") : details);
    }

    /**
     * Mask value 1 keeps the model's id and value 2 keeps its details, and a clear bit takes the
     * argument. For example, mask 1 on a model with id 7 and new details D gives id 7 with D,
     * while mask 3 gives a copy equal to the model.
     */
    public static AccountModel copy$default(AccountModel model, long id, Details details, int mask, Object marker) {
        return new AccountModel((mask & 1) != 0 ? model.id : id, (mask & 2) != 0 ? model.details : details);
    }

    public final long getId() {
        return this.id;
    }

    public final Details getDetails() {
        return this.details;
    }

    public final Details getBankDetails() {
        return this.details;
    }

    /** The requisite itself, as the edit screen's fields read and write it. */
    public final Details getRequisite() {
        return this.details;
    }

    /**
     * Returns the bank name from the details, the only name this model holds.
     */
    public final String getName() {
        return this.details.getName();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountModel)) {
            return false;
        }
        AccountModel that = (AccountModel) other;
        // Details are compared with their own equals, so two models holding separate but
        // field-for-field equal Details are equal.
        return this.id == that.id && Intrinsics.areEqual(this.details, that.details);
    }

    @Override
    public int hashCode() {
        // Because Details can change through its setters, this hash changes with them.
        return Long.hashCode(this.id) * 31 + this.details.hashCode();
    }

    @Override
    public String toString() {
        return "AccountModel(id=" + this.id + ", details=" + this.details + ")";
    }

    /**
     * The requisite: its id (null for a new one), the account number and the bank's BIC, name
     * and correspondent account. The bank's BIC and name are set again when another bank is
     * picked.
     */
    public static class Details {
        /**
         * Only id and bankAccount are final; the other three fields are rewritten through the
         * setters below.
         */
        private final Long id;
        private String accountNumber;
        private String bic;
        private String bankName;
        private final String bankAccount;

        public Details(Long id, String accountNumber, String bic, String bankName, String bankAccount) {
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
            this.id = id;
            this.accountNumber = accountNumber;
            this.bic = bic;
            this.bankName = bankName;
            this.bankAccount = bankAccount;
        }

        /**
         * Uses the same mask scheme over five fields: values 1, 2, 4, 8 and 16 keep the id,
         * account number, BIC, bank name and correspondent account from the source. Mask 31 copies
         * everything, and mask 0 takes every argument, all of which except id must then be
         * non-null.
         */
        public static Details copy$default(Details details, Long id, String accountNumber, String bic, String bankName, String bankAccount, int mask, Object marker) {
            return new Details((mask & 1) != 0 ? details.id : id,
                    (mask & 2) != 0 ? details.accountNumber : accountNumber,
                    (mask & 4) != 0 ? details.bic : bic,
                    (mask & 8) != 0 ? details.bankName : bankName,
                    (mask & 16) != 0 ? details.bankAccount : bankAccount);
        }

        public final Long getRequisiteId() {
            return this.id;
        }

        public final Long getId() {
            return this.id;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final String getAccount() {
            return this.accountNumber;
        }

        public final void setAccountNumber(String accountNumber) {
            Intrinsics.checkNotNullParameter(accountNumber, "<set-?>");
            this.accountNumber = accountNumber;
        }

        /**
         * The chosen bank, known by its BIC; null while no bank is chosen (the BIC is empty).
         */
        public final String getBankId() {
            return this.bic.length() == 0 ? null : this.bic;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getBankBic() {
            return this.bic;
        }

        public final void setBic(String bic) {
            Intrinsics.checkNotNullParameter(bic, "<set-?>");
            this.bic = bic;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getName() {
            return this.bankName;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.bankName = name;
        }

        public final void setBankName(String bankName) {
            // Delegates so that both bank-name setters share one non-null check and one field.
            setName(bankName);
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Details)) {
                return false;
            }
            Details that = (Details) other;
            // The instanceof test means that an Account and a plain Details with the same values
            // compare equal.
            return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.accountNumber, that.accountNumber)
                    && Intrinsics.areEqual(this.bic, that.bic) && Intrinsics.areEqual(this.bankName, that.bankName)
                    && Intrinsics.areEqual(this.bankAccount, that.bankAccount);
        }

        @Override
        public int hashCode() {
            // A null id counts as 0, so a new requisite's hash rests only on the four text fields.
            int result = this.id == null ? 0 : this.id.hashCode();
            result = result * 31 + this.accountNumber.hashCode();
            result = result * 31 + this.bic.hashCode();
            result = result * 31 + this.bankName.hashCode();
            return result * 31 + this.bankAccount.hashCode();
        }

        @Override
        public String toString() {
            return "Details(id=" + this.id + ", accountNumber=" + this.accountNumber + ", bic=" + this.bic + ", bankName=" + this.bankName + ", bankAccount=" + this.bankAccount + ")";
        }
    }

    /**
     * A contractor's account as the contractor's account list gives it.
     */
    public static final class Account extends Details {
        /**
         * Adds no fields or behaviour; it gives the account list its own type over the same five
         * values.
         */
        public Account(Long id, String accountNumber, String bic, String bankName, String bankAccount) {
            super(id, accountNumber, bic, bankName, bankAccount);
        }
    }
}
