/*
 * Immutable value types for the contractor card screen, with nested types for the contractor's
 * kind, its accounts and its contact persons. All three data classes compare, hash and print every
 * one of their fields, so two models built from the same data are equal. A card changes by
 * building a new model with copy or copy$default. comment and kpp may be null, as may every text
 * field of a contact.
 */
package h9;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The contractor card: the contractor's name, INN, KPP and comment, whether it is marked, its
 * kind (the payment form it is used for), its accounts and its contacts.
 */
public final class ContractorInfoScreenModel {
    /**
     * The contractor's id, which takes part in equality like every other field.
     */
    private final long id;
    private final String name;
    private final String inn;
    /**
     * May be null: getName turns null into an empty string, while getComment returns it unchanged.
     */
    private final String comment;
    /**
     * Read by isMarked, isFlagged and isEditable alike.
     */
    private final boolean isMarked;
    /**
     * May be null, unlike the name and the INN.
     */
    private final String kpp;
    private final List<AccountItem> accounts;
    /**
     * One of the four kinds; never null.
     */
    private final Status status;
    /**
     * The contact persons, each of whose text fields may be missing.
     */
    private final List<DocumentStatusSource> contacts;

    /**
     * comment and kpp are not checked. The lists are stored as given, so later changes to them
     * show through the getters, equals and hashCode.
     */
    public ContractorInfoScreenModel(long id, String name, String inn, String comment, boolean isMarked, String kpp,
                          List<AccountItem> accounts, Status status, List<DocumentStatusSource> contacts) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.id = id;
        this.name = name;
        this.inn = inn;
        this.comment = comment;
        this.isMarked = isMarked;
        this.kpp = kpp;
        this.accounts = accounts;
        this.status = status;
        this.contacts = contacts;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * What the card's comment editing starts from (the presenter opens it with this): the comment,
     * empty when there is none.
     */
    public final String getName() {
        return this.comment != null ? this.comment : "";
    }

