/*
 * Renders the LoanFeedItem entries of a mixed ContentItem list as rows. On bind it colours the
 * title and info text with the item's resolved colour, chooses between the info text and the
 * overdue card, lets the item write its overdue debt into tvOverdue through OverdueDebtTextBinder,
 * and wires the feed button's left action. The left-button lambda fetches the current callback
 * when tapped, so setOnLeftBtnClick also reaches rows bound earlier.
 */
package app.feed;

import app.databinding.ItemGalraVexBinding;
import app.keys.ContentItem;
import app.model.enums.LoanStatus;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import product.items.LoanFeedItem;
import product.items.FeedItemFormatter;
import adapter2.BindingListAdapter;

import com.melrinia.mobile.presentation.component.compose.feed_button.FeedButtonView;
import com.google.android.material.card.MaterialCardView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds LoanFeedItem rows. The single left-button callback stays a no-op until setOnLeftBtnClick is
 * called.
 */
public final class GalraVexAdapter extends BindingListAdapter<LoanFeedItem, ItemGalraVexBinding> {
    private Function1<? super LoanFeedItem, Unit> onLeftBtnClick = NoOpLeftBtnHandler.instance;

    public GalraVexAdapter() {
        super(GalraVexInflater.instance);
    }

    public final Function1<LoanFeedItem, Unit> getOnLeftBtnClick() {
        // The cast narrows the stored contravariant type; the result accepts any LoanFeedItem.
        return (Function1<LoanFeedItem, Unit>) onLeftBtnClick;
    }

    public final void setOnLeftBtnClick(Function1<? super LoanFeedItem, Unit> function1) {
        // A null argument throws before the field changes, so the field is never null.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onLeftBtnClick = function1;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Matches by the element at position, not by the item argument; position must be a valid
        // index of items.
        return items.get(position) instanceof LoanFeedItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, final LoanFeedItem item, ItemGalraVexBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context itemContext = binding.getRoot().getContext();
        Intrinsics.checkNotNull(itemContext);
        int color = ColorResolver.resolve(itemContext, item.getColorRes());
        binding.c.c.setText(item.getTitle(itemContext));
        binding.c.c.setTextColor(color);
        binding.c.d.setText(FeedItemFormatter.format(item, view.getContext(), 0, 0, null, 14, null));
        binding.c.e.setTextColor(color);
        binding.c.e.setText(item.getInfoText(itemContext));
        TextView tvInfo = binding.c.e;
        Intrinsics.checkNotNullExpressionValue(tvInfo, "tvInfo");
        // Info shows only when its text is non-empty and the loan is not overdue, and getInfoText
        // runs a second time here. Example: text "x" with overdue true hides the info while the
        // overdue card below shows.
        ViewUtilsKt.setVisibleIf(tvInfo, item.getInfoText(itemContext).length() > 0 && !item.isOverdue());
        MaterialCardView cvOverdue = binding.c.b;
        Intrinsics.checkNotNullExpressionValue(cvOverdue, "cvOverdue");
        ViewUtilsKt.setVisibleIf(cvOverdue, item.isOverdue());
        TextView tvOverdue = binding.c.f;
        Intrinsics.checkNotNullExpressionValue(tvOverdue, "tvOverdue");
        // The item decides what to write; the binder routes its string and Spannable into
        // tvOverdue through the line-break helper.
        item.bindOverdueDebt(itemContext, new OverdueDebtTextBinder(tvOverdue));
        FeedButtonView feedButtonView = binding.b;
        final class LeftButtonClick extends Lambda implements Function0 {
            LeftButtonClick() {
                super(0);
            }

            public final void click() {
                GalraVexAdapter.this.getOnLeftBtnClick().invoke(item);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        feedButtonView.setOnLeftBtnClicked(new LeftButtonClick());
        // Shown only when the item allows it and the status is not CLOSED. Example: an available
        // button on a CLOSED loan stays hidden, while an available one on any other status shows.
        feedButtonView.setLeftBtnVisible(item.isLeftBtnAvailable() && item.getStatus() != LoanStatus.CLOSED);
    }
}
