package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.label.ItemLabelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * A drop-down list of plain text options, each row in the given item layout; a picked row shows its
 * own text.
 */
public final class OptionsAdapter extends ArrayAdapter<String> implements ItemLabelProvider {
    public OptionsAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.label.ItemLabelProvider
    public CharSequence getLabel(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        String item = getItem(position);
        return item != null ? item : "";
    }
}
