/*
 * Binds currency rate rows in a mixed list. The delegate claims positions holding
 * CurrencyRateInfoItemModel, fills the row binding with the code, nominal, and buy and sell rates,
 * and marks each rate with an up arrow, a down arrow or no arrow from its diff. styleAmount keeps
 * a text view's own end padding in its tag. A recycled row that switches between the arrow and
 * no-arrow states can then get back the padding it started with.
 */
package app.currency2;

import app.util.DpConverter;
import money.MoneyFormatter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import java.math.BigDecimal;
import java.util.List;

import adapter2.BindingListAdapter;

import app.currency.rates.CurrencyRateInfoItemModel;
import app.databinding.ItemCurrencyRateBinding;
import app.keys.ContentItem;
import app.resources.ColorIds;
import app.resources.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateDelegate extends BindingListAdapter<CurrencyRateInfoItemModel, ItemCurrencyRateBinding> {

    public CurrencyRateDelegate() {
        super(RateInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> list, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // The check reads the list entry at position rather than the item argument, so the answer
        // is about that slot of the list.
        return list.get(position) instanceof CurrencyRateInfoItemModel;
    }

    @Override
    protected void onBindViewWithHolder(
            View view,
            CurrencyRateInfoItemModel item,
            ItemCurrencyRateBinding binding,
            BindingListAdapter<CurrencyRateInfoItemModel, ItemCurrencyRateBinding>.ItemHolder holder
    ) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");

        View root = binding.getRoot();
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        root.setBackgroundResource(item.getIconResId(context));
        binding.tvCurrency.setText(item.getCurrencyCode());
        binding.tvNominal.setText(view.getContext().getString(ResourceIds.currency_nominal, item.getNominalTo()));
        // A nominal of 1 hides the label, but INVISIBLE keeps its space so columns stay aligned
        // across rows; any other nominal, e.g. 100, is shown through the currency_nominal string.
        binding.tvNominal.setVisibility(item.getNominalTo() == 1 ? View.INVISIBLE : View.VISIBLE);
        // The rate passes through its String form before BigDecimal, so the formatter gets exactly
        // the digits that text shows.
        binding.tvPurchaseAmount.setText(formatAmount(new BigDecimal(
                String.valueOf(item.getBuyRate())
        )));
        TextView tvPurchaseAmount = binding.tvPurchaseAmount;
        Intrinsics.checkNotNullExpressionValue(tvPurchaseAmount, "tvPurchaseAmount");
        // Buy and sell are styled separately so each amount carries its own arrow and padding.
        styleAmount(
                tvPurchaseAmount,
                item.getBuyRateDiff(), view.getContext()
        );
        binding.tvSaleAmount.setText(formatAmount(new BigDecimal(
                String.valueOf(item.getSellRate())
        )));
        TextView tvSaleAmount = binding.tvSaleAmount;
        Intrinsics.checkNotNullExpressionValue(tvSaleAmount, "tvSaleAmount");
        styleAmount(
                tvSaleAmount,
                item.getSellRateDiff(), view.getContext()
        );
    }

    private String formatAmount(BigDecimal amount) {
        return MoneyFormatter.Companion.format(amount);
    }

    /**
     * The arrow is chosen from diff: -1 gives the down icon, and null or any other non-zero value
     * gives the up icon. A diff of 0 gives no icon and a 20dp end padding. Examples: 3 gives up,
     * -1 gives down, -5 gives up, 0 gives no icon.
     */
    private void styleAmount(
            TextView tvCurrencyValue,
            Integer diff,
            Context context
    ) {
        Drawable priceDrawable = null;
        if (diff == null || diff != 0) {
            priceDrawable = (diff == null || diff != -1) ?
                    AppCompatResources.getDrawable(context, ColorIds.ic_rate_up) :
                    AppCompatResources.getDrawable(context, ColorIds.ic_rate_down);
            // Restores the end padding saved when this view was last shown without an arrow; a
            // view never bound with diff 0 has no Integer tag and keeps its padding.
            Object endPadding = tvCurrencyValue.getTag();
            if (endPadding instanceof Integer) {
                tvCurrencyValue.setPadding(
                        tvCurrencyValue.getPaddingStart(),
                        tvCurrencyValue.getPaddingTop(),
                        (Integer) endPadding,
                        tvCurrencyValue.getPaddingBottom()
                );
            }
        } else {
            // The original end padding is saved only once, so a second zero-diff bind does not
            // overwrite it with the 20dp value.
            if (tvCurrencyValue.getTag() == null) {
                tvCurrencyValue.setTag(tvCurrencyValue.getPaddingEnd());
            }
            tvCurrencyValue.setPadding(
                    tvCurrencyValue.getPaddingStart(),
                    tvCurrencyValue.getPaddingTop(),
                    DpConverter.INSTANCE.toPx(20),
                    tvCurrencyValue.getPaddingBottom()
            );
        }
        // Runs in every case, so a null drawable clears any arrow left from an earlier binding of
        // this view.
        tvCurrencyValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                priceDrawable, null
        );
    }
}
