/*
 * Binds credit-line feed entries into ItemCreditLineFeedBinding rows of a BindingListAdapter list.
 * The base class builds each row through CreditLineInflater, picks this adapter for positions that
 * hold a CreditLineFeedItem, and calls onBindViewWithBinding to fill the title, subtitle, info
 * text, overdue card and two feed buttons. The status colour is resolved once per bind and shared
 * by the title and the info text. Click handlers live in two mutable fields that start as no-op
 * lambdas. The button listeners read these fields when a click happens, not when the row is bound,
 * so a setter called after binding still reaches rows already on screen.
 */
package app.feed;

import app.keys.ContentItem;
import app.model.enums.LoanStatus;
import databinding.ItemCreditLineFeedBinding;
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

import product.items.CreditLineFeedItem;
import product.items.FeedItemFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CreditLineFeedAdapter extends BindingListAdapter<CreditLineFeedItem, ItemCreditLineFeedBinding> {
    public CreditLineFeedAdapter() {
        super(CreditLineInflater.INSTANCE);
    }

    /**
     * Never null, because it starts as a shared no-op and the setter rejects null, so click
     * dispatch needs no null check.
     */
    private Function1<? super CreditLineFeedItem, Unit> onLeftClick = EmptyLeftClickHandler.INSTANCE;
    private Function1<? super CreditLineFeedItem, Unit> onRightClick = EmptyRightClickHandler.INSTANCE;

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        // Only the list entry at position is tested and the item argument is not consulted; a
        // position outside items throws from List.get.
        return items.get(position) instanceof CreditLineFeedItem;
    }

    @Override
    protected void onBindViewWithBinding(View bindItem, final CreditLineFeedItem item, ItemCreditLineFeedBinding binding) {
        Context context = binding.getRoot().getContext();
        // requireNonNull throws NullPointerException if the root view has no context; the
        // resulting colour int is reused for the title and the info text.
        int statusColor = ColorResolver.resolveColor(Objects.requireNonNull(context), item.getStatusColorRes());

        binding.content.tvTitle.setText(item.getTitle(context));
        binding.content.tvTitle.setTextColor(statusColor);

        // 14 — маска параметров со значениями по умолчанию
        binding.content.tvSubtitle.setText(
            FeedItemFormatter.format(item, bindItem.getContext(), 0, 0, null, 14, null)
        );

        binding.content.tvInfo.setTextColor(statusColor);
        binding.content.tvInfo.setText(item.getInfoText(context));

        // The info line is hidden when its text is empty, e.g. "" has length 0 and hides the view,
        // while any non-empty text shows it.
        ViewUtilsKt.setVisibleIf(
                binding.content.tvInfo,
                item.getInfoText(context).length() > 0
        );

        MaterialCardView tvOverdue = binding.content.cvOverdue;
        Context fragmentContext = context;
        // Card visibility depends only on isOverdue; the debt text is still requested below even
        // when the card is hidden.
        ViewUtilsKt.setVisibleIf(tvOverdue, item.isOverdue());

        // The item hands its debt string and Spannable to OverdueDebtBinder, which writes them
        // into tvOverdue; when that callback runs is decided by loadOverdueDebt.
        item.loadOverdueDebt(
                fragmentContext,
                new OverdueDebtBinder(binding.content.tvOverdue)
        );

        FeedButtonView feedButton = binding.feedButton;
        
        feedButton.setOnLeftBtnClicked(new Function0<Unit>() {
            public void dispatch() {
                onRightClick.invoke(item);
            }
            @Override
            public Unit invoke() {
                dispatch();
                return Unit.INSTANCE;
            }
        });
        
        feedButton.setOnRightBtnClicked(new Function0<Unit>() {
            public void dispatch() {
                onLeftClick.invoke(item);
            }
            @Override
            public Unit invoke() {
                dispatch();
                return Unit.INSTANCE;
            }
        });
        
        // Кнопки скрываются, если статус CLOSED
        feedButton.setLeftBtnVisible(item.isLeftBtnAllowed() && item.getStatus() != LoanStatus.CLOSED);
        
        // Same rule as the left button: allowed but CLOSED gives false and hides the button, and
        // not allowed hides it whatever the status.
        feedButton.setRightBtnVisible(item.isRightBtnAllowed() && item.getStatus() != LoanStatus.CLOSED);
    }

    public final Function1<CreditLineFeedItem, Unit> getOnLeftClick() {
        return (Function1<CreditLineFeedItem, Unit>) onLeftClick;
    }

    /**
     * Kotlin's parameter check rejects null, which keeps the field non-null for the click
     * listeners.
     */
    public final void setOnLeftClick(Function1<? super CreditLineFeedItem, Unit> onLeftClick) {
        Intrinsics.checkNotNullParameter(onLeftClick, "<set-?>");
        this.onLeftClick = onLeftClick;
    }

    public final Function1<CreditLineFeedItem, Unit> getOnRightClick() {
        return (Function1<CreditLineFeedItem, Unit>) onRightClick;
    }

    public final void setOnRightClick(Function1<? super CreditLineFeedItem, Unit> onRightClick) {
        Intrinsics.checkNotNullParameter(onRightClick, "<set-?>");
        this.onRightClick = onRightClick;
    }
}
