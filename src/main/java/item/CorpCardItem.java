/*
 * A value object for one card row, with every field final. For ContentItem, id() gives the card's
 * id, which stays the same when other fields change. content() gives a hash over all eight fields,
 * so a change in the holder, status, sum, label, account or currency changes it. equals and
 * hashCode use the same eight fields, so items built from the same data are equal and hash alike.
 */
package item;

import app.keys.ContentItem;
import app.model.enums.CardStatus;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

/**
 * One corporate card in the card list: its holder, status and available balance, its label (the
 * client's comment, else the masked number), and the account it belongs to. Cards are grouped by
 * account (its alias, else its number) and ordered by label within the account.
 */
public final class CorpCardItem implements ContentItem {
    private final long id;
    private final String holderName;
    private final CardStatus status;
    /**
     * The only reference field the constructor does not check, so it may be null.
     */
    private final BigDecimal sum;
    private final String label;
    private final String accountNumber;
    private final String accountAlias;
    private final String currency;

    public CorpCardItem(long id, String holderName, CardStatus status, BigDecimal sum, String label, String accountNumber, String accountAlias, String currency) {
        Intrinsics.checkNotNullParameter(holderName, "holderName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(accountAlias, "accountAlias");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.holderName = holderName;
        this.status = status;
        this.sum = sum;
        this.label = label;
        this.accountNumber = accountNumber;
        this.accountAlias = accountAlias;
        this.currency = currency;
    }

    @Override
    public Object content() {
        // The boxed result of hashCode below, so it changes whenever any field changes.
        return Integer.valueOf(hashCode());
    }

    @Override
    public Object id() {
        return Long.valueOf(this.id);
    }

    public final long getId() {
        return this.id;
    }

    public final String getHolderName() {
        return this.holderName;
    }

    public final CardStatus getStatus() {
        return this.status;
    }

    public final BigDecimal getSum() {
        return this.sum;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAccountAlias() {
        return this.accountAlias;
    }

    public final String getCurrency() {
        return this.currency;
    }

    /** The account's alias; empty when the account has none. */
    public final String getGroupName() {
        return this.accountAlias;
    }

    /**
     * The account number, the group title to use when the alias from getGroupName is empty.
     */
    public final String getAlternativeName() {
        return this.accountNumber;
    }

    public final String getOrder() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CorpCardItem)) {
            return false;
        }
        CorpCardItem item = (CorpCardItem) other;
        // Compares the primitive id first, then each object field with null-safe equality. The sum
        // uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 count as different.
        return this.id == item.id && Intrinsics.areEqual(this.holderName, item.holderName)
                && Intrinsics.areEqual(this.status, item.status)
                && Intrinsics.areEqual(this.sum, item.sum)
                && Intrinsics.areEqual(this.label, item.label)
                && Intrinsics.areEqual(this.accountNumber, item.accountNumber)
                && Intrinsics.areEqual(this.accountAlias, item.accountAlias)
                && Intrinsics.areEqual(this.currency, item.currency);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of the id together with xor, so a small id
        // such as 5 starts the result at 5.
        int result = Long.hashCode(this.id);
        // Each field is mixed in as result * 31 + its hash, with 0 for null. For example 5 becomes
        // 155 plus the holder's hash. Fields are added in the same order equals compares them.
        result = (result * 31) + (this.holderName == null ? 0 : this.holderName.hashCode());
        result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
        result = (result * 31) + (this.sum == null ? 0 : this.sum.hashCode());
        result = (result * 31) + (this.label == null ? 0 : this.label.hashCode());
        result = (result * 31) + (this.accountNumber == null ? 0 : this.accountNumber.hashCode());
        result = (result * 31) + (this.accountAlias == null ? 0 : this.accountAlias.hashCode());
        result = (result * 31) + (this.currency == null ? 0 : this.currency.hashCode());
        return result;
    }
}
