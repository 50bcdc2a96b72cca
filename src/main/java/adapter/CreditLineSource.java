/*
 * A BindingListAdapter delegate that inflates ItemClientBinding rows for SelectCreditLineItemModel
 * items and fills them from the model. Each bind attaches a click listener that passes the row's
 * item to a handler the screen replaces through setOnItemClick.
 */
package adapter;

import android.view.View;

import adapter2.BindingListAdapter;

import app.credit.SelectCreditLineItemModel;
import app.databinding.ItemClientBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the credit line picker: the credit line's name with its contract number and currency; a
 * tap picks it.
 */
public final class CreditLineSource extends BindingListAdapter<SelectCreditLineItemModel, ItemClientBinding> {
    /**
     * A no-op until set, so taps before the screen wires a handler are ignored.
     */
    private Function1<? super SelectCreditLineItemModel, Unit> onItemClick = item -> Unit.INSTANCE;

    public CreditLineSource() {
        super(ItemClientBinding::inflate);
    }

    public final void setOnItemClick(Function1<? super SelectCreditLineItemModel, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        // Reads the item at position from the list, which is the same object as item.
        return items.get(position) instanceof SelectCreditLineItemModel;
    }

    @Override
    protected void onBindViewWithBinding(View view, SelectCreditLineItemModel item, ItemClientBinding binding) {
        binding.title.setText(item.getName());
        // Joins contract number and currency with a middle dot: contract 123 and currency USD give
        // 123 · USD.
        binding.subtitle.setText(item.getContractNumber() + " · " + item.getCurrency());
        // The select icon is hidden on every row of this list.
        ViewUtilsKt.setInvisibleIf(binding.selectIcon, true);
        view.setOnClickListener(v -> this.onItemClick.invoke(item));
    }
}
