/*
 * Binds a thesaurus entry to its full-screen row. bind writes the text and installs a click
 * listener, and that listener, through onRowClick, passes the same item to the adapter's
 * onItemClick function.
 */
package app.items;

import android.view.View;

import app.databinding.ItemFullScreenThesaurusBinding;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusModel;

import ui.thesaurus.ThesaurusAdapter;

public final class ItemBinder extends ThesaurusAdapter {
    private static final void onRowClick(ItemBinder binder, ThesaurusModel item, View it) {
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        binder.getOnItemClick().invoke(item);
    }

    @Override  // ui.thesaurus.ThesaurusAdapter
    public void bind(ThesaurusModel item, ItemFullScreenThesaurusBinding binding) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The text is the code, a space-hyphen-space, then the name: code "01" and name "Cash"
        // show as "01 - Cash".
        binding.itemText.setText(new StringBuilder(item.getCode() + " - " + item.getName()));
        binding.itemLayout.setOnClickListener((View v) -> ItemBinder.onRowClick(this, item, v));
    }
}
