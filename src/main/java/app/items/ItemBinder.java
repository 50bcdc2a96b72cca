package app.items;

import android.view.View;

import databinding.ThesaurusItemBinding;

import qt.Intrinsics;

import thesaurus.ThesaurusModel;

import ui.thesaurus.ThesaurusAdapter;

public final class ItemBinder extends ThesaurusAdapter {
    /**
     * The item is captured at bind time, so a recycled row reports the item it was last bound to.
     */
    private static final void onRowClick(ItemBinder binder, ThesaurusModel item, View it) {
        Intrinsics.f(binder, "this$0");
        Intrinsics.f(item, "$item");
        binder.getOnItemClick().invoke(item);
    }

    @Override  // ui.thesaurus.ThesaurusAdapter
    public void bind(ThesaurusModel item, ThesaurusItemBinding binding) {
        Intrinsics.f(item, "item");
        Intrinsics.f(binding, "binding");
        // The title reads "code - name". For example, code "01" and name "Main" give "01 - Main".
        binding.title.setText(new StringBuilder(item.getCode() + " - " + item.getName()));
        binding.container.setOnClickListener((View v) -> ItemBinder.onRowClick(this, item, v));
    }
}
