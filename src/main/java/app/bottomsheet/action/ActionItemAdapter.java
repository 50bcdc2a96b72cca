/*
 * Shows bottom-sheet action entries as rows. The adapter claims positions that hold an ActionItem,
 * then fills each row's icon, title and tap handler from that item.
 */
package app.bottomsheet.action;

import adapter2.BindingListAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.ItemBottomSheetDialogActionBinding;

import app.keys.ContentItem;

import app.payment.form.ViewUtilsKt;

import java.util.List;
import java.util.Optional;

import actionitems.ActionItem;

public final class ActionItemAdapter extends BindingListAdapter<ActionItem, ItemBottomSheetDialogActionBinding> {

    public ActionItemAdapter(){
        super(ItemBottomSheetDialogActionBinding::inflate);
    }

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        // The check looks at the entry at position, not at the item argument.
        return items.get(position) instanceof ActionItem;
    }

    @Override
    protected void onBindViewWithBinding(@NonNull View view, ActionItem item, @NonNull ItemBottomSheetDialogActionBinding binding) {
        // The icon is set only when a resource id exists, and the image view's visibility follows
        // that same null check.
        Optional.ofNullable(item.getIconRes()).ifPresent(iconRes -> binding.ivImage.setImageResource(iconRes));
        ViewUtilsKt.setVisibleIf(binding.ivImage, item.getIconRes() != null);
        binding.tvTitle.setText(item.getTitle());
        // Each tap runs the item's own onClick, so the action lives with the data.
        view.setOnClickListener(v -> item.getOnClick().invoke());
    }


}
