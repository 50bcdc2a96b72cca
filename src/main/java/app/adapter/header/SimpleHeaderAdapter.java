/*
 * Lists one header row per SimpleHeaderModel in a mixed ContentItem list. The base adapter
 * inflates each row through the shared inflater singleton, claims positions that hold a
 * SimpleHeaderModel, and binds the model's header text into the row.
 */
package app.adapter.header;

import android.view.View;

import adapter2.BindingListAdapter;

import app.databinding.ItemSimpleHeaderBinding;
import app.keys.ContentItem;

import header.model.SimpleHeaderModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleHeaderAdapter extends BindingListAdapter<SimpleHeaderModel, ItemSimpleHeaderBinding> {
    public SimpleHeaderAdapter() {
        super(SimpleHeaderBindingInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The check reads items.get(position) rather than item, so position must be a valid index
        // into items.
        return items.get(position) instanceof SimpleHeaderModel;
    }

    @Override
    protected void onBindViewWithBinding(View view, SimpleHeaderModel item, ItemSimpleHeaderBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.headerText.setText(item.getHeader());
    }
}
