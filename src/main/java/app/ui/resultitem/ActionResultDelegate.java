/*
 * Adapter delegate that claims the ActionResultItem entries of a mixed ContentItem list. It binds
 * each item's title, message and message color into a view created by ActionResultInflater.
 */
package app.ui.resultitem;

import android.view.View;

import java.util.List;

import adapter2.BindingListAdapter;

import app.databinding.ItemDialogBottomSheetAcitionResultBinding;

import app.keys.ContentItem;

import actionresult.ActionResultItem;

import kotlin.jvm.internal.Intrinsics;

public final class ActionResultDelegate extends BindingListAdapter<ActionResultItem, ItemDialogBottomSheetAcitionResultBinding> {
    public ActionResultDelegate() {
        super(ActionResultInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem contentItem, List<ContentItem> list, int i) {
        Intrinsics.checkNotNullParameter(contentItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // The type test uses the list entry at position i rather than the item passed in.
        return list.get(i) instanceof ActionResultItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, ActionResultItem item, ItemDialogBottomSheetAcitionResultBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.d.setText(item.getTitle());
        binding.c.setText(item.getMessage());
        // getColor resolves getColorRes() through the view's context; an id that is not a color
        // resource makes Context.getColor throw.
        binding.c.setTextColor(view.getContext().getColor(item.getColorRes()));
    }
}
