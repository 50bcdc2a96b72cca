/*
 * Pairs a month's Date with a list of per-currency debit and credit totals for a feed. id()
 * returns the date and content() the list, so the date identifies a header and the totals are its
 * content. FeedHeader does not override equals or hashCode, so two headers compare by reference;
 * only the nested Amount compares by value.
 */
package feeditems;

import app.keys.ContentItem;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The month header of a feed: the month and that month's debit and credit totals by currency.
 */
public final class FeedHeader implements ContentItem {
    private final Date date;
    /**
     * Stored as passed, without a copy, and returned as is by both getAmounts and content().
     */
    private final List<Amount> amounts;

    public FeedHeader(Date date, List<Amount> amounts) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(amounts, "amounts");
        this.date = date;
        this.amounts = amounts;
    }

    public final Date getDate() {
        return this.date;
    }

    public final List<Amount> getAmounts() {
        return this.amounts;
    }

    @Override
    public Object content() {
        return this.amounts;
    }

    @Override
    public Object id() {
        return this.date;
    }

    public static final class Amount {
        private final String currency;
        private final BigDecimal debit;
        private final BigDecimal credit;

        public Amount(String currency, BigDecimal debit, BigDecimal credit) {
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(debit, "debit");
            Intrinsics.checkNotNullParameter(credit, "credit");
            this.currency = currency;
            this.debit = debit;
            this.credit = credit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final BigDecimal getDebit() {
            return this.debit;
        }

        public final BigDecimal getCredit() {
            return this.credit;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Amount)) {
                return false;
            }
            Amount that = (Amount) other;
            // All three fields compare with equals, and BigDecimal's equals counts scale, so a
            // debit of 5.0 and one of 5.00 make two amounts unequal.
            return Intrinsics.areEqual(this.currency, that.currency) && Intrinsics.areEqual(this.debit, that.debit) && Intrinsics.areEqual(this.credit, that.credit);
        }

        @Override
        public int hashCode() {
            // With c, d and r as the field hashes, the result is (c*31 + d)*31 + r = 961c + 31d +
            // r, wrapping on int overflow. The constructor makes all three fields non-null, so no
            // null checks are needed.
            return (this.currency.hashCode() * 31 + this.debit.hashCode()) * 31 + this.credit.hashCode();
        }
    }
}
