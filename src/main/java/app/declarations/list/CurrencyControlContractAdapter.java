/*
 * Binds currency control contract rows and forwards taps on them to a replaceable handler. Each
 * bound row shows a title resolved with the view's Context and a value built from the currency and
 * the item's default value. Both the main layout and the arrow button call the same handler with
 * that row's item. The handler starts as NoOpItemClickListener.NO_OP, so taps do nothing until
 * setOnItemClick is called.
 */
package app.declarations.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter2.BindingListAdapter;

import databinding.ItemCurrencyControlContractBinding;

import app.payment.form.ViewUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import items.CurrencyControlContractItem;

import java.util.List;

import kotlin.Unit;

import app.keys.ContentItem;

import app.util.StringExtKt;

public final class CurrencyControlContractAdapter extends BindingListAdapter<CurrencyControlContractItem, ItemCurrencyControlContractBinding> {
    /**
     * Read at click time, not at bind time, so a handler set after rows are bound still receives
     * their clicks.
     */
    private Function1<? super CurrencyControlContractItem, Unit> onItemClick;

    public final Function1<CurrencyControlContractItem, Unit> getOnItemClick() {
        // The unchecked cast narrows the stored wildcard type to the exact item type.
        return (Function1<CurrencyControlContractItem, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super CurrencyControlContractItem, Unit> listener) {
        // Null is rejected here, so the field stays non-null and the click lambdas can invoke it
        // without a check.
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        onItemClick = listener;
    }

    public CurrencyControlContractAdapter() {
        super(CurrencyControlContractInflater.INSTANCE);
        this.onItemClick = NoOpItemClickListener.NO_OP;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof CurrencyControlContractItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, CurrencyControlContractItem item, ItemCurrencyControlContractBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        final TextView textView = binding.title;
        final Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(item.getTitle(context));
        binding.value.setText(StringExtKt.ifEmptyOr(item.getCurrency(), item.getDefaultValue()));
        final RelativeLayout rlMain = binding.rlMain;
        Intrinsics.checkNotNullExpressionValue(rlMain, "rlMain");
        final Function0<Unit> onMainClick = new Function0<Unit>() {
            // Captures the item passed to this bind, so a click reports the item of the bind that
            // created the lambda.
            final CurrencyControlContractItem $item = item;

            @Override
            public Unit invoke() {
                this.onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                onItemClick.invoke(this.$item);
            }
        };
        // Both rlMain and ibArrowRight get their own debounced listener making the same call, so
        // either tap reports the same item.
        ViewUtilsKt.setOnClickDebounced(rlMain, onMainClick);
        final ImageButton ibArrowRight = binding.ibArrowRight;
        Intrinsics.checkNotNullExpressionValue(ibArrowRight, "ibArrowRight");
        final Function0<Unit> onArrowClick = new Function0<Unit>() {
            final CurrencyControlContractItem $item = item;

            @Override
            public Unit invoke() {
                this.onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                onItemClick.invoke(this.$item);
            }
        };
        ViewUtilsKt.setOnClickDebounced(ibArrowRight, onArrowClick);
    }
}
