/*
 * Lists ResponseStatus objects in an ArrayAdapter and uses each one's reason as the label for its
 * position.
 */
package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.label.ItemLabelProvider;
import app.model.ResponseStatus;

import kotlin.jvm.internal.Intrinsics;

public final class TitledItemAdapter extends ArrayAdapter<ResponseStatus> implements ItemLabelProvider {
    public TitledItemAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
    }

    @Override
    public CharSequence getLabel(Context ctx, int position) {
        String reason;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ResponseStatus item = getItem(position);
        // A missing item or a null reason falls back to an empty string, so the label is never
        // null.
        return (item == null || (reason = item.getReason()) == null) ? "" : reason;
    }
}
