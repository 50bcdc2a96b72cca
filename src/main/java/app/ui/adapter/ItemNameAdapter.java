/*
 * ArrayAdapter of PayMethod items that also provides a text label for each position. getLabel
 * returns the item's name, or an empty string when the position has no item or the item's name is
 * null.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.label.ItemLabelProvider;

import app.paymethod.PayMethod;

public final class ItemNameAdapter extends ArrayAdapter<PayMethod> implements ItemLabelProvider {
    public ItemNameAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public String getLabel(Context ctx, int position) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        PayMethod item = getItem(position);
        String name = item != null ? item.getName() : null;
        return name == null ? "" : name;
    }
}
