/*
 * An adapter delegate that renders IdItem rows as section headers. Each header's text is the
 * string resource whose id the item carries.
 */
package paymentselect;

import android.view.View;

import java.util.List;

import adapter2.BindingListAdapter;

import app.keys.ContentItem;

import app.recipient.item.IdItem;

import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.databinding.ItemPaymentsHeaderBinding;

public final class HeaderAdapter extends BindingListAdapter<IdItem, ItemPaymentsHeaderBinding> {

    public HeaderAdapter() {
        super(HeaderInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int pos) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Tests the list entry at pos rather than the item parameter. pos must be a valid index
        // into items, or get throws.
        return items.get(pos) instanceof IdItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, IdItem item, ItemPaymentsHeaderBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // getItemId is used as a string resource id. A value that is not a resource id makes
        // getString throw Resources.NotFoundException.
        binding.tvHeader.setText(view.getContext().getString(item.getItemId()));
    }
}
