/*
 * Holds one contractor row as immutable values that are checked for null when the item is built.
 * For the ContentItem role, id() gives the contractor id as the row's identity and content() gives
 * the item's hash. Because equals and hashCode cover all six fields, a change to any field usually
 * changes content() while id() stays the same.
 */
package app.model.contractor;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A fast-payment (SBP) B2B contractor in the contractor selection list: its id, name, INN, bank,
 * the last payment's amount and whether the user may delete it.
 */
public final class ContractorItem implements ContentItem {
    private final String id;
    private final String name;
    private final String inn;
    private final String bankName;
    private final String amount;
    private final boolean canDelete;

    public ContractorItem(String id, String name, String inn, String bankName, String amount, boolean canDelete) {
        // Each checkNotNullParameter throws a NullPointerException naming the parameter, so every
        // string field is non-null once the item is built.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.id = id;
        this.name = name;
        this.inn = inn;
        this.bankName = bankName;
        this.amount = amount;
        this.canDelete = canDelete;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final boolean canDelete() {
        return this.canDelete;
    }

    @Override
    public Object content() {
        // Equal items always give equal content values. Two different items can still collide,
        // since the value is a single int hash.
        return Integer.valueOf(hashCode());
    }

    @Override
    public Object id() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorItem)) {
            return false;
        }
        ContractorItem that = (ContractorItem) other;
        // Compares all six fields, so two rows for the same contractor differ when, for example,
        // only the amount changed.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.bankName, that.bankName) && Intrinsics.areEqual(this.amount, that.amount) && this.canDelete == that.canDelete;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order, each step multiplying by 31. Swapping the name
        // and inn values therefore usually changes the result.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.inn.hashCode();
        result = result * 31 + this.bankName.hashCode();
        result = result * 31 + this.amount.hashCode();
        // Boolean.hashCode adds 1231 for true and 1237 for false, so canDelete always affects the
        // hash.
        return result * 31 + Boolean.hashCode(this.canDelete);
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order.
        return "ContractorItem(id=" + this.id + ", name=" + this.name + ", inn=" + this.inn + ", bankName=" + this.bankName + ", amount=" + this.amount + ", canDelete=" + this.canDelete + ")";
    }
}
