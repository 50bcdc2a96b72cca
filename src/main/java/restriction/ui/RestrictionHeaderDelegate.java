/*
 * Binds the restriction header row. The row is claimed when the list element at the given position
 * is a RestrictionsHeaderItemModel. On bind, the note is set as linkified text and the type
 * description is looked up from the item's restriction type.
 */
package restriction.ui;

import app.databinding.ItemRestrictionHeaderBinding;
import app.keys.ContentItem;
import app.payment.form.TextViewFormatKt;
import app.restriction2.RestrictionType;
import app.restriction2.RestrictionsHeaderItemModel;

import adapter2.BindingListAdapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictionHeaderDelegate extends BindingListAdapter<RestrictionsHeaderItemModel,
		ItemRestrictionHeaderBinding> {

	public RestrictionHeaderDelegate() {
		super(RestrictionHeaderBindingInflater.INSTANCE);
	}

	@Override
	protected boolean isForViewType(ContentItem item,
								  List<ContentItem> items,
								  int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(items, "items");
		// Only the element at position is tested; the item argument is not used for the decision.
		return items.get(position) instanceof RestrictionsHeaderItemModel;
	}

	@Override
	protected void onBindViewWithBinding(View view,
										 RestrictionsHeaderItemModel item,
										 ItemRestrictionHeaderBinding binding) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(binding, "binding");
		TextView tvNote = binding.tvNote;
		// The bound text view is checked for null before it is passed to the linkifying helper.
		Intrinsics.checkNotNullExpressionValue(tvNote, "tvNote");
		TextViewFormatKt.setLinkifiedText(tvNote, item.getNote());
		// The description follows the header's restriction type and is resolved with the view's
		// context.
		binding.tvType.setText(RestrictionType.Companion.getTypeDescription(
				view.getContext(), item.getType()));
	}

}
