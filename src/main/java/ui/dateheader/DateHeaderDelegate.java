/*
 * List-adapter delegate for date header rows. It claims positions that hold a DateHeaderItem,
 * inflates the row through DateHeaderInflater and puts the item's text into the binding.
 */
package ui.dateheader;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ItemDateHeaderBinding;
import app.keys.ContentItem;
import adapter2.BindingListAdapter;

public final class DateHeaderDelegate extends BindingListAdapter<DateHeaderItem, ItemDateHeaderBinding> {

    public DateHeaderDelegate() {
        super(DateHeaderInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem contentItem, List<ContentItem> list, int position) {
        Intrinsics.checkNotNullParameter(contentItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return list.get(position) instanceof DateHeaderItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, DateHeaderItem dateHeaderItem, ItemDateHeaderBinding itemDateHeaderBinding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(dateHeaderItem, "item");
        Intrinsics.checkNotNullParameter(itemDateHeaderBinding, "binding");
        // Only the text view is bound; the item's text is set as is.
        itemDateHeaderBinding.text.setText(dateHeaderItem.getText());
    }
}
