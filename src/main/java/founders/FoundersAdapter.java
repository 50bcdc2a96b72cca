/*
 * Shows each NamedItem in a list as an underlined, tappable name inside an ItemFoundersBinding
 * row. The base adapter is given FoundersInflater to create rows, asks isForViewType which
 * positions this adapter takes, and calls onBindViewWithBinding for each row. Taps go through a
 * debounced listener to whatever onItemClick holds at the moment of the tap; until a caller sets
 * one, that is FoundersDefaultClick, which does nothing.
 */
package founders;

import adapter2.BindingListAdapter;

import android.view.View;
import android.widget.TextView;

import databinding.ItemFoundersBinding;
import app.payment.form.ViewUtilsKt;
import app.keys.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nf.NamedItem;

import java.util.List;

public final class FoundersAdapter extends BindingListAdapter<NamedItem, ItemFoundersBinding> {
    /**
     * Callback run with the tapped item. It is never null, because the constructor sets a default
     * and the setter rejects null.
     */
    private Function1<? super NamedItem, Unit> onItemClick;

    public Function1<NamedItem, Unit> getOnItemClick() {
        return (Function1<NamedItem, Unit>) onItemClick;
    }

    /**
     * The setter can be called after rows are bound. Listeners look the callback up through
     * getOnItemClick when tapped, so rows already on screen use the new one.
     */
    public void setOnItemClick(Function1<? super NamedItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onItemClick = function1;
    }

    public FoundersAdapter() {
        super(FoundersInflater.instance);
        onItemClick = FoundersDefaultClick.instance;
    }

    @Override
    protected boolean isForViewType(ContentItem contentItem, List<ContentItem> list, int i) {
        Intrinsics.checkNotNullParameter(contentItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // The match is made on list element i. The item parameter is only null-checked, so any
        // NamedItem at that position claims the row for this adapter.
        return list.get(i) instanceof NamedItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, final NamedItem item, ItemFoundersBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView textView = binding.tvFounderName;
        // underline the founder name
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        binding.tvFounderName.setText(item.getName());
        TextView textView3 = binding.tvFounderName;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvFounderName");
        // Each bind creates a new listener that captures this row's item, so a recycled row that
        // is bound again reports its new item. The callback is read at tap time, not at bind time.
        ViewUtilsKt.setOnClickDebounced(textView3, new Function0<Unit>() {
            public final void click() {
                FoundersAdapter.this.getOnItemClick().invoke(item);
            }

            @Override
            public Unit invoke() {
                click();
                return Unit.INSTANCE;
            }
        });
    }

}
