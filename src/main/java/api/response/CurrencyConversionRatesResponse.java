package api.response;

import java.util.List;

/**
 * Conversion rates for currency exchange documents and how long (timeToLive) they hold.
 */
public final class CurrencyConversionRatesResponse {
    private long timeToLive;
    private List<Rate> rates;

    public final long getTimeToLive() {
        return this.timeToLive;
    }

    public final List<Rate> getRates() {
        return this.rates;
    }

    /** The buy and sale rates of one currency pair and which way each moved. */
    public static final class Rate {
        private String baseCurrency;
        private String quoteCurrency;
        private String buyRate;
        private String saleRate;
        private Direction buyDirection;
        private Direction saleDirection;
        private String unavailableMsg;

        public final String getBaseCurrency() {
            return this.baseCurrency;
        }

        public final String getQuoteCurrency() {
            return this.quoteCurrency;
        }

        public final String getBuyRate() {
            return this.buyRate;
        }

        public final String getSaleRate() {
            return this.saleRate;
        }

        public final Direction getBuyDirection() {
            return this.buyDirection;
        }

        public final Direction getSaleDirection() {
            return this.saleDirection;
        }

        public final String getUnavailableMsg() {
            return this.unavailableMsg;
        }
    }

    /** Which way a rate moved since the last one. */
    public enum Direction {
        UP, DOWN, NONE;
    }
}
