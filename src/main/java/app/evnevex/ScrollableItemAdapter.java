/*
 * Shows text rows in a scrollable bottom sheet. Each position holding a
 * ScrollableBottomSheetItemModel is bound by copying its message into the row.
 */
package app.evnevex;

import adapter2.BindingListAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.ItemScrollableDialogBottomSheetBinding;

import app.keys.ContentItem;

import java.util.List;

import ui.sheet.ScrollableBottomSheetItemModel;

public final class ScrollableItemAdapter extends BindingListAdapter<ScrollableBottomSheetItemModel, ItemScrollableDialogBottomSheetBinding>{

    public ScrollableItemAdapter() {
        super(ItemScrollableDialogBottomSheetBinding::inflate);
    }

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        // The match is decided by the entry at position, not the item parameter.
        return items.get(position) instanceof ScrollableBottomSheetItemModel;
    }

    @Override
    protected void onBindViewWithBinding(@NonNull View view, ScrollableBottomSheetItemModel item, @NonNull ItemScrollableDialogBottomSheetBinding binding) {
        // Only the message is bound; the row has no click handling.
        binding.tvMessage.setText(item.getMessage());
    }
}
