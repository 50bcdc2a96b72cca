/*
 * Binds one currency-pair row of a list, showing the pair name, buy and sell rates with trend
 * arrows and colors, and letting the user pick a buy or sell side. onBindViewWithHolder uses the
 * two rates to decide which containers are visible. For rows with rates it fills them through
 * bindRates, wires clicks through bindButtons and restores the highlighted side from the item.
 * Clicks pass through the static onBuyClicked and onSellClicked to submitBuy or submitSell, which
 * highlight the chosen side and hand a copy of the item carrying that side to onRowClick. Both
 * callbacks start as no-op objects until the setters replace them.
 */
package app.conversion;

import extensions.ContextExtensions;
import extensions.NumberExtensions;
import app.payment.form.ViewUtilsKt;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.ItemOnlineConversionRateBinding;

import app.resources.ColorIds;
import app.resources.DrawableIds;

import adapter2.BindingListAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import money.MoneyFormatter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import currencyrates.CurrencyRateItem;

import app.keys.ContentItem;

import ratetypes.RateAmount;
import rates.RateMode;
import ratestate.RateSide;

public final class ConversionRateDelegate extends BindingListAdapter<CurrencyRateItem, ItemOnlineConversionRateBinding> {

    public static final Companion Companion = new Companion(null);
    public static final int ITEM_SPACING = 8;

    /**
     * Receives the item with its selected side filled in. It starts as RowClickIgnore, so a click
     * before setOnRowClick is called does nothing.
     */
    private Function1<? super CurrencyRateItem, Unit> onRowClick;

    /**
     * Receives the item's unavailable text when an unavailable area is tapped. It starts as
     * TextClickIgnore, which ignores the text.
     */
    private Function1<? super String, Unit> onTextClick;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public ConversionRateDelegate() {
        // The base adapter uses this function to create the row binding, so this delegate never
        // inflates views itself.
        super(InflateFunction.INSTANCE);

        this.onRowClick = RowClickIgnore.INSTANCE;
        this.onTextClick = TextClickIgnore.INSTANCE;
    }

