/*
 * Feeds ContractorOption entries to an adapter view, drawing each row from the item_divided layout
 * with a popup divider that depends on whether the row is the last. Labels and rows read different
 * storage: getLabel uses the ArrayAdapter's own contents, which this constructor leaves empty,
 * while getView reads the items list passed in.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemDividedBinding;
import app.contractors.ContractorOption;
import app.label.ItemLabelProvider;
import app.payment.form.ViewUtilsKt;
import app.resources.IdIds;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DividedItemAdapter extends ArrayAdapter<ContractorOption> implements ItemLabelProvider {
    private final List<ContractorOption> items;

    public DividedItemAdapter(List<ContractorOption> items, Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
        this.items = items;
    }

    @Override
    public CharSequence getLabel(Context ctx, int position) {
        String label;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ContractorOption item = getItem(position);
        // A missing item or a null label yields an empty string.
        return (item == null || (label = item.getLabel()) == null) ? "" : label;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A new binding is inflated on every call, detached, so the adapter view attaches the
        // returned root itself.
        ItemDividedBinding binding = (ItemDividedBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), IdIds.item_divided, parent, false);
        binding.setItem(this.items.get(position));
        View view2 = binding.viewPopupDivider;
        Intrinsics.checkNotNullExpressionValue(view2, "viewPopupDivider");
        // The flag is true for every row but the last: with three items, rows 0 and 1 pass true
        // and row 2 passes false.
        ViewUtilsKt.setGoneIf(view2, CollectionsKt.getLastIndex(this.items) != position);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
