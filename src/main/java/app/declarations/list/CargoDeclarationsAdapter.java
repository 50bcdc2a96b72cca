/*
 * Binds cargo declaration rows in a list. The adapter claims positions holding a
 * CargoDeclarationItem and inflates each row through CargoDeclarationsInflater. It fills the title
 * with the item's name and the value with either a placeholder or the formatted amount.
 */
package app.declarations.list;

import android.view.View;
import android.widget.TextView;

import adapter2.BindingListAdapter;

import databinding.ItemCargoDeclarationsBinding;

import money.MoneyFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import items.CargoDeclarationItem;

import java.util.List;

import app.keys.ContentItem;

import app.resources.ResourceIds;

import kotlin.text.StringsKt;

import app.util.StringExtKt;

public final class CargoDeclarationsAdapter extends BindingListAdapter<CargoDeclarationItem, ItemCargoDeclarationsBinding> {
    public CargoDeclarationsAdapter() {
        super(CargoDeclarationsInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the element at position in items decides the view type; the item argument is only
        // null-checked.
        return items.get(position) instanceof CargoDeclarationItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, CargoDeclarationItem item, ItemCargoDeclarationsBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        final String amountText;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        final TextView titleView = binding.title;
        titleView.setText(item.getName());
        final TextView valueView = binding.value;
        // An empty amount shows a placeholder text; otherwise it is formatted with its currency
        if (item.getAmount().length() == 0) {
            amountText = view.getContext().getString(ResourceIds.not_specified);
        }
        else {
            String formatted;

            // toBigDecimalOrNull gives null for text that is not a number, such as "abc", so the
            // formatter can receive a null amount along with the currency.
            formatted = MoneyFormatter.INSTANCE.format(StringsKt.toBigDecimalOrNull(item.getAmount()), item.getCurrency());
            // A null result from the formatter falls back to StringExtKt.empty, so setText never
            // receives null from this branch.
            if (formatted == null) {
                formatted = StringExtKt.empty(StringCompanionObject.INSTANCE);
            }
            amountText = formatted;

        }
        valueView.setText(amountText);
    }
}
