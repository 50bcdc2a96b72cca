/*
 * Binds tranche feed entries, meaning any ProductItem, into rows built by TrancheInflater, filling
 * the title, subtitle, info text, overdue card and a single left feed button. The status colour is
 * resolved once and shared by the title and the info text. The left button dispatches to a
 * replaceable handler field that is read at click time and defaults to a no-op. The button is
 * hidden for CLOSED items.
 */
package app.feed;

import app.keys.ContentItem;
import app.model.enums.LoanStatus;
import databinding.ItemTrancheFeedBinding;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import adapter2.BindingListAdapter;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.compose.feed_button.FeedButtonView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.Objects;

import product.items.FeedItemFormatter;
import product.items.ProductItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TrancheFeedAdapter extends BindingListAdapter<ProductItem, ItemTrancheFeedBinding> {
    public TrancheFeedAdapter() {
        super(TrancheInflater.INSTANCE);
    }

    /**
     * Never null, because it starts as the shared no-op and the setter rejects null.
     */
    private Function1<? super ProductItem, Unit> onLeftClick = EmptyTrancheHandler.INSTANCE;

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        // Only the entry at position is tested, against ProductItem, and the item argument is
        // ignored.
        return items.get(position) instanceof ProductItem;
    }

    @Override
    protected void onBindViewWithBinding(View bindItem, final ProductItem item, ItemTrancheFeedBinding binding) {
        Context context = binding.getRoot().getContext();
        // requireNonNull throws if the root view has no context; the colour is reused for the info
        // text below.
        int statusColor = ColorResolver.resolveColor(Objects.requireNonNull(context), item.getStatusColorRes());

        binding.content.tvTitle.setText(item.getTitle(context));
        binding.content.tvTitle.setTextColor(statusColor);

        // 14 — маска параметров со значениями по умолчанию
        binding.content.tvSubtitle.setText(
                FeedItemFormatter.format(item, bindItem.getContext(), 0, 0, null, 14, null)
        );

        binding.content.tvInfo.setTextColor(statusColor);
        binding.content.tvInfo.setText(item.getInfoText(context));

        // Info shows only with non-empty text and no overdue state, so an overdue tranche shows
        // the overdue card instead, e.g. text "x" with overdue true gives hidden.
        ViewUtilsKt.setVisibleIf(
                binding.content.tvInfo,
                item.getInfoText(context).length() > 0 && !item.isOverdue()
        );

        MaterialCardView tvOverdue = binding.content.cvOverdue;
        Context fragmentContext = context;
        ViewUtilsKt.setVisibleIf(tvOverdue, item.isOverdue());

        // Debt text is requested through TrancheOverdueBinder whether or not the card is visible.
        item.loadOverdueDebt(
                fragmentContext,
                new TrancheOverdueBinder(binding.content.tvOverdue)
        );

        FeedButtonView feedButton = binding.feedButton;
        
        feedButton.setOnLeftBtnClicked(new Function0<Unit>() {
            public void dispatch() {
                // The field is read when the click happens, so a handler set after binding still
                // runs, with the item captured at bind time.
                onLeftClick.invoke(item);
            }
            @Override
            public Unit invoke() {
                dispatch();
                return Unit.INSTANCE;
            }
        });
        
        // Кнопка скрывается, если статус CLOSED
        feedButton.setLeftBtnVisible(item.isLeftBtnAllowed() && item.getStatus() != LoanStatus.CLOSED);
    }

    public final Function1<ProductItem, Unit> getOnLeftClick() {
        return (Function1<ProductItem, Unit>) onLeftClick;
    }

    /**
     * Rejects null so the click listener can invoke the field directly.
     */
    public final void setOnLeftClick(Function1<? super ProductItem, Unit> onLeftClick) {
        Intrinsics.checkNotNullParameter(onLeftClick, "<set-?>");
        this.onLeftClick = onLeftClick;
    }
}
