/*
 * Holds one transaction's fields as an immutable value for a list keyed through ContentItem. id()
 * supplies the item key, and content() supplies a change marker derived from all eight fields
 * through hashCode. equals and hashCode compare the same eight fields in the same order. Every
 * field except operDate is required at construction. Because equal items always get the same
 * content value, a list can tell moved rows from changed rows; different items can still collide
 * on the same hash.
 */
package obdedex.transaction;

import java.math.BigDecimal;
import java.util.Date;

import app.keys.ContentItem;
import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexTransactionItem implements ContentItem {

    private final String transactionId;

    /**
     * True for an outgoing amount; toString prints it as isExpense.
     */
    private final boolean expense;

    private final Date transactionDate;

    /**
     * BigDecimal equality depends on scale, so amounts 10.0 and 10.00 make items unequal, with
     * different content values.
     */
    private final BigDecimal amount;

    private final String currency;

    private final String location;

    private final String mccName;

    /**
     * The only optional field; hashCode counts a null here as 0.
     */
    private final Date operDate;

    /**
     * A null in any argument except operDate throws at construction, so the getters for those
     * fields never return null.
     */
    public ObdeDexTransactionItem(String id, boolean isExpense, Date transactionDate, BigDecimal amount, String currency, String location, String mccName, Date operDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(mccName, "mccName");
        this.transactionId = id;
        this.expense = isExpense;
        this.transactionDate = transactionDate;
        this.amount = amount;
        this.currency = currency;
        this.location = location;
        this.mccName = mccName;
        this.operDate = operDate;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getMccName() {
        return this.mccName;
    }

    public final Date getOperDate() {
        return this.operDate;
    }

    public final Date getTransactionDate() {
        return this.transactionDate;
    }

    public final String getId() {
        return this.transactionId;
    }

    public final boolean isExpense() {
        return this.expense;
    }

    @Override
    public String id() {
        return getId();
    }

    @Override
    public Object content() {
        // Boxing hashCode means two items with identical fields give equal content, while any
        // field change usually gives a different value.
        return Integer.valueOf(hashCode());
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and then multiplied by 31, in declaration order; the expense
        // flag contributes 1231 when true and 1237 when false.
        int result = ((((((((((((this.transactionId.hashCode() * 31) + Boolean.hashCode(this.expense)) * 31) + this.transactionDate.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.location.hashCode()) * 31) + this.mccName.hashCode()) * 31;
        Date operDate = this.operDate;
        return result + (operDate == null ? 0 : operDate.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObdeDexTransactionItem)) {
            return false;
        }
        ObdeDexTransactionItem other2 = (ObdeDexTransactionItem) other;
        // areEqual is null-safe, so two items that both lack operDate still compare equal.
        if (!Intrinsics.areEqual(this.transactionId, other2.transactionId) || this.expense != other2.expense || !Intrinsics.areEqual(this.transactionDate, other2.transactionDate) || !Intrinsics.areEqual(this.amount, other2.amount) || !Intrinsics.areEqual(this.currency, other2.currency) || !Intrinsics.areEqual(this.location, other2.location) || !Intrinsics.areEqual(this.mccName, other2.mccName) || !Intrinsics.areEqual(this.operDate, other2.operDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        String str = this.transactionId;
        boolean z = this.expense;
        Date date = this.transactionDate;
        BigDecimal bigDecimal = this.amount;
        String str2 = this.currency;
        String str3 = this.location;
        String str4 = this.mccName;
        // The printed prefix is ObdeDexTransactionItemModel and the key is printed as id, both of
        // which differ from the field names.
        return "ObdeDexTransactionItemModel(id=" + str + ", isExpense=" + z + ", transactionDate=" + date + ", amount=" + bigDecimal + ", currency=" + str2 + ", location=" + str3 + ", mccName=" + str4 + ", operDate=" + this.operDate + ")";
    }
}
