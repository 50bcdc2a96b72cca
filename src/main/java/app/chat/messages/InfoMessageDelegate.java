/*
 * Claims list entries that are ChatItem.InfoMessage and shows each one's date and text in an
 * ItemInfoMessageBinding row. It uses a plain RecyclerView.ViewHolder with no callbacks, popup or
 * image loading, so binding a row takes just two setText calls.
 */
package app.chat.messages;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemInfoMessageBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import java.util.List;

import adapter.RecyclerBaseAdapter;

import kotlin.jvm.internal.Intrinsics;

import model.ChatItem;

public final class InfoMessageDelegate
        extends RecyclerBaseAdapter<ChatItem.InfoMessage, ContentItem, InfoMessageDelegate.InfoMessageViewHolder> {

    @Override
    protected boolean isForItem(ContentItem item, List<ContentItem> list, int position) {
        // Only the type of the entry at position in list is checked. The item argument is not
        // consulted.
        return list.get(position) instanceof ChatItem.InfoMessage;
    }

    @Override
    protected void bindItem(ChatItem.InfoMessage item, InfoMessageViewHolder holder, List<Object> payloads) {
        holder.bindInfo(item);
    }

    @Override
    protected InfoMessageViewHolder createViewHolder(ViewGroup parent) {
        // The row is inflated unattached so that RecyclerView can attach it later.
        ItemInfoMessageBinding binding = ItemInfoMessageBinding.inflate(ViewUtilsKt.inflaterOf(parent), parent, false);
        return new InfoMessageViewHolder(binding);
    }

    public final class InfoMessageViewHolder extends RecyclerView.ViewHolder {

        private final ItemInfoMessageBinding binding;

        public InfoMessageViewHolder(ItemInfoMessageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Both fields are written on every bind, so a reused row shows only this item's date and
         * text.
         */
        public final void bindInfo(ChatItem.InfoMessage item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ItemInfoMessageBinding binding = this.binding;

            TextView tvDate = binding.tvDate;
            tvDate.setText(item.getDate());

            TextView tvInfo = binding.tvInfo;
            tvInfo.setText(item.getText());
        }
    }
}
