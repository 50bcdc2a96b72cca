package products;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter2.BindingListAdapter;

import app.keys.ContentItem;

import app.databinding.ItemGroupedProductBinding;

import app.payment.form.ViewUtilsKt;

import app.resources.StringIds;

import bt.z_2;

import java.util.List;

import product.items.ProductGroupedHeaderItemModel;

import pt.a_2;
import pt.p;

import qt.o_2;

/**
 * Binds group header rows. A null getExpanded() means the group has no select-all toggle, so the
 * label is hidden.
 */
public final class GroupedProductItemAdapter
		extends BindingListAdapter<ProductGroupedHeaderItemModel, ItemGroupedProductBinding> {

	private p<? super Integer, ? super Boolean, z_2> onSelectAllToggle = NoOpToggleListener.INSTANCE;

	public GroupedProductItemAdapter() {
		super(GroupedProductItemInflater.INSTANCE);
	}

	public final p<Integer, Boolean, z_2> getOnSelectAllToggle() {
		return (p<Integer, Boolean, z_2>) onSelectAllToggle;
	}

	@Override
	protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
		o_2.f(item, "item");
		o_2.f(items, "items");
		return items.get(position) instanceof ProductGroupedHeaderItemModel;
	}

	@Override
	protected void onBindViewWithBinding(View view, ProductGroupedHeaderItemModel item,
									  ItemGroupedProductBinding binding) {
		o_2.f(view, "<this>");
		o_2.f(item, "item");
		o_2.f(binding, "binding");

		// The title is a string resource id, and the same id identifies the group to
		// onSelectAllToggle.
		binding.tvGroupTitle.setText(item.getTitleId());

		if (item.getExpanded() != null) {
			// The label text is set only for a non-null state; when the state is null the label is
			// hidden anyway.
			binding.tvProductAll.setText(
					item.getExpanded()
							? view.getContext().getString(StringIds.selectAll)
							: view.getContext().getText(StringIds.deselectAll)
			);
		}

		TextView tvProductAll = binding.tvProductAll;
		o_2.e(tvProductAll, "tvProductAll");
		ViewUtilsKt.setVisibleIf(tvProductAll, item.getExpanded() != null);

		if (item.getExpanded() != null) {
			TextView tvProductAll2 = binding.tvProductAll;
			o_2.e(tvProductAll2, "tvProductAll");
			ViewUtilsKt.setVisibleIf(tvProductAll2, true);

			LinearLayout llContainer = binding.llContainer;
			o_2.e(llContainer, "llContainer");
			ViewUtilsKt.setOnClickAction(llContainer, new a_2<z_2>() {
				public void invokeAction() {
					// Sends the group id and the inverse of the current state, read at tap time;
					// for example, true sends false.
					getOnSelectAllToggle().p(item.getTitleId(), !item.getExpanded());
				}

				@Override
				public final z_2 c() {
					invokeAction();
					return z_2.a;
				}
			});
		} else {
			TextView tvProductAll2 = binding.tvProductAll;
			o_2.e(tvProductAll2, "tvProductAll");
			ViewUtilsKt.setVisibleIf(tvProductAll2, false);
		}
	}

	public final void setOnSelectAllToggle(p<? super Integer, ? super Boolean, z_2> onSelectAllToggle) {
		o_2.f(onSelectAllToggle, "<set-?>");
		this.onSelectAllToggle = onSelectAllToggle;
	}
}
