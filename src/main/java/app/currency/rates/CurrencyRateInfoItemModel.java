/*
 * Holds one currency pair's buy and sell rates, nominals and optional change values as an
 * immutable ContentItem. Item identity comes from the two currency codes alone, while content()
 * returns hashCode over all eight fields. A list can therefore match an item across updates and
 * still see that its rates changed. getCurrencyCode picks which code the row stands for, and
 * getIconResId turns that code into a drawable looked up by name.
 */
package app.currency.rates;

import android.content.Context;
import android.content.res.Resources;

import app.rules.AccountIdRules;
import app.keys.ContentItem;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateInfoItemModel implements ContentItem {

    private final double buyRate;
    private final double sellRate;
    private final String currencyFrom;
    private final String currencyTo;
    private final int nominalFrom;
    private final int nominalTo;
    /**
     * Both diff fields are nullable; a null diff counts as 0 in hashCode and equals only another
     * null in equals.
     */
    private final Integer sellRateDiff;
    private final Integer buyRateDiff;

    public CurrencyRateInfoItemModel(double buyRate, double sellRate, String currencyFrom, String currencyTo, int nominalFrom, int nominalTo, Integer sellRateDiff, Integer buyRateDiff) {
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        this.buyRate = buyRate;
        this.sellRate = sellRate;
        this.currencyFrom = currencyFrom;
        this.currencyTo = currencyTo;
        this.nominalFrom = nominalFrom;
        this.nominalTo = nominalTo;
        this.sellRateDiff = sellRateDiff;
        this.buyRateDiff = buyRateDiff;
    }

    @Override
    public Integer content() {
        // Changes whenever any field changes, except in the rare case of a hash collision.
        return hashCode();
    }

    public final double getBuyRate() {
        return this.buyRate;
    }

    public final Integer getBuyRateDiff() {
        return this.buyRateDiff;
    }

    public final int getIconResId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        // Locale.ROOT keeps the lowercasing independent of the device language; for example, a
        // code of USD gives the resource name ic_cur_usd.
        String lowerCase = getCurrencyCode().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // getIdentifier returns 0 when no drawable has that name, so a currency without an icon
        // yields 0.
        return resources.getIdentifier("ic_cur_" + lowerCase, "drawable", context.getPackageName());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyRateInfoItemModel)) {
            return false;
        }
        CurrencyRateInfoItemModel model = (CurrencyRateInfoItemModel) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode and keeps equals consistent with hashCode.
        if (Double.compare(this.buyRate, model.buyRate) != 0) {
            return false;
        }
        if (Double.compare(this.sellRate, model.sellRate) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyFrom, model.currencyFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyTo, model.currencyTo)) {
            return false;
        }
        if (this.nominalFrom != model.nominalFrom) {
            return false;
        }
        if (this.nominalTo != model.nominalTo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellRateDiff, model.sellRateDiff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buyRateDiff, model.buyRateDiff)) {
            return false;
        }
        return true;
    }

    public final String getCurrencyCode() {
        // Falls back to currencyFrom when AccountIdRules reports currencyTo as blank, so a pair
        // with no target currency is shown by its source code.
        return AccountIdRules.Companion.isBlank(this.currencyTo) ? this.currencyFrom : this.currencyTo;
    }

    public final int getNominalTo() {
        return this.nominalTo;
    }

    public final double getSellRate() {
        return this.sellRate;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same fields that equals compares, in the same
        // order; int overflow simply wraps.
        int result = (((((Double.hashCode(this.buyRate) * 31 + Double.hashCode(this.sellRate)) * 31 + this.currencyFrom.hashCode()) * 31 + this.currencyTo.hashCode()) * 31
                + Integer.hashCode(this.nominalFrom)) * 31 + Integer.hashCode(this.nominalTo)) * 31;
        Integer sellRateDiff = this.sellRateDiff;
        int result2 = (result + (sellRateDiff == null ? 0 : sellRateDiff.hashCode())) * 31;
        Integer buyRateDiff = this.buyRateDiff;
        return result2 + (buyRateDiff != null ? buyRateDiff.hashCode() : 0);
    }

    public final Integer getSellRateDiff() {
        return this.sellRateDiff;
    }

    @Override
    public Double id() {
        // The id comes from the currency pair alone, so it stays the same when the rates change.
        return (double) ((long) this.currencyFrom.hashCode() * 31 + this.currencyTo.hashCode());
    }

    @Override
    public String toString() {
        return "CurrencyRateInfoItemModel(buyRate=" + this.buyRate + ", sellRate=" + this.sellRate + ", currencyFrom=" + this.currencyFrom + ", currencyTo="
                + this.currencyTo + ", nominalFrom=" + this.nominalFrom + ", nominalTo=" + this.nominalTo + ", sellRateDiff=" + this.sellRateDiff + ", buyRateDiff=" + this.buyRateDiff + ")";
    }
}