    public final String getDisplayName() {
        return this.name;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getComment() {
        return this.comment;
    }

    public final boolean isMarked() {
        return this.isMarked;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final List<AccountItem> getAccounts() {
        return this.accounts;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final List<DocumentStatusSource> getContacts() {
        return this.contacts;
    }

    /**
     * The contractor is marked (flagged) in the list.
     */
    public final boolean isFlagged() {
        return this.isMarked;
    }

    public final ContractorInfoScreenModel copy(long id, String name, String inn, String comment, boolean isMarked, String kpp,
                          List<AccountItem> accounts, Status status, List<DocumentStatusSource> contacts) {
        // Builds a new model from the given values, so the constructor's null checks run again.
        return new ContractorInfoScreenModel(id, name, inn, comment, isMarked, kpp, accounts, status, contacts);
    }

    /**
     * Each set bit of mask keeps the model's own value instead of the argument: 1 id, 2 name, 4 inn,
     * 8 comment, 16 isMarked, 32 kpp, 64 accounts, 128 status, 256 contacts.
     */
    public static ContractorInfoScreenModel copy$default(ContractorInfoScreenModel model, long id, String name, String inn, String comment,
                          boolean isMarked, String kpp, List<AccountItem> accounts, Status status, List<DocumentStatusSource> contacts,
                          int mask, Object marker) {
        // To change only the mark, set every other bit: 1+2+4+8+32+64+128+256 = 495. Then only the
        // isMarked argument is taken; the marker is not read.
        return model.copy((mask & 1) != 0 ? model.id : id, (mask & 2) != 0 ? model.name : name, (mask & 4) != 0 ? model.inn : inn,
                (mask & 8) != 0 ? model.comment : comment, (mask & 16) != 0 ? model.isMarked : isMarked, (mask & 32) != 0 ? model.kpp : kpp,
                (mask & 64) != 0 ? model.accounts : accounts, (mask & 128) != 0 ? model.status : status,
                (mask & 256) != 0 ? model.contacts : contacts);
    }

    /**
     * The card's mark item shows this: the presenter toggles the mark and shows the card again with
     * only the mark changed.
     */
    public final boolean isEditable() {
        return this.isMarked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorInfoScreenModel)) {
            return false;
        }
        ContractorInfoScreenModel that = (ContractorInfoScreenModel) other;
        // status is an enum and is compared by identity. The other objects go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.comment, that.comment) && this.isMarked == that.isMarked
                && Intrinsics.areEqual(this.kpp, that.kpp) && Intrinsics.areEqual(this.accounts, that.accounts)
                && this.status == that.status && Intrinsics.areEqual(this.contacts, that.contacts);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null comment or kpp adds 0,
        // which keeps hashCode consistent with equals.
        int result = Long.hashCode(this.id);
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + this.inn.hashCode();
        result = (result * 31) + (this.comment == null ? 0 : this.comment.hashCode());
        result = (result * 31) + (this.isMarked ? 1 : 0);
        result = (result * 31) + (this.kpp == null ? 0 : this.kpp.hashCode());
        result = (result * 31) + this.accounts.hashCode();
        result = (result * 31) + this.status.hashCode();
        return (result * 31) + this.contacts.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with "null" for a missing comment or kpp.
        return "ContractorInfoScreenModel(id=" + this.id + ", name=" + this.name + ", inn=" + this.inn + ", comment=" + this.comment + ", isMarked=" + this.isMarked + ", kpp=" + this.kpp + ", accounts=" + this.accounts + ", status=" + this.status + ", contacts=" + this.contacts + ")";
    }

    /**
     * The contractor's kind, in the order of ContractorModel.PaymentForm.
     */
    public enum Status {
        COUNTERPARTY,
        TAX,
        CUSTOMS,
        BUDGET
    }

    /**
     * An account of the contractor: its number, the bank's BIC, correspondent account and name.
     */
    public static final class AccountItem {
        private final long id;
        private final String account;
        private final String bic;
        private final String bankAccount;
        private final String bankName;

        /**
         * All four strings are required; the id is not checked and may be any value, including 0.
         */
        public AccountItem(long id, String account, String bic, String bankAccount, String bankName) {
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

        public final long getId() {
            return this.id;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        public final String getBankName() {
            return this.bankName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountItem)) {
                return false;
            }
            AccountItem that = (AccountItem) other;
            // Equal only when all five fields match; a shared id alone is not enough.
            return this.id == that.id && Intrinsics.areEqual(this.account, that.account) && Intrinsics.areEqual(this.bic, that.bic)
                    && Intrinsics.areEqual(this.bankAccount, that.bankAccount) && Intrinsics.areEqual(this.bankName, that.bankName);
        }

        @Override
        public int hashCode() {
            // Uses the same fold as the card: the id first, then the four strings, none of which
            // can be null.
            int result = (Long.hashCode(this.id) * 31) + this.account.hashCode();
            result = (result * 31) + this.bic.hashCode();
            result = (result * 31) + this.bankAccount.hashCode();
            return (result * 31) + this.bankName.hashCode();
        }

        @Override
        public String toString() {
            return "AccountItem(id=" + this.id + ", account=" + this.account + ", bic=" + this.bic + ", bankAccount=" + this.bankAccount + ", bankName=" + this.bankName + ")";
        }
    }

    /**
     * A contact person of the contractor.
     */
    public static final class DocumentStatusSource {
        /**
         * The one contact field that is always present; the four text fields may each be null.
         */
        private final long id;
        private final String email;
        private final String fio;
        private final String phone;
        private final String position;

        /**
         * Nothing is checked, so a contact may be known, for instance, by phone alone.
         */
        public DocumentStatusSource(long id, String email, String fio, String phone, String position) {
            this.id = id;
            this.email = email;
            this.fio = fio;
            this.phone = phone;
            this.position = position;
        }

        public final long getId() {
            return this.id;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getFio() {
            return this.fio;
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
            if (!(other instanceof DocumentStatusSource)) {
                return false;
            }
            DocumentStatusSource that = (DocumentStatusSource) other;
            // Nulls compare equal through Intrinsics.areEqual, so two contacts with the same id
            // and the same missing fields are equal.
            return this.id == that.id && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.fio, that.fio)
                    && Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.position, that.position);
        }

        @Override
        public int hashCode() {
            int result = Long.hashCode(this.id);
            // Each null text field contributes 0, matching equals.
            result = (result * 31) + (this.email == null ? 0 : this.email.hashCode());
            result = (result * 31) + (this.fio == null ? 0 : this.fio.hashCode());
            result = (result * 31) + (this.phone == null ? 0 : this.phone.hashCode());
            return (result * 31) + (this.position == null ? 0 : this.position.hashCode());
        }

        @Override
        public String toString() {
            // Prints "null" for each missing text field.
            return "DocumentStatusSource(id=" + this.id + ", email=" + this.email + ", fio=" + this.fio + ", phone=" + this.phone + ", position=" + this.position + ")";
        }
    }
}
