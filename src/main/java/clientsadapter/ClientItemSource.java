/*
 * Binds each Client in a mixed ContentItem list to an ItemClientBinding row and forwards taps to a
 * replaceable listener; the adapter never changes a client's picked state itself, so the mark
 * moves only once the caller supplies updated items and the row is bound again.
 */
package clientsadapter;

import android.view.View;

import adapter2.BindingListAdapter;

import app.client.Client;
import app.databinding.ItemClientBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the clients filter: the client's name and the employee, with a mark while it is picked. A
 * tap reports the client and its new picked state.
 */
public final class ClientItemSource extends BindingListAdapter<Client, ItemClientBinding> {
    /**
     * Starts as a no-op, so taps before setOnSelectListener is called are dropped without null
     * checks.
     */
    private Function2<? super Client, ? super Boolean, Unit> onSelectListener = (client, selected) -> Unit.INSTANCE;

    public ClientItemSource() {
        super(ItemClientBinding::inflate);
    }

    public final void setOnSelectListener(Function2<? super Client, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onSelectListener = listener;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        // Claims only Client rows, so other ContentItem kinds in the same list go to other
        // adapters.
        return items.get(position) instanceof Client;
    }

    @Override
    protected void onBindViewWithBinding(View view, Client item, ItemClientBinding binding) {
        binding.title.setText(item.getName());
        binding.subtitle.setText(item.getEmployeeFio());
        ViewUtilsKt.setInvisibleIf(binding.selectIcon, !item.isSelected());
        // Reports the negated state captured at bind time, e.g. a picked client reports false.
        binding.container.setOnClickListener(v -> this.onSelectListener.invoke(item, !item.isSelected()));
    }
}
