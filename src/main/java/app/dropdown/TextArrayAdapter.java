/*
 * Adapts DropdownItem entries for an Android list and supplies each row's text through
 * ItemLabelProvider. getLabel falls back to an empty string when the item or its label is null, so
 * callers never get null.
 */
package app.dropdown;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.label.ItemLabelProvider;
import app.dropdown.model.DropdownItem;

import kotlin.jvm.internal.Intrinsics;

public final class TextArrayAdapter extends ArrayAdapter<DropdownItem> implements ItemLabelProvider {
    public TextArrayAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public CharSequence getLabel(Context ctx, int position) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        DropdownItem itm = getItem(position);
        String sequence = itm != null ? itm.getLabel() : null;
        CharSequence safeStr = sequence != null ? (CharSequence) sequence : "";
        return safeStr;
    }
}
