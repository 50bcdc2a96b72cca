/*
 * Binds group header rows. For each ProductGroupedHeaderItemModel it shows the group title from
 * getTitleId. Only when getExpanded is non-null does it show a toggle label and make the whole
 * container clickable. A click reports the titleId and the flipped flag to onSelectAllToggle. A
 * null flag hides the label and removes the container's click listener. The callback starts as
 * NoOpToggleListener and can be swapped at any time, because the click handler looks it up when
 * tapped.
 */
package products;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter2.BindingListAdapter;

import app.keys.ContentItem;

import app.databinding.ItemGroupedProductBinding;

import app.payment.form.ViewUtilsKt;

import app.resources.StringIds;

import kotlin.Unit;

import java.util.List;

import product.items.ProductGroupedHeaderItemModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class GroupedProductItemAdapter
		extends BindingListAdapter<ProductGroupedHeaderItemModel, ItemGroupedProductBinding> {

	/**
	 * The field is declared with wildcards so callers can pass a broader function; the getter
	 * casts it back without a check.
	 */
	private Function2<? super Integer, ? super Boolean, Unit> onSelectAllToggle = NoOpToggleListener.INSTANCE;

	public GroupedProductItemAdapter() {
		super(GroupedProductItemInflater.INSTANCE);
	}

	public final Function2<Integer, Boolean, Unit> getOnSelectAllToggle() {
		return (Function2<Integer, Boolean, Unit>) onSelectAllToggle;
	}

	@Override
	protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(items, "items");
		return items.get(position) instanceof ProductGroupedHeaderItemModel;
	}

	@Override
	protected void onBindViewWithBinding(View view, ProductGroupedHeaderItemModel item,
									  ItemGroupedProductBinding binding) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(binding, "binding");

		// getTitleId is used here as a string resource id, and the same value is sent as the group
		// key when the toggle is clicked.
		binding.tvGroupTitle.setText(item.getTitleId());

		if (item.getExpanded() != null) {
			// Example: expanded true shows the StringIds.selectAll text and a click reports false;
			// expanded false shows StringIds.deselectAll and a click reports true.
			binding.tvProductAll.setText(
					item.getExpanded()
							? view.getContext().getString(StringIds.selectAll)
							: view.getContext().getText(StringIds.deselectAll)
			);
		}

		TextView tvProductAll = binding.tvProductAll;
		Intrinsics.checkNotNullExpressionValue(tvProductAll, "tvProductAll");
		ViewUtilsKt.setVisibleIf(tvProductAll, item.getExpanded() != null);

		if (item.getExpanded() != null) {
			TextView tvProductAll2 = binding.tvProductAll;
			Intrinsics.checkNotNullExpressionValue(tvProductAll2, "tvProductAll");
			ViewUtilsKt.setVisibleIf(tvProductAll2, true);

			LinearLayout llContainer = binding.llContainer;
			Intrinsics.checkNotNullExpressionValue(llContainer, "llContainer");
			ViewUtilsKt.setOnClickAction(llContainer, new Function0<Unit>() {
				public void invokeAction() {
					// The flag is read again at click time, so the value sent is the negation of
					// what the bound item holds at that moment.
					getOnSelectAllToggle().invoke(item.getTitleId(), !item.getExpanded());
				}

				@Override
				public final Unit invoke() {
					invokeAction();
					return Unit.INSTANCE;
				}
			});
		} else {
			TextView tvProductAll2 = binding.tvProductAll;
			Intrinsics.checkNotNullExpressionValue(tvProductAll2, "tvProductAll");
			ViewUtilsKt.setVisibleIf(tvProductAll2, false);
			// Clearing the listener stops a header that was bound earlier with a flag from still
			// sending toggles.
			binding.llContainer.setOnClickListener(null);
		}
	}

	public final void setOnSelectAllToggle(Function2<? super Integer, ? super Boolean, Unit> onSelectAllToggle) {
		Intrinsics.checkNotNullParameter(onSelectAllToggle, "<set-?>");
		this.onSelectAllToggle = onSelectAllToggle;
	}
}
