/*
 * Binds investment feed entries (ProductInvestmentItemModel) into rows built by
 * InvestmentInflater. Title and subtitle come from the item, and the title takes the resolved
 * status colour. Two buttons, replenish and withdraw, dispatch to replaceable handler fields
 * through ViewUtilsKt.setOnClickDebounced. The listeners read the field at click time, so handlers
 * set after binding still reach existing rows. Each button is shown only when the item allows the
 * operation and also carries the matching right.
 */
package app.feed;

import app.keys.ContentItem;
import databinding.ItemInvestmentFeedBinding;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import adapter2.BindingListAdapter;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Objects;

import product.items.FeedItemFormatter;
import product.items.ProductInvestmentItemModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InvestmentFeedAdapter extends BindingListAdapter<ProductInvestmentItemModel, ItemInvestmentFeedBinding> {
    public InvestmentFeedAdapter() {
        super(InvestmentInflater.INSTANCE);
    }

    /**
     * Both handler fields start as no-op singletons and the setters refuse null, so invoke never
     * sees null.
     */
    private Function1<? super ProductInvestmentItemModel, Unit> onReplenishClick = EmptyReplenishHandler.INSTANCE;
    private Function1<? super ProductInvestmentItemModel, Unit> onWithdrawClick = EmptyWithdrawHandler.INSTANCE;

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        // Only the entry at position is tested and the item argument is ignored; an out-of-range
        // position throws from List.get.
        return items.get(position) instanceof ProductInvestmentItemModel;
    }

    @Override
    protected void onBindViewWithBinding(View bindItem, final ProductInvestmentItemModel item, ItemInvestmentFeedBinding binding) {
        Context context = binding.getRoot().getContext();
        // requireNonNull throws if the root view has no context; here the colour is applied only
        // to the title.
        int statusColor = ColorResolver.resolveColor(Objects.requireNonNull(context), item.getStatusColorRes());

        binding.content.tvTitle.setText(item.getTitle(context));
        binding.content.tvTitle.setTextColor(statusColor);

        // 14 — маска параметров со значениями по умолчанию
        binding.content.tvSubtitle.setText(
                FeedItemFormatter.format(item, bindItem.getContext(), 0, 0, null, 14, null)
        );

        MaterialButton replenishBtn = binding.btnReplenish;
        ViewUtilsKt.setOnClickDebounced(
                replenishBtn,
                new Function0<Unit>() {
                    public void dispatch() {
                        // The field is read when the click happens, so the handler current at that
                        // moment runs, with the item captured at bind time.
                        onReplenishClick.invoke(item);
                    }
                    @Override
                    public Unit invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }
                }
        );

        MaterialButton withdrawBtn = binding.btnWithdraw;
        ViewUtilsKt.setOnClickDebounced(
                withdrawBtn,
                new Function0<Unit>() {
                    public void dispatch() {
                        onWithdrawClick.invoke(item);
                    }
                    @Override
                    public Unit invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }
                }
        );

        // Both conditions must hold, e.g. replenishment allowed but no create-replenish right
        // leaves the button hidden.
        ViewUtilsKt.setVisibleIf(
                binding.btnReplenish,
                item.isAllowReplenishment() && item.hasCreateReplenishRight()
        );

        // Either flag can enable withdraw, but the right is always required, e.g. partial false,
        // preterm true and right true shows the button, while right false hides it whatever the
        // flags.
        ViewUtilsKt.setVisibleIf(
                binding.btnWithdraw,
                (item.isAllowPartialWithdrawal() || item.isAllowPretermReturn()) && item.hasCreateWithdrawRight()
        );
    }

    /**
     * The cast is unchecked; it returns whatever handler is stored, which is the no-op default if
     * none was set.
     */
    public final Function1<ProductInvestmentItemModel, Unit> getOnReplenishClick() {
        return (Function1<ProductInvestmentItemModel, Unit>) onReplenishClick;
    }

    /**
     * Rejects null so the click listeners can invoke the field directly.
     */
    public final void setOnReplenishClick(Function1<? super ProductInvestmentItemModel, Unit> onReplenishClick) {
        Intrinsics.checkNotNullParameter(onReplenishClick, "<set-?>");
        this.onReplenishClick = onReplenishClick;
    }

    public final Function1<ProductInvestmentItemModel, Unit> getOnWithdrawClick() {
        return (Function1<ProductInvestmentItemModel, Unit>) onWithdrawClick;
    }

    public final void setOnWithdrawClick(Function1<? super ProductInvestmentItemModel, Unit> onWithdrawClick) {
        Intrinsics.checkNotNullParameter(onWithdrawClick, "<set-?>");
        this.onWithdrawClick = onWithdrawClick;
    }
}
