/*
 * Binds the month header rows of the feed: each row shows the month and year, then either a
 * debit/credit pair or one summary line, depending on how many currency amounts the header holds.
 * bindItem picks the case, and formatAmount and formatAmountsSummary build the coloured text.
 * setValueVisibility keeps one of the two layouts visible and hides the other. Row views come from
 * FeedHeaderInflater through the base class.
 */
package app.feed.adapter;

import adapter.SelectableAdapterDelegate;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.keys.ContentItem;

import databinding.ItemFeedHeaderBinding;

import app.date.DateUtils;

import feeditems.FeedHeader;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import money.MoneyFormatter;

import app.resources.StringIds;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import app.util.StringExtKt;

public final class FeedHeaderItemBinder extends SelectableAdapterDelegate<FeedHeader, ItemFeedHeaderBinding> {

    public FeedHeaderItemBinder() {
        super(FeedHeaderInflater.INSTANCE);
    }

    @Override
    protected boolean isForItem(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Matches by the list entry at position, not by the item argument.
        return items.get(position) instanceof FeedHeader;
    }

    @Override
    protected void bindItem(View $this$bindItem, FeedHeader item, ItemFeedHeaderBinding binding) {
        Intrinsics.checkNotNullParameter($this$bindItem, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");

        binding.tvPeriod.setText(DateUtils.instance.formatMonthYear($this$bindItem.getContext(), item.getDate()));
        // There are three cases: no amounts clears the pair, one amount fills the pair, and two or
        // more go to the single total field.
        if (!item.getAmounts().isEmpty()) {
            if (item.getAmounts().size() == 1) {
                FeedHeader.Amount amount = CollectionsKt.first(item.getAmounts());

                // The first field gets the debit with a "-" sign and the second the credit with
                // "+", both formatted in the one amount's currency.
                binding.tvFirstValue.setText(this.formatAmount($this$bindItem.getContext(), "-", amount.getDebit(), amount.getCurrency()));
                binding.tvSecondValue.setText(this.formatAmount($this$bindItem.getContext(), "+", amount.getCredit(), amount.getCurrency()));
                this.setValueVisibility(binding, false);
            } else {
                binding.tvTotalValue.setText(this.formatAmountsSummary($this$bindItem.getContext(), item.getAmounts()));
                this.setValueVisibility(binding, true);
            }
        } else {
            // Both fields are cleared rather than left alone, so a reused row does not keep an
            // earlier header's sums.
            binding.tvFirstValue.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
            binding.tvSecondValue.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
            this.setValueVisibility(binding, false);
        }
    }

    /**
     * With showTotal true only tvTotalValue is visible; with false only the first and second
     * fields are.
     */
    private final void setValueVisibility(ItemFeedHeaderBinding binding, boolean showTotal) {
        TextView tvFirstValue = binding.tvFirstValue;
        Intrinsics.checkNotNullExpressionValue(tvFirstValue, "tvFirstValue");
        ViewUtilsKt.setVisibleIf(tvFirstValue, !showTotal);
        TextView tvSecondValue = binding.tvSecondValue;
        Intrinsics.checkNotNullExpressionValue(tvSecondValue, "tvSecondValue");
        ViewUtilsKt.setVisibleIf(tvSecondValue, !showTotal);
        TextView tvTotalValue = binding.tvTotalValue;
        Intrinsics.checkNotNullExpressionValue(tvTotalValue, "tvTotalValue");
        ViewUtilsKt.setVisibleIf(tvTotalValue, showTotal);
    }

    private final Spannable formatAmount(Context ctx, String prefix, BigDecimal amount, String currencyCode) {
        // Passes StringIds.primary for both style arguments of formatSpannable and forwards the
        // sign as the prefix.
        return MoneyFormatter.INSTANCE.formatSpannable(ctx, amount, currencyCode, StringIds.primary, StringIds.primary, prefix);
    }

    // One line per currency, all in the same colour
    private final Spannable formatAmountsSummary(Context ctx, List<FeedHeader.Amount> amounts) {
        // Joins every amount with single spaces and no prefix or suffix. A limit of -1 means no
        // truncation, so "..." is never added. Two amounts give "- D1 + C1 - D2 + C2", each part
        // built by AmountLineFormatter.
        String value = CollectionsKt.joinToString(amounts, " ", "", "", -1, "...", AmountLineFormatter.INSTANCE);
        int color = ColorResolver.getColor(ctx, StringIds.primary);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(value);
        // One ForegroundColorSpan covers the whole string from 0 to its length;
        // exclusive-exclusive means text later inserted at either edge is not coloured.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

}
