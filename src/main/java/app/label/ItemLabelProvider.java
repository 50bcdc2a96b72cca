package app.label;

import android.content.Context;
import android.widget.ListAdapter;

/**
 * A drop-down list adapter that also gives the text the field shows once a row is picked.
 */
public interface ItemLabelProvider extends ListAdapter {
    CharSequence getLabel(Context context, int position);
}
