/*
 * Binds overdraft feed entries into rows built by OverdraftInflater, filling the title, subtitle,
 * info text and overdue card from an OverdraftFeedItem. Unlike the other feed adapters in this
 * package it has no buttons and no click handlers, so binding is a single pass that copies item
 * data into views.
 */
package app.feed;

import app.keys.ContentItem;
import databinding.ItemOverdraftFeedBinding;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import adapter2.BindingListAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.Objects;

import product.items.FeedItemFormatter;
import product.items.OverdraftFeedItem;

public final class OverdraftFeedAdapter extends BindingListAdapter<OverdraftFeedItem, ItemOverdraftFeedBinding> {
    public OverdraftFeedAdapter() {
        super(OverdraftInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        return items.get(position) instanceof OverdraftFeedItem;
    }

    @Override
    protected void onBindViewWithBinding(View bindItem, OverdraftFeedItem item, ItemOverdraftFeedBinding binding) {
        Context context = binding.getRoot().getContext();
        // requireNonNull throws if the root view has no context; the colour is shared by the title
        // and the info text.
        int statusColor = ColorResolver.resolveColor(Objects.requireNonNull(context), item.getStatusColorRes());

        binding.content.tvTitle.setText(item.getTitle(context));
        binding.content.tvTitle.setTextColor(statusColor);

        // 14 — маска параметров со значениями по умолчанию
        binding.content.tvSubtitle.setText(
                FeedItemFormatter.format(item, bindItem.getContext(), 0, 0, null, 14, null)
        );

        binding.content.tvInfo.setText(item.getInfoText(context));
        binding.content.tvInfo.setTextColor(statusColor);

        TextView tvInfo = binding.content.tvInfo;
        // The info line is hidden when its text is empty and shown for any non-empty text.
        ViewUtilsKt.setVisibleIf(
                tvInfo,
                item.getInfoText(context).length() > 0
        );

        TextView tvOverdue = binding.content.tvOverdue;
        // The debt text goes through OverdraftOverdueBinder into tvOverdue; the card's visibility
        // is set afterwards from isOverdue alone.
        item.loadOverdueDebt(
                context,
                new OverdraftOverdueBinder(tvOverdue)
        );

        MaterialCardView cvOverdue = binding.content.cvOverdue;
        ViewUtilsKt.setVisibleIf(cvOverdue, item.isOverdue());
    }
}
