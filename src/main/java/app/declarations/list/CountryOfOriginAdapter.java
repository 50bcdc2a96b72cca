/*
 * Binds country-of-origin rows. The adapter claims positions whose element is a
 * CountryOfOriginItem, inflates rows through CountryOfOriginInflater, and copies the item's code
 * and name into two text views.
 */
package app.declarations.list;

import android.view.View;
import android.widget.TextView;

import adapter2.BindingListAdapter;

import databinding.ItemCountryOfOriginBinding;

import kotlin.jvm.internal.Intrinsics;

import items.CountryOfOriginItem;

import java.util.List;

import app.keys.ContentItem;

public final class CountryOfOriginAdapter extends BindingListAdapter<CountryOfOriginItem, ItemCountryOfOriginBinding> {

    public CountryOfOriginAdapter() {
        super(CountryOfOriginInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The decision uses the element at position in items, while the item argument is only
        // null-checked, so both arguments must be non-null.
        return items.get(position) instanceof CountryOfOriginItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, CountryOfOriginItem countryOfOriginItem, ItemCountryOfOriginBinding itemCountryOfOriginBinding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(countryOfOriginItem, "item");
        Intrinsics.checkNotNullParameter(itemCountryOfOriginBinding, "binding");
        final TextView codeView = itemCountryOfOriginBinding.code;
        // Code and name are set directly with no fallback, so whatever the item returns is shown
        // as is.
        codeView.setText(countryOfOriginItem.getCode());
        final TextView nameView = itemCountryOfOriginBinding.name;
        nameView.setText(countryOfOriginItem.getName());
    }
}
