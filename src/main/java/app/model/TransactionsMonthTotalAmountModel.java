/*
 * Immutable per-month summary: an optional date and a list of debit and credit totals, one entry
 * per currency. The nested AmountsByCurrencies holds one currency's pair of BigDecimal amounts.
 * Outer equality and hashing delegate to the list and therefore to the nested class.
 */
package app.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsMonthTotalAmountModel {
    private final List<AmountsByCurrencies> amountsByCurrencies;
    /**
     * The only nullable field. equals uses Intrinsics.areEqual and hashCode counts null as 0.
     */
    private final Date date;

    /**
     * One currency's totals. All three fields are required.
     */
    public static final class AmountsByCurrencies {
        private final BigDecimal credit;
        private final String currency;
        private final BigDecimal debit;

        /**
         * A null currency, debit or credit fails here. No sign or scale rule is applied to the
         * amounts.
         */
        public AmountsByCurrencies(String currency, BigDecimal debit, BigDecimal credit) {
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(debit, "debit");
            Intrinsics.checkNotNullParameter(credit, "credit");
            this.currency = currency;
            this.debit = debit;
            this.credit = credit;
        }

        public final BigDecimal getCredit() {
            return this.credit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final BigDecimal getDebit() {
            return this.debit;
        }

        /**
         * Compares BigDecimal with equals, which is scale-sensitive. Debit 1.0 and debit 1.00
         * therefore make two entries unequal even though compareTo says they are the same number.
         */
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AmountsByCurrencies)) return false;
            AmountsByCurrencies that = (AmountsByCurrencies) other;
            if (!Intrinsics.areEqual(this.currency, that.currency)) return false;
            if (!Intrinsics.areEqual(this.debit, that.debit)) return false;
            if (!Intrinsics.areEqual(this.credit, that.credit)) return false;
            return true;
        }

        public final int hashCode() {
            // Computes (currency*31 + debit)*31 + credit. Its scale sensitivity matches equals, so
            // equal objects still hash alike.
            return this.credit.hashCode() + ((this.debit.hashCode() + (this.currency.hashCode() * 31)) * 31);
        }

        public final String toString() {
            String currency = this.currency;
            BigDecimal debit = this.debit;
            BigDecimal credit = this.credit;
            StringBuilder sb = new StringBuilder("AmountsByCurrencies(currency=");
            sb.append(currency);
            sb.append(", debit=");
            sb.append(debit);
            sb.append(", credit=");
            sb.append(credit);
            return sb.append(")").toString();
        }
    }

    /**
     * Only the list is checked, and the date may be null. The list is kept by reference.
     */
    public TransactionsMonthTotalAmountModel(Date date, List<AmountsByCurrencies> amountsByCurrencies) {
        Intrinsics.checkNotNullParameter(amountsByCurrencies, "amountsByCurrencies");
        this.date = date;
        this.amountsByCurrencies = amountsByCurrencies;
    }

    public final List<AmountsByCurrencies> getAmountsByCurrencies() {
        return this.amountsByCurrencies;
    }

    public final Date getDate() {
        return this.date;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransactionsMonthTotalAmountModel)) return false;
        TransactionsMonthTotalAmountModel that = (TransactionsMonthTotalAmountModel) other;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.amountsByCurrencies, that.amountsByCurrencies)) return false;
        return true;
    }

    /**
     * A null date gives a base of 0. For example, a null date with an empty list gives 0*31 + 1 =
     * 1.
     */
    public final int hashCode() {
        int hash;
        if (this.date == null) {
            hash = 0;
        } else {
            hash = this.date.hashCode();
        }
        return this.amountsByCurrencies.hashCode() + (hash * 31);
    }

    public final String toString() {
        Date date = this.date;
        List<AmountsByCurrencies> amountsByCurrencies = this.amountsByCurrencies;
        return "TransactionsMonthTotalAmountModel(date=" + date + ", amountsByCurrencies=" + amountsByCurrencies + ")";
    }
}
