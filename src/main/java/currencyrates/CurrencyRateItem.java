/*
 * Holds one immutable snapshot of a currency pair's online conversion rate as a list ContentItem.
 * Values come in only through the constructors or copy$default, which builds a new item from an
 * old one and a bit mask. id() keys the row by the base/quote pair, and content() strings together
 * the rates, the indicator trends, the side and the enabled flag. The remaining getters read
 * fields back, several of them under a second name. getSaleCurrency and getPurchaseCurrency derive
 * from selectedSide which currency the user gives and which one they get.
 */
package currencyrates;

import app.keys.ContentItem;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rates.RateMode;
import ratestate.RateSide;
import ratetypes.RateAmount;

/**
 * One currency pair of the online conversion rates: the buy and sell rates, which way each moved since the last
 * update (trend arrows and colours), the side the user picked (null for none), whether conversion is possible now
 * and the texts shown when it is not, and how rates are drawn (digits that rose, hidden zeros, colour scheme).
 */
public final class CurrencyRateItem implements ContentItem {
    private final String baseCurrency;
    private final String quoteCurrency;
    private final BigDecimal buyRate;
    private final BigDecimal sellRate;
    /**
     * The indicator trends drive the arrows and the colour trends drive the colours; each may be
     * null, and only the indicator pair enters content().
     */
    private final RateAmount buyIndicatorTrend;
    private final RateAmount sellIndicatorTrend;
    private final RateAmount buyColorTrend;
    private final RateAmount sellColorTrend;
    private final String unavailableText;
    /**
     * Null means no side is picked; getSaleCurrency and getPurchaseCurrency then take their
     * non-BUY branch.
     */
    private final RateSide selectedSide;
    private final boolean isEnabled;
    private final String errorMessage;
    private final boolean displayPrecision;
    private final RateMode colorScheme;
    private final boolean displayScale;

    /**
     * Only the two currencies and the two rates are checked for null; every other reference
     * argument may be null.
     */
    public CurrencyRateItem(String baseCurrency, String quoteCurrency, BigDecimal buyRate, BigDecimal sellRate, RateAmount buyIndicatorTrend, RateAmount sellIndicatorTrend, RateAmount buyColorTrend, RateAmount sellColorTrend, String unavailableText, RateSide selectedSide, boolean isEnabled, String errorMessage, boolean displayPrecision, RateMode colorScheme, boolean displayScale) {
        Intrinsics.checkNotNullParameter(baseCurrency, "baseCurrency");
        Intrinsics.checkNotNullParameter(quoteCurrency, "quoteCurrency");
        Intrinsics.checkNotNullParameter(buyRate, "buyRate");
        Intrinsics.checkNotNullParameter(sellRate, "sellRate");
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
        this.buyRate = buyRate;
        this.sellRate = sellRate;
        this.buyIndicatorTrend = buyIndicatorTrend;
        this.sellIndicatorTrend = sellIndicatorTrend;
        this.buyColorTrend = buyColorTrend;
        this.sellColorTrend = sellColorTrend;
        this.unavailableText = unavailableText;
        this.selectedSide = selectedSide;
        this.isEnabled = isEnabled;
        this.errorMessage = errorMessage;
        this.displayPrecision = displayPrecision;
        this.colorScheme = colorScheme;
        this.displayScale = displayScale;
    }

    /** Bit 9 of mask gives selectedSide its default, null (nothing picked). */
    public CurrencyRateItem(String baseCurrency, String quoteCurrency, BigDecimal buyRate, BigDecimal sellRate, RateAmount buyIndicatorTrend, RateAmount sellIndicatorTrend, RateAmount buyColorTrend, RateAmount sellColorTrend, String unavailableText, RateSide selectedSide, boolean isEnabled, String errorMessage, boolean displayPrecision, RateMode colorScheme, boolean displayScale, int mask, DefaultConstructorMarker marker) {
        // Every other mask bit is ignored and marker is not read; for example, mask 512 with
        // selectedSide BUY still yields an item with no side.
        this(baseCurrency, quoteCurrency, buyRate, sellRate, buyIndicatorTrend, sellIndicatorTrend, buyColorTrend, sellColorTrend, unavailableText, (mask & 512) != 0 ? null : selectedSide, isEnabled, errorMessage, displayPrecision, colorScheme, displayScale);
    }