    /**
     * Runs on every bind that has rates. Each local click class captures the binding and item of
     * that bind, so rebinding a recycled row replaces the listeners with ones for the new item.
     */
    private final void bindButtons(final ItemOnlineConversionRateBinding itemOnlineConversionRateBinding, final CurrencyRateItem currencyRateItem) {
        LinearLayout lnBuy = itemOnlineConversionRateBinding.lnBuy;
        Intrinsics.checkNotNullExpressionValue(lnBuy, "lnBuy");
        final class BuyClick extends Lambda implements Function0 {
            BuyClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                onBuyClicked(ConversionRateDelegate.this, itemOnlineConversionRateBinding, currencyRateItem);
            }
        }
        // The four containers are all registered through setOnClickDebounced, and each listener
        // only forwards to the static helpers or the text callback.
        ViewUtilsKt.setOnClickDebounced(lnBuy, new BuyClick());
        LinearLayout lnSell = itemOnlineConversionRateBinding.lnSell;
        Intrinsics.checkNotNullExpressionValue(lnSell, "lnSell");
        final class SellClick extends Lambda implements Function0 {
            SellClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                onSellClicked(ConversionRateDelegate.this, itemOnlineConversionRateBinding, currencyRateItem);
            }
        }
        ViewUtilsKt.setOnClickDebounced(lnSell, new SellClick());
        LinearLayout lnBuyUnavailable = itemOnlineConversionRateBinding.lnBuyUnavailable;
        Intrinsics.checkNotNullExpressionValue(lnBuyUnavailable, "lnBuyUnavailable");
        final class BuyUnavailableClick extends Lambda implements Function0 {
            BuyUnavailableClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ConversionRateDelegate.this.getOnTextClick().invoke(currencyRateItem.getUnavailableText());
                onSellClicked(ConversionRateDelegate.this, itemOnlineConversionRateBinding, currencyRateItem);
            }
        }
        ViewUtilsKt.setOnClickDebounced(lnBuyUnavailable, new BuyUnavailableClick());
        LinearLayout lnSellUnavailable = itemOnlineConversionRateBinding.lnSellUnavailable;
        Intrinsics.checkNotNullExpressionValue(lnSellUnavailable, "lnSellUnavailable");
        final class SellUnavailableClick extends Lambda implements Function0 {
            SellUnavailableClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ConversionRateDelegate.this.getOnTextClick().invoke(currencyRateItem.getUnavailableText());
                onBuyClicked(ConversionRateDelegate.this, itemOnlineConversionRateBinding, currencyRateItem);
            }
        }
        ViewUtilsKt.setOnClickDebounced(lnSellUnavailable, new SellUnavailableClick());
    }

    /**
     * This is static and takes the delegate explicitly, so the local click classes can reach the
     * private submitBuy.
     */
    public static final void onBuyClicked(ConversionRateDelegate conversionRateDelegate, ItemOnlineConversionRateBinding itemOnlineConversionRateBinding, CurrencyRateItem currencyRateItem) {
        conversionRateDelegate.submitBuy(itemOnlineConversionRateBinding, currencyRateItem);
    }

    public static final void onSellClicked(ConversionRateDelegate conversionRateDelegate, ItemOnlineConversionRateBinding itemOnlineConversionRateBinding, CurrencyRateItem currencyRateItem) {
        conversionRateDelegate.submitSell(itemOnlineConversionRateBinding, currencyRateItem);
    }

    /**
     * Both backgrounds are changed before the callback, so the row shows the new highlight at once
     * and does not wait for a rebind from the updated item.
     */
    private final void submitBuy(ItemOnlineConversionRateBinding itemOnlineConversionRateBinding, CurrencyRateItem currencyRateItem) {
        itemOnlineConversionRateBinding.buyContainer.setBackgroundResource(DrawableIds.bg_buy_selected);
        itemOnlineConversionRateBinding.sellContainer.setBackgroundResource(DrawableIds.bg_sell_default);
        // Copies the item with only the selected side replaced; the mask keeps every other field as is.
        this.onRowClick.invoke(CurrencyRateItem.copy$default(currencyRateItem, null, null, null, null, null, null, null, null, null, RateSide.BUY, false, null, false, null, false, 32255, null));
    }

    private final void submitSell(ItemOnlineConversionRateBinding itemOnlineConversionRateBinding, CurrencyRateItem currencyRateItem) {
        itemOnlineConversionRateBinding.sellContainer.setBackgroundResource(DrawableIds.bg_sell_selected);
        itemOnlineConversionRateBinding.buyContainer.setBackgroundResource(DrawableIds.bg_buy_default);
        // Works like submitBuy with the roles of the two containers swapped, and passes SELL as
        // the selected side.
        this.onRowClick.invoke(CurrencyRateItem.copy$default(currencyRateItem, null, null, null, null, null, null, null, null, null, RateSide.SELL, false, null, false, null, false, 32255, null));
    }

    /**
     * Used when the item has no selected side, so that a reused row does not keep the highlight of
     * the item it showed before.
     */
    private final void clearSelection(ItemOnlineConversionRateBinding itemOnlineConversionRateBinding) {
        itemOnlineConversionRateBinding.sellContainer.setBackgroundResource(DrawableIds.bg_sell_default);
        itemOnlineConversionRateBinding.buyContainer.setBackgroundResource(DrawableIds.bg_buy_default);
    }

    /**
     * Gives the text color for a rate trend. UP gives green under RED_GREEN and red under any
     * other mode, DOWN gives rate_red, and NONE gives rate_neutral. A value outside these three
     * throws NoWhenBranchMatchedException.
     */
    private final int getTrendColor(RateAmount rateAmount, RateMode rateMode, Context context) {
        int i;
        int color;
        switch (rateAmount) {
            case UP:
                if (rateMode == RateMode.RED_GREEN) {
                    color = ContextExtensions.getColorCompat(context, ColorIds.rate_green);
                } else {
                    color = ContextExtensions.getColorCompat(context, ColorIds.rate_red);
                }
                return color;
            case DOWN:
                i = ColorIds.rate_red;
                break;
            case NONE:
                i = ColorIds.rate_neutral;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return ContextExtensions.getColorCompat(context, i);
    }

    /**
     * Sets the arrow icon and its tint in place. For NONE it clears the drawable and leaves the
     * existing tint alone. Unlike getTrendColor, an unmatched value returns quietly and leaves the
     * view unchanged.
     */
    private final void applyTrendIndicator(RateAmount rateAmount, RateMode rateMode, ImageView imageView, Context context) {
        int upColor;
        int downColor;
        int upIcon = DrawableIds.ic_rate_up;
        switch (rateAmount) {
            case UP:
                imageView.setImageResource(upIcon);
                if (rateMode == RateMode.RED_GREEN) {
                    upColor = ColorIds.rate_green;
                } else {
                    upColor = ColorIds.rate_red;
                }
                imageView.setImageTintList(context.getColorStateList(upColor));
                return;
            case DOWN:
                imageView.setImageResource(DrawableIds.ic_rate_down);
                downColor = ColorIds.rate_red;
                break;
            case NONE:
                imageView.setImageDrawable(null);
                return;
            default:
                return;
        }
        imageView.setImageTintList(context.getColorStateList(downColor));
    }

    /**
     * The arrow uses the indicator trends, while the rate text color uses the separate color
     * trends, so an item can show an arrow and a text color that come from different fields. All
     * four lookups share the item's single color scheme.
     */
    private final void bindRates(ItemOnlineConversionRateBinding itemOnlineConversionRateBinding, CurrencyRateItem currencyRateItem, Context context) {
        RateAmount buyTrend = currencyRateItem.getBuyIndicatorTrend();
        RateMode buyColorScheme = currencyRateItem.getColorScheme();
        ImageView ivBuyRateIndicator = itemOnlineConversionRateBinding.ivBuyRateIndicator;
        Intrinsics.checkNotNullExpressionValue(ivBuyRateIndicator, "ivBuyRateIndicator");
        applyTrendIndicator(buyTrend, buyColorScheme, ivBuyRateIndicator, context);
        RateAmount sellTrend = currencyRateItem.getSellIndicatorTrend();
        RateMode sellColorScheme = currencyRateItem.getColorScheme();
        ImageView ivSellRateIndicator = itemOnlineConversionRateBinding.ivSellRateIndicator;
        Intrinsics.checkNotNullExpressionValue(ivSellRateIndicator, "ivSellRateIndicator");
        applyTrendIndicator(sellTrend, sellColorScheme, ivSellRateIndicator, context);
        int buyColor = getTrendColor(currencyRateItem.getBuyColorTrend(), currencyRateItem.getColorScheme(), context);
        int sellColor = getTrendColor(currencyRateItem.getSellColorTrend(), currencyRateItem.getColorScheme(), context);
        // The neutral color and the trend color are both passed to the formatter together with the
        // factor 1.2f and the item's precision and scale. How those values are split across the
        // text is decided inside formatRate.
        int neutralColor = ContextExtensions.getColorCompat(context, ColorIds.rate_neutral);
        itemOnlineConversionRateBinding.tvBuyRate.setText(MoneyFormatter.INSTANCE.formatRate(currencyRateItem.getBuyRate(), 1.2f, currencyRateItem.getDisplayPrecision(), currencyRateItem.getDisplayScale(), neutralColor, buyColor));
        itemOnlineConversionRateBinding.tvSellRate.setText(MoneyFormatter.INSTANCE.formatRate(currencyRateItem.getSellRate(), 1.2f, currencyRateItem.getDisplayPrecision(), currencyRateItem.getDisplayScale(), neutralColor, sellColor));
    }

    @Override
    protected void onBindViewWithHolder(View view, final CurrencyRateItem item, final ItemOnlineConversionRateBinding binding, BindingListAdapter<CurrencyRateItem, ItemOnlineConversionRateBinding>.ItemHolder holder) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The pair label is built by joining the base and quote currencies with " / ", for example
        // "USD" and "EUR" give "USD / EUR".
        binding.tvCurrencyPair.setText(item.getBaseCurrency() + " / " + item.getQuoteCurrency());
        boolean hasSellRate = NumberExtensions.isPositive(item.getSellRate());
        boolean hasBuyRate = NumberExtensions.isPositive(item.getBuyRate());
        // A row counts as having rates if either side is positive. For example, a positive buy
        // rate with a zero sell rate gives hasRates true, flRates shown, lnBuy shown, lnSell
        // hidden and lnSellUnavailable shown.
        boolean hasRates = hasSellRate || hasBuyRate;
        FrameLayout flRates = binding.flRates;
        Intrinsics.checkNotNullExpressionValue(flRates, "flRates");
        // Every visibility is set on every bind, in both directions, so nothing shown for the
        // previous item on a recycled row survives.
        ViewUtilsKt.setVisibleIf(flRates, hasRates);
        LinearLayout lnUnavailable = binding.lnUnavailable;
        Intrinsics.checkNotNullExpressionValue(lnUnavailable, "lnUnavailable");
        ViewUtilsKt.setVisibleIf(lnUnavailable, !hasRates);
        LinearLayout lnBuy = binding.lnBuy;
        Intrinsics.checkNotNullExpressionValue(lnBuy, "lnBuy");
        ViewUtilsKt.setVisibleIf(lnBuy, hasBuyRate);
        LinearLayout lnSell = binding.lnSell;
        Intrinsics.checkNotNullExpressionValue(lnSell, "lnSell");
        ViewUtilsKt.setVisibleIf(lnSell, hasSellRate);
        LinearLayout lnBuyUnavailable = binding.lnBuyUnavailable;
        Intrinsics.checkNotNullExpressionValue(lnBuyUnavailable, "lnBuyUnavailable");
        ViewUtilsKt.setVisibleIf(lnBuyUnavailable, !hasBuyRate);
        LinearLayout lnSellUnavailable = binding.lnSellUnavailable;
        Intrinsics.checkNotNullExpressionValue(lnSellUnavailable, "lnSellUnavailable");
        ViewUtilsKt.setVisibleIf(lnSellUnavailable, !hasSellRate);
        // Rate text, listeners and highlight are only set when at least one rate exists. Otherwise
        // flRates is hidden and only the unavailable area gets a listener.
        if (hasRates) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            bindRates(binding, item, context);
            bindButtons(binding, item);
            // Null is checked first because a switch on a null enum throws NullPointerException.
            if (item.getSelectedSide() == null) {
                clearSelection(binding);
            } else {
                // Both backgrounds are rewritten in each case, so the highlight always matches the
                // item no matter what the reused row showed before.
                switch (item.getSelectedSide()) {
                    case BUY:
                        binding.sellContainer.setBackgroundResource(DrawableIds.bg_sell_default);
                        binding.buyContainer.setBackgroundResource(DrawableIds.bg_buy_selected);
                        break;
                    case SELL:
                        binding.buyContainer.setBackgroundResource(DrawableIds.bg_buy_default);
                        binding.sellContainer.setBackgroundResource(DrawableIds.bg_sell_selected);
                        break;
                }
            }
        } else {
            LinearLayout lnUnavailable2 = binding.lnUnavailable;
            Intrinsics.checkNotNullExpressionValue(lnUnavailable2, "lnUnavailable");
            final class UnavailableClick extends Lambda implements Function0 {
                UnavailableClick() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    ConversionRateDelegate.this.getOnTextClick().invoke(item.getUnavailableText());
                }
            }
            // Only this branch registers a listener on lnUnavailable. A tap there reports the
            // item's unavailable text and makes no selection.
            ViewUtilsKt.setOnClickDebounced(lnUnavailable2, new UnavailableClick());
        }
    }

    public final void setOnRowClick(Function1<? super CurrencyRateItem, Unit> function1) {
        // A null argument throws here, so onRowClick is never null when a click invokes it.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onRowClick = function1;
    }

    public final void setOnTextClick(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onTextClick = function1;
    }

    public final Function1<String, Unit> getOnTextClick() {
        // The field is stored with the wider type ? super String, and this cast exposes it as a
        // plain String consumer for the click classes.
        return (Function1<String, Unit>) this.onTextClick;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof CurrencyRateItem;
    }
}
