/*
 * Lists Label objects in an ArrayAdapter and reports each one's name as the label for its
 * position.
 */
package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.label.ItemLabelProvider;
import app.model.Label;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifierAdapter extends ArrayAdapter<Label> implements ItemLabelProvider {
    public IdentifierAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public CharSequence getLabel(Context ctx, int position) {
        String name;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Label item = getItem(position);
        // A missing item or a null name falls back to an empty string, so the label is never null.
        return (item == null || (name = item.getName()) == null) ? "" : name;
    }
}
