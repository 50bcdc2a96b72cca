/*
 * Binds a thesaurus item row, showing its text as "id - name", for example "12 - Shop". Tapping
 * the row layout passes the bound item to the handler returned by getOnItemClick.
 */
package merchant.adapter;

import android.view.View;

import thesaurus.ThesaurusModel;

import app.databinding.ItemFullScreenThesaurusBinding;

import ui.thesaurus.ThesaurusAdapter;

public final class MerchantViewHolder extends ThesaurusAdapter {
    @Override
    public void bind(final ThesaurusModel item, ItemFullScreenThesaurusBinding binding) {
        binding.itemText.setText((new StringBuilder()).append(item.getId()).append(" - ").append(item.getName()));
        // The listener captures the item from this bind call, so a recycled row reports the item
        // it was most recently bound to.
        binding.itemLayout.setOnClickListener((it) -> {
            onItemClick(this,item, it);
        });
    }

    private static final void onItemClick(MerchantViewHolder holder, ThesaurusModel item, View it) {
        holder.getOnItemClick().invoke(item);
    }

}
