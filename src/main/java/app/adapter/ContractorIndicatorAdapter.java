/*
 * Shows Contractor items in data-bound rows built through ContractorBindingInflater and forwards a
 * tap on a row's container to the onContractorClick callback with that row's Contractor. The
 * callback starts as NoOpContractorConsumer, so taps are dropped until setOnContractorClick
 * installs a handler.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import adapter2.BindingListAdapter;

import app.databinding.ItemIndicatorContractorPopupWindowBinding;
import app.contractors.Contractor;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorIndicatorAdapter extends BindingListAdapter<Contractor, ItemIndicatorContractorPopupWindowBinding> {
    private Function1<? super Contractor, Unit> onContractorClick = NoOpContractorConsumer.INSTANCE;

    public ContractorIndicatorAdapter() {
        super(ContractorBindingInflater.INSTANCE);
    }

    public final Function1<Contractor, Unit> getOnContractorClick() {
        return (Function1<Contractor, Unit>) this.onContractorClick;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The choice rests on the element at position in items; the item argument is only checked
        // for null.
        return items.get(position) instanceof Contractor;
    }

    @Override
    protected void onBindViewWithBinding(View view, final Contractor item, ItemIndicatorContractorPopupWindowBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The Contractor goes to the layout's data binding first, so the row shows it before any
        // click can arrive.
        binding.setItem(item);
        LinearLayout linearLayout = binding.llContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llContainer");
        // The lambda reads getOnContractorClick() when the click fires, not when the row is bound,
        // so a handler set after binding still receives taps from rows already on screen.
        ViewUtilsKt.setOnClickDebounced(linearLayout, () -> {
            ContractorIndicatorAdapter.this.getOnContractorClick().invoke(item);
            return Unit.INSTANCE;
        });
    }

    public final void setOnContractorClick(Function1<? super Contractor, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onContractorClick = function1;
    }
}
