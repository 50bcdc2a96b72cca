package api.response;

import java.util.List;

/**
 * Card transaction totals per month (yyyy-MM), by currency.
 */
public final class ObdeDexTotal {
    private List<Item> items;

    public final List<Item> getItems() {
        return this.items;
    }

    /** One month with its debit and credit per currency. */
    public static final class Item {
        private String date;
        private List<AmountByCurrency> amountsByCurrencies;

        public final String getDate() {
            return this.date;
        }

        public final List<AmountByCurrency> getAmountsByCurrencies() {
            return this.amountsByCurrencies;
        }
    }

    /** The debit and credit of one currency. */
    public static final class AmountByCurrency {
        private String currency;
        private String debit;
        private String credit;

        public final String getCurrency() {
            return this.currency;
        }

        public final String getDebit() {
            return this.debit;
        }

        public final String getCredit() {
            return this.credit;
        }
    }
}
