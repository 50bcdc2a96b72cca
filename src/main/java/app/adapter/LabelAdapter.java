/*
 * Keeps strings in an ArrayAdapter and exposes each one unchanged as the label of its position.
 */
package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.label.ItemLabelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LabelAdapter extends ArrayAdapter<String> implements ItemLabelProvider {
    public LabelAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public CharSequence getLabel(Context ctx, int position) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // A null entry becomes the text "null" through String.valueOf.
        return String.valueOf(getItem(position));
    }
}
