/*
 * A read-only list of CurrencyRate entries. The list may be null when the reply omits it, and
 * nothing here sorts it or looks up a pair.
 */
package api.response;

import java.util.List;

/**
 * Exchange rates of the bank, one entry per currency pair.
 */
public final class ComplexCurrencyRates {
    private List<CurrencyRate> rates;

    public final List<CurrencyRate> getRates() {
        return this.rates;
    }

    public static final class CurrencyRate {
        /**
         * Rates are doubles, so decimal values are held only approximately, since 0.1 has no exact
         * binary form. An absent rate reads as 0.0.
         */
        private double buyRate;
        private double sellRate;
        private String currencyFrom;
        private String currencyTo;
        /**
         * Primitive ints, so a missing nominal reads as 0, and any division by a nominal must
         * guard against zero.
         */
        private int nominalFrom;
        private int nominalTo;
        /**
         * The boxed Integer diffs stay null when absent, unlike the primitive fields above.
         */
        private Integer sellRateDiff;
        private Integer buyRateDiff;
        private String rateDate;

        public final double getBuyRate() {
            return this.buyRate;
        }

        public final double getSellRate() {
            return this.sellRate;
        }

        public final String getCurrencyFrom() {
            return this.currencyFrom;
        }

        public final String getCurrencyTo() {
            return this.currencyTo;
        }

        public final int getNominalFrom() {
            return this.nominalFrom;
        }

        public final int getNominalTo() {
            return this.nominalTo;
        }

        public final Integer getSellRateDiff() {
            return this.sellRateDiff;
        }

        public final Integer getBuyRateDiff() {
            return this.buyRateDiff;
        }

        public final String getRateDate() {
            return this.rateDate;
        }
    }
}
