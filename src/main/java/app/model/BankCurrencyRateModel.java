/*
 * Carries one exchange-rate quote between two currency codes: buy and sell rates, an integer
 * nominal for each side, two optional rate differences and a rate date string. The constructor
 * rejects null currency codes or a null date but accepts null differences. equals and hashCode
 * treat the nullable Integer fields null-safely and use Double semantics for the rates, so the two
 * methods stay consistent.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BankCurrencyRateModel {

    private final double buyRate;
    private final double sellRate;
    private final String currencyFrom;
    private final String currencyTo;
    private final int nominalFrom;
    private final int nominalTo;
    /**
     * Nullable, like buyRateDiff below; equals compares both null-safely and hashCode counts null
     * as 0.
     */
    private final Integer sellRateDiff;
    private final Integer buyRateDiff;
    private final String rateDate;


    public BankCurrencyRateModel(
        double buyRate,
        double sellRate,
        String currencyFrom,
        String currencyTo,
        int nominalFrom,
        int nominalTo,
        Integer sellRateDiff,
        Integer buyRateDiff,
        String rateDate
    ) {
        // The three String checks run before any assignment, so a null currency or date throws and
        // no object is created; sellRateDiff and buyRateDiff are not checked and may be null.
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        Intrinsics.checkNotNullParameter(rateDate, "rateDate");
        this.buyRate = buyRate;
        this.sellRate = sellRate;
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
        this.nominalFrom = nominalFrom;
        this.nominalTo = nominalTo;
        this.sellRateDiff = sellRateDiff;
        this.buyRateDiff = buyRateDiff;
        this.rateDate = rateDate;
    }

    public final double getBuyRate() {
        return this.buyRate;
    }

    public final Integer getBuyRateDiff() {
        return this.buyRateDiff;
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankCurrencyRateModel)) {
            return false;
        }
        BankCurrencyRateModel bankCurrencyRateModel = (BankCurrencyRateModel) obj;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches Double.hashCode, so equal objects hash alike.
        if (Double.compare(this.buyRate, bankCurrencyRateModel.buyRate) != 0) {
            return false;
        }

        if (Double.compare(this.sellRate, bankCurrencyRateModel.sellRate) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyFrom, bankCurrencyRateModel.currencyFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyTo, bankCurrencyRateModel.currencyTo)) {
            return false;
        }
        if (this.nominalFrom != bankCurrencyRateModel.nominalFrom) {
            return false;
        }
        if (this.nominalTo != bankCurrencyRateModel.nominalTo) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two quotes that both lack differences
        // can still match.
        if (!Intrinsics.areEqual(this.sellRateDiff, bankCurrencyRateModel.sellRateDiff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buyRateDiff, bankCurrencyRateModel.buyRateDiff)) {
            return false;
        }
        return Intrinsics.areEqual(this.rateDate, bankCurrencyRateModel.rateDate);
    }

    public final int getNominalTo() {
        return this.nominalTo;
    }

    public final double getSellRate() {
        return this.sellRate;
    }

    public final Integer getSellRateDiff() {
        return this.sellRateDiff;
    }

    public int hashCode() {
        int i;

        int result = Double.hashCode(this.buyRate);

        // Folds the non-null fields in equals order, multiplying by 31 at each step; the trailing
        // * 31 makes room for sellRateDiff.
        int result2 = ((((((((((result * 31) + Double.hashCode(this.sellRate)) * 31) + this.currencyFrom.hashCode()) * 31) + this.currencyTo.hashCode()) * 31) + Integer.hashCode(this.nominalFrom)) * 31) + Integer.hashCode(this.nominalTo)) * 31;
        Integer sellDiff = this.sellRateDiff;
        // A null difference contributes 0 to the hash.
        if (sellDiff != null) {
            i = sellDiff.hashCode();
        } else {
            i = 0;
        }
        int result3 = (result2 + i) * 31;
        Integer buyDiff = this.buyRateDiff;
        // buyRateDiff follows the same null-as-0 rule, and rateDate is added last.
        return ((result3 + (buyDiff != null ? buyDiff.hashCode() : 0)) * 31) + this.rateDate.hashCode();
    }

    public String toString() {
        return "BankCurrencyRateModel(buyRate=" + this.buyRate + ", sellRate=" + this.sellRate + ", currencyFrom=" + this.currencyFrom + ", currencyTo=" + this.currencyTo + ", nominalFrom=" + this.nominalFrom + ", nominalTo=" + this.nominalTo + ", sellRateDiff=" + this.sellRateDiff + ", buyRateDiff=" + this.buyRateDiff + ", rateDate=" + this.rateDate + ")";
    }
}
