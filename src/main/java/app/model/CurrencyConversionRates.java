/*
 * Models a set of currency conversion rates with a lifetime value, plus the nested record for one
 * currency pair. The outer type pairs a long timeToLive with a list of CurrencyRate items. Each
 * item holds base and quote currency, buy and sale rates and directions as text, an unavailable
 * message, a flag for whether the operation is possible, and an error message. Items are never
 * changed in place: copy and copy$default build a new instance through the full constructor, so
 * the same null checks apply.
 */
package app.model;

import app.util.StringExtKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class CurrencyConversionRates {

    /**
     * Stored as given, with no unit or range check; apart from its getter it only takes part in
     * equals, hashCode and toString.
     */
    private final long timeToLive;

    private final List<CurrencyRate> rates;

    /**
     * Only rates is checked for null, and the list reference is kept as passed rather than copied.
     */
    public CurrencyConversionRates(long timeToLive, List<CurrencyRate> rates) {
        Intrinsics.checkNotNullParameter(rates, "rates");
        this.timeToLive = timeToLive;
        this.rates = rates;
    }

    public final List<CurrencyRate> getRates() {
        return this.rates;
    }

    public final long getTimeToLive() {
        return this.timeToLive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyConversionRates)) {
            return false;
        }
        CurrencyConversionRates currencyConversionRates = (CurrencyConversionRates) other;
        // The lists compare element by element in order, so the same rates in another order make
        // two objects unequal.
        return this.timeToLive == currencyConversionRates.timeToLive &&
                Intrinsics.areEqual(this.rates, currencyConversionRates.rates);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, and the list hash follows the
        // List contract over each CurrencyRate hash, which keeps it consistent with equals.
        return (Long.hashCode(this.timeToLive) * 31) + this.rates.hashCode();
    }

    @Override
    public String toString() {
        // The text form lists timeToLive, then rates, with each item printed through its own
        // toString.
        return "CurrencyConversionRatesModel(timeToLive=" + this.timeToLive + ", rates=" + this.rates + ")";
    }

    /**
     * One rate for a currency pair, with nine immutable fields; the rates are held as strings, so
     * no numeric parsing or rounding happens here.
     */
    public static final class CurrencyRate {

        private final String baseCurrency;

        private final String quoteCurrency;

        private final String buyRate;

        private final String saleRate;

        private final String buyDirection;

        private final String saleDirection;

        private final String unavailableMsg;

        private final boolean operationIsPossible;

        private final String errorMessage;

        // Bits 0x80 and 0x100 of the mask select the defaults for operationIsPossible and errorMessage
        public CurrencyRate(String baseCurrency, String quoteCurrency, String buyRate, String saleRate, String buyDirection, String saleDirection, String unavailableMsg, boolean operationIsPossible, String errorMessage, int mask, DefaultConstructorMarker marker) {
            // Mask bits below 0x80 are ignored, so the first seven arguments are always taken as
            // passed. For example, a mask of 384 (0x80 | 0x100) gives operationIsPossible true and
            // errorMessage from StringExtKt.getEmpty, whatever was passed for those two. The
            // marker is not read.
            this(baseCurrency, quoteCurrency, buyRate, saleRate, buyDirection, saleDirection, unavailableMsg, (mask & 128) != 0 ? true : operationIsPossible, (mask & 256) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : errorMessage);
        }

        public CurrencyRate(
                String baseCurrency,
                String quoteCurrency,
                String buyRate,
                String saleRate,
                String buyDirection,
                String saleDirection,
                String unavailableMsg,
                boolean operationIsPossible,
                String errorMessage
        ) {
            // Each string argument is checked in parameter order before any assignment; the
            // boolean needs no check.
            Intrinsics.checkNotNullParameter(baseCurrency, "baseCurrency");
            Intrinsics.checkNotNullParameter(quoteCurrency, "quoteCurrency");
            Intrinsics.checkNotNullParameter(buyRate, "buyRate");
            Intrinsics.checkNotNullParameter(saleRate, "saleRate");
            Intrinsics.checkNotNullParameter(buyDirection, "buyDirection");
            Intrinsics.checkNotNullParameter(saleDirection, "saleDirection");
            Intrinsics.checkNotNullParameter(unavailableMsg, "unavailableMsg");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.baseCurrency = baseCurrency;
            this.quoteCurrency = quoteCurrency;
            this.buyRate = buyRate;
            this.saleRate = saleRate;
            this.buyDirection = buyDirection;
            this.saleDirection = saleDirection;
            this.unavailableMsg = unavailableMsg;
            this.operationIsPossible = operationIsPossible;
            this.errorMessage = errorMessage;
        }

        public final String getBaseCurrency() {
            return this.baseCurrency;
        }

        public final String getBuyDirection() {
            return this.buyDirection;
        }

        public final String getBuyRate() {
            return this.buyRate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrencyRate)) {
                return false;
            }
            CurrencyRate rate = (CurrencyRate) other;
            // Compares all nine fields in declaration order and stops at the first mismatch;
            // strings compare by content, so two rates built from equal text are equal.
            return Intrinsics.areEqual(this.baseCurrency, rate.baseCurrency) &&
                    Intrinsics.areEqual(this.quoteCurrency, rate.quoteCurrency) &&
                    Intrinsics.areEqual(this.buyRate, rate.buyRate) &&
                    Intrinsics.areEqual(this.saleRate, rate.saleRate) &&
                    Intrinsics.areEqual(this.buyDirection, rate.buyDirection) &&
                    Intrinsics.areEqual(this.saleDirection, rate.saleDirection) &&
                    Intrinsics.areEqual(this.unavailableMsg, rate.unavailableMsg) &&
                    this.operationIsPossible == rate.operationIsPossible &&
                    Intrinsics.areEqual(this.errorMessage, rate.errorMessage);
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        public final boolean isOperationPossible() {
            return this.operationIsPossible;
        }

        public final String getQuoteCurrency() {
            return this.quoteCurrency;
        }

        @Override
        public int hashCode() {
            // Multiply-by-31 chain over the same nine fields as equals, in the same order; int
            // overflow wraps silently, which does not harm hashing.
            int hashCode = (((((((this.baseCurrency.hashCode() * 31 + this.quoteCurrency.hashCode()) * 31 +
                    this.buyRate.hashCode()) * 31 + this.saleRate.hashCode()) * 31 +
                    this.buyDirection.hashCode()) * 31 + this.saleDirection.hashCode()) * 31 +
                    this.unavailableMsg.hashCode()) * 31 +
                    Boolean.hashCode(this.operationIsPossible)) * 31 + this.errorMessage.hashCode();
            return hashCode;
        }

        public final String getSaleDirection() {
            return this.saleDirection;
        }

        public final String getSaleRate() {
            return this.saleRate;
        }

        public final String getUnavailableMsg() {
            return this.unavailableMsg;
        }

        @Override
        public String toString() {
            return "Rate(baseCurrency=" + this.baseCurrency + ", quoteCurrency=" + this.quoteCurrency + ", buyRate=" + this.buyRate + ", saleRate=" + this.saleRate + ", buyDirection=" + this.buyDirection + ", saleDirection=" + this.saleDirection + ", unavailableMsg=" + this.unavailableMsg + ", operationIsPossible=" + this.operationIsPossible + ", errorMessage=" + this.errorMessage + ")";
        }

        public static CurrencyRate copy$default(CurrencyRate currencyRate, String baseCurrency, String quoteCurrency, String buyRate, String saleRate, String buyDirection, String saleDirection, String unavailableMsg, boolean operationIsPossible, String errorMessage, int mask, Object marker) {
            // Each mask bit, from 1 for baseCurrency up to 256 for errorMessage, means keep that
            // field from currencyRate and ignore the passed value. For example, mask 510 sets
            // every bit except 1, so the copy replaces only baseCurrency. The marker is not read.
            return currencyRate.copy((mask & 1) != 0 ? currencyRate.baseCurrency : baseCurrency, (mask & 2) != 0 ? currencyRate.quoteCurrency : quoteCurrency, (mask & 4) != 0 ? currencyRate.buyRate : buyRate, (mask & 8) != 0 ? currencyRate.saleRate : saleRate, (mask & 16) != 0 ? currencyRate.buyDirection : buyDirection, (mask & 32) != 0 ? currencyRate.saleDirection : saleDirection, (mask & 64) != 0 ? currencyRate.unavailableMsg : unavailableMsg, (mask & 128) != 0 ? currencyRate.operationIsPossible : operationIsPossible, (mask & 256) != 0 ? currencyRate.errorMessage : errorMessage);
        }

        public final CurrencyRate copy(
                String baseCurrency,
                String quoteCurrency,
                String buyRate,
                String saleRate,
                String buyDirection,
                String saleDirection,
                String unavailableMsg,
                boolean operationIsPossible,
                String errorMessage
        ) {
            // The null checks run here so a bad argument fails with this method's parameter name,
            // and the constructor then checks again.
            Intrinsics.checkNotNullParameter(baseCurrency, "baseCurrency");
            Intrinsics.checkNotNullParameter(quoteCurrency, "quoteCurrency");
            Intrinsics.checkNotNullParameter(buyRate, "buyRate");
            Intrinsics.checkNotNullParameter(saleRate, "saleRate");
            Intrinsics.checkNotNullParameter(buyDirection, "buyDirection");
            Intrinsics.checkNotNullParameter(saleDirection, "saleDirection");
            Intrinsics.checkNotNullParameter(unavailableMsg, "unavailableMsg");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            return new CurrencyRate(baseCurrency, quoteCurrency, buyRate, saleRate, buyDirection, saleDirection, unavailableMsg, operationIsPossible, errorMessage);
        }

    }

}