    /** Bit i of mask keeps field i of item instead of the argument. */
    public static CurrencyRateItem copy$default(CurrencyRateItem item, String baseCurrency, String quoteCurrency, BigDecimal buyRate, BigDecimal sellRate, RateAmount buyIndicatorTrend, RateAmount sellIndicatorTrend, RateAmount buyColorTrend, RateAmount sellColorTrend, String unavailableText, RateSide selectedSide, boolean isEnabled, String errorMessage, boolean displayPrecision, RateMode colorScheme, boolean displayScale, int mask, Object marker) {
        // Unlike a usual copy, a set bit keeps the old field. Mask 32767 returns a field-for-field
        // copy of item, and mask 32255 (32767 minus 512) copies all of item but takes selectedSide
        // from the argument, which is how a side can be set or cleared. marker is not read.
        return new CurrencyRateItem((mask & 1) != 0 ? item.baseCurrency : baseCurrency,
                (mask & 2) != 0 ? item.quoteCurrency : quoteCurrency,
                (mask & 4) != 0 ? item.buyRate : buyRate,
                (mask & 8) != 0 ? item.sellRate : sellRate,
                (mask & 16) != 0 ? item.buyIndicatorTrend : buyIndicatorTrend,
                (mask & 32) != 0 ? item.sellIndicatorTrend : sellIndicatorTrend,
                (mask & 64) != 0 ? item.buyColorTrend : buyColorTrend,
                (mask & 128) != 0 ? item.sellColorTrend : sellColorTrend,
                (mask & 256) != 0 ? item.unavailableText : unavailableText,
                (mask & 512) != 0 ? item.selectedSide : selectedSide,
                (mask & 1024) != 0 ? item.isEnabled : isEnabled,
                (mask & 2048) != 0 ? item.errorMessage : errorMessage,
                (mask & 4096) != 0 ? item.displayPrecision : displayPrecision,
                (mask & 8192) != 0 ? item.colorScheme : colorScheme,
                (mask & 16384) != 0 ? item.displayScale : displayScale);
    }

    public final String getBaseCurrency() {
        return this.baseCurrency;
    }

    public final String getQuoteCurrency() {
        return this.quoteCurrency;
    }

    public final BigDecimal getBuyRate() {
        return this.buyRate;
    }

    public final BigDecimal getSellRate() {
        return this.sellRate;
    }

    public final RateAmount getBuyIndicatorTrend() {
        return this.buyIndicatorTrend;
    }

    public final RateAmount getSellIndicatorTrend() {
        return this.sellIndicatorTrend;
    }

    public final RateAmount getBuyColorTrend() {
        return this.buyColorTrend;
    }

    public final RateAmount getSellColorTrend() {
        return this.sellColorTrend;
    }

    public final String getUnavailableText() {
        return this.unavailableText;
    }

    public final RateSide getSelectedSide() {
        return this.selectedSide;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean getDisplayPrecision() {
        return this.displayPrecision;
    }

    public final RateMode getColorScheme() {
        return this.colorScheme;
    }

    public final boolean getDisplayScale() {
        return this.displayScale;
    }

    /** The pair, as base/quote. */
    @Override // app.keys.ContentItem
    public String id() {
        // For base USD and quote EUR this gives USD/EUR, and the id stays the same across rate
        // updates of the pair.
        return this.baseCurrency + "/" + this.quoteCurrency;
    }

    @Override // app.keys.ContentItem
    public Object content() {
        // Plain concatenation without separators: buyRate 91.50, sellRate 92.10, null trends, no
        // side and enabled true give 91.5092.10nullnullnulltrue. Colour trends, texts, display
        // flags and colour scheme are left out, so items that differ only in those have equal
        // content.
        return "" + this.buyRate + this.sellRate + this.buyIndicatorTrend + this.sellIndicatorTrend + this.selectedSide + this.isEnabled;
    }

    public final String baseCurrency() {
        return this.baseCurrency;
    }

    public final String quoteCurrency() {
        return this.quoteCurrency;
    }

    /**
     * buyAmount and sellAmount return the rates themselves, the same values as getBuyRate and
     * getSellRate.
     */
    public final BigDecimal buyAmount() {
        return this.buyRate;
    }

    public final BigDecimal sellAmount() {
        return this.sellRate;
    }

    public final RateSide side() {
        return this.selectedSide;
    }

    /**
     * Returns selectedSide, as side() and getSelectedSide() do.
     */
    public final RateSide getOperation() {
        return this.selectedSide;
    }

    /** Why the pair cannot be converted now. */
    public final String rateStep() {
        return this.errorMessage;
    }

    /**
     * These, like buyMode and sellMode, return the indicator trends, not the colour trends.
     */
    public final RateAmount getBuyRateAmount() {
        return this.buyIndicatorTrend;
    }

    public final RateAmount getSellRateAmount() {
        return this.sellIndicatorTrend;
    }

    public final RateMode getRateMode() {
        return this.colorScheme;
    }

    /**
     * isSellBold returns displayPrecision and isBuyBold returns displayScale.
     */
    public final boolean isSellBold() {
        return this.displayPrecision;
    }

    public final boolean isBuyBold() {
        return this.displayScale;
    }

    /** The currency the user gives: the quote currency when buying the base, else the base. */
    public final String getSaleCurrency() {
        // For base USD and quote RUB, side BUY gives RUB; SELL or no side falls to the else branch
        // and gives USD.
        return this.selectedSide == RateSide.BUY ? this.quoteCurrency : this.baseCurrency;
    }

    /** The currency the user gets. */
    public final String getPurchaseCurrency() {
        // Mirrors getSaleCurrency. For USD/RUB, BUY gives USD, while SELL or a null side gives
        // RUB, so the two methods return different currencies unless base and quote are equal.
        return this.selectedSide == RateSide.BUY ? this.baseCurrency : this.quoteCurrency;
    }

    public final RateAmount buyMode() {
        return this.buyIndicatorTrend;
    }

    public final RateAmount sellMode() {
        return this.sellIndicatorTrend;
    }
}
