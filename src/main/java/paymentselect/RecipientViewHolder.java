/*
 * A view holder that shows a recipient's name underlined in the ItemRecipientBinding row.
 */
package paymentselect;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.databinding.ItemRecipientBinding;

import app.recipient.item.RecipientItemModel;

import viewholder.BindingViewHolder;

public final class RecipientViewHolder extends BindingViewHolder<RecipientItemModel, ItemRecipientBinding> {

    private final ItemRecipientBinding binding;

    /**
     * Keeps its own reference to the binding so bind can reach tvName.
     */
    public RecipientViewHolder(ItemRecipientBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public void bind(RecipientItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The flag is ORed onto the current paint flags, so other flags survive and repeated binds
        // of a recycled holder leave a single underline.
        TextView nameView = this.binding.tvName;
        // 8 is the underline paint flag
        nameView.setPaintFlags(nameView.getPaintFlags() | 8);
        this.binding.tvName.setText(item.getName());
    }
}
