/*
 * Draws each card limit row in a list built from adapter delegates. isForViewType claims only
 * limit models, onCreateViewHolder builds the row in code without a layout file, and
 * onBindViewHolder fills the period and the amounts text. The amounts come from the static amounts
 * helper, which turns missing values into zero.
 */
package cardinfoitems;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.math.BigDecimal;
import java.util.List;

import app.keys.ContentItem;
import app.obdedex.ObdeDexLimitItemModel;

/**
 * A limit row of the card: its period, then how much of the limit is used out of the maximum.
 */
public final class CardInfoDetailsItemSource
        extends AbsListItemAdapterDelegate<ObdeDexLimitItemModel, ContentItem, CardInfoDetailsItemSource.LimitViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        return item instanceof ObdeDexLimitItemModel;
    }

    @NonNull
    @Override
    protected LimitViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new LimitViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull ObdeDexLimitItemModel item, @NonNull LimitViewHolder holder, @NonNull List<Object> payloads) {
        // Both texts are set on every bind, because holders are reused across rows.
        holder.period.setText(item.getPeriod() != null ? item.getPeriod() : "");
        holder.amounts.setText(amounts(item.getAmount(), item.getMaxAmount()));
    }

    /** "used / maximum"; a missing amount shows as 0. */
    static String amounts(BigDecimal amount, BigDecimal maxAmount) {
        BigDecimal used = amount != null ? amount : BigDecimal.ZERO;
        BigDecimal max = maxAmount != null ? maxAmount : BigDecimal.ZERO;
        // toPlainString avoids exponent notation: an amount of 1E+3 prints as 1000, so 1000 with a
        // maximum of 5000 shows "1000 / 5000", and a null amount with a maximum of 200 shows "0 /
        // 200".
        return used.toPlainString() + " / " + max.toPlainString();
    }

    /** A row: the period above the amounts. */
    public static final class LimitViewHolder extends RecyclerView.ViewHolder {
        final TextView period;
        final TextView amounts;

        LimitViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The padding is 16dp converted to pixels; at density 2.0 that is 32 px at the sides
            // and 16 px at the top and bottom.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            period = new TextView(context);
            amounts = new TextView(context);
            row.addView(period);
            row.addView(amounts);
        }
    }
}
