/*
 * Lists BankItem objects in an ArrayAdapter and reports each one's name as its label, typed as
 * String.
 */
package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.bank.BankItem;
import app.label.ItemLabelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NamedItemAdapter extends ArrayAdapter<BankItem> implements ItemLabelProvider {
    public NamedItemAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public String getLabel(Context ctx, int position) {
        String name;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        BankItem item = getItem(position);
        // A missing item or a null name falls back to an empty string, so the label is never null.
        return (item == null || (name = item.getName()) == null) ? "" : name;
    }
}
