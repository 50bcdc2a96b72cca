/*
 * Totals for one date, held as a list of per-currency debit and credit amounts; the date may be
 * null, but the list is required. The nested AmountsByCurrencies holds one currency code with its
 * debit and credit, all required non-null. Both classes have value equality, and the outer class
 * compares its list element by element through each entry's equals.
 */
package app.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OperationsTotalToMonthModel {
    private final Date date;
    private final List<AmountsByCurrencies> amountsByCurrencies;

    public OperationsTotalToMonthModel(Date date, List<AmountsByCurrencies> amountsByCurrencies) {
        Intrinsics.checkNotNullParameter(amountsByCurrencies, "amountsByCurrencies");
        this.date = date;
        // The list is stored as given, not copied. An empty list is accepted, and any later change
        // to the list shows through getAmountsByCurrencies and affects equals and hashCode.
        this.amountsByCurrencies = amountsByCurrencies;
    }

public final List<AmountsByCurrencies> getAmountsByCurrencies() {
        return this.amountsByCurrencies;
    }

public final Date getDate() {
        return this.date;
    }

public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationsTotalToMonthModel)) {
            return false;
        }
        OperationsTotalToMonthModel operationsTotalToMonthModel = (OperationsTotalToMonthModel) other;
        if (!Intrinsics.areEqual(this.date, operationsTotalToMonthModel.date)) {
            return false;
        }
        // List equality depends on order, so the same currencies in a different order make two
        // totals unequal.
        return Intrinsics.areEqual(this.amountsByCurrencies, operationsTotalToMonthModel.amountsByCurrencies);
    }

public int hashCode() {
        Date date = this.date;
        // A null date adds 0, so in that case only the list decides the hash.
        return ((date == null ? 0 : date.hashCode()) * 31) + this.amountsByCurrencies.hashCode();
    }

public String toString() {
        return "OperationsTotalToMonthModel(date=" + this.date + ", amountsByCurrencies=" + this.amountsByCurrencies + ')';
    }

public static final class AmountsByCurrencies {
        private final String currency;
        private final BigDecimal debit;
        private final BigDecimal credit;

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

public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountsByCurrencies)) {
                return false;
            }
            AmountsByCurrencies amountsByCurrencies = (AmountsByCurrencies) other;
            if (!Intrinsics.areEqual(this.currency, amountsByCurrencies.currency)) {
                return false;
            }
            // BigDecimal equals also compares scale, so a debit of 5.0 and one of 5.00 are unequal
            // here.
            if (!Intrinsics.areEqual(this.debit, amountsByCurrencies.debit)) {
                return false;
            }
            return Intrinsics.areEqual(this.credit, amountsByCurrencies.credit);
        }

public int hashCode() {
            return (((this.currency.hashCode() * 31) + this.debit.hashCode()) * 31) + this.credit.hashCode();
        }

public String toString() {
            return "AmountsByCurrencies(currency=" + this.currency + ", debit=" + this.debit + ", credit=" + this.credit + ')';
        }
    }
}
