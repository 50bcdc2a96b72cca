/*
 * Binds a thesaurus entry into a list row: it shows the prefix and name as one line and reports
 * the bound entry to the adapter's click handler when the row is tapped.
 */
package app.listitem;

import android.view.View;
import android.widget.TextView;

import app.databinding.ItemFullScreenThesaurusBinding;
import kotlin.jvm.internal.Intrinsics;
import thesaurus.ThesaurusModel;
import ui.thesaurus.ThesaurusAdapter;

public final class ReceiptItemViewHolder extends ThesaurusAdapter {
	@Override
	public void bind(final ThesaurusModel item, ItemFullScreenThesaurusBinding binding) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(binding, "binding");

		TextView titleView = binding.itemText;
		StringBuilder text = new StringBuilder();

		String prefix = item.getPrefix();
		// For prefix "A1" and name "Bread" the row reads "A1 - Bread"; a null prefix or name is
		// printed as "null".
		text.append(prefix + " - " + item.getName());

		titleView.setText((CharSequence) text);

		ReceiptItemViewHolder holder = this;
		// The lambda captures this call's item, so a recycled row reports whatever entry was bound
		// most recently.
		binding.itemLayout.setOnClickListener(view -> onItemClick(holder, item, view));
	}

	private static final void onItemClick(ReceiptItemViewHolder holder, ThesaurusModel item, View view) {
		Intrinsics.checkNotNullParameter(holder, "this$0");
		Intrinsics.checkNotNullParameter(item, "$item");
		// Passes the entry to the function the adapter exposes through getOnItemClick.
		holder.getOnItemClick().invoke(item);
	}
}
