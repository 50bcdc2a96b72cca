/*
 * Binds transaction items into rows built by ItemInflater. Each row gets the day number, a
 * lowercased month abbreviation, the location, the MCC name and a signed amount. Its status text
 * and color both depend on whether the item has an operation date. A debounced click on the row's
 * front layout sends the bound item to whatever handler onItemClick holds at click time.
 */
package corp.transactions;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.ItemObdeDexTransactionBinding;

import app.keys.ContentItem;

import adapter2.BindingListAdapter;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import app.util.DateUtils;
import app.util.StringExtKt;

import app.resources.ResourceIds;
import app.resources.StringIds;

import app.date.MonthFormatter;

import kotlin.Unit;

import obdedex.transaction.ObdeDexTransactionItem;

import money.MoneyFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Binds ObdeDexTransactionItem rows. Clicks go to onItemClick, which does nothing until
 * setOnItemClick replaces the default.
 */
public final class ObdeDexTransactionAdapter
        extends BindingListAdapter<ObdeDexTransactionItem, ItemObdeDexTransactionBinding> {
    public ObdeDexTransactionAdapter() {
        super(ItemInflater.INSTANCE);
    }
    /**
     * The wildcard lets a handler typed for any supertype of ObdeDexTransactionItem be stored
     * here.
     */
    private Function1<? super ObdeDexTransactionItem, Unit> onItemClick = DefaultItemClick.INSTANCE;

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Tests the element at position, not the item argument, which is only null-checked; the
        // two must refer to the same element for the answer to fit the item.
        return items.get(position) instanceof ObdeDexTransactionItem;
    }

    @Override
    protected void onBindViewWithBinding(View view,
                                         ObdeDexTransactionItem item,
                                         ItemObdeDexTransactionBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");

        // One calendar supplies both the day number and the month name below.
        Calendar date = DateUtils.toCalendar(item.getTransactionDate());

        Context c = view.getContext();
        final class OnFrontClick extends Lambda<Unit> implements Function0<Unit> {
            OnFrontClick() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // Reads the onItemClick field when the click fires, not when the row is bound.
                onItemClick.invoke(item);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(binding.layoutFront, new OnFrontClick());
        binding.textDay.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        TextView textView = binding.textMonth;
        String monthName = MonthFormatter.INSTANCE.getMonthAbbreviation(date,c);
        // Locale.ROOT keeps the lowercasing independent of the device locale, for example no
        // Turkish dotless-i mapping.
        monthName=monthName.toLowerCase(Locale.ROOT);
        textView.setText(monthName);
        binding.textLocation.setText(item.getLocation());
        binding.textMccName.setText(item.getMccName());
        // Expenses get a leading minus sign and other items an empty prefix; amount and currency
        // come from the item.
        MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
        // Mask 24 leaves the two zero arguments to the formatter's defaults
        binding.textAmount.setText(MoneyFormatter.format$default(moneyFormatter,
                c,
                item.getAmount(),
                item.getCurrency(),
                0,
                0,
                item.isExpense() ?"-" : StringExtKt.empty(StringCompanionObject.INSTANCE),
                24,
                null));
        // The text and the color both come from the same non-null operation-date test.
        binding.textStatus.setText(resolveStatusText(item,c));
        TextView textView0 = binding.textStatus;
        int i = resolveAmountColor(item, c);
        textView0.setTextColor(i);
    }

    /**
     * Returns a resolved color value, not a resource id. For example, an item with an operation
     * date picks status_color_with_oper_date, which ColorResolver turns into the color int.
     */
    private int resolveAmountColor(ObdeDexTransactionItem item, Context context) {
        int colorRes = (item.getOperDate() != null)
                ? StringIds.status_color_with_oper_date
                : StringIds.status_color_without_oper_date;
        return ColorResolver.resolve(context, colorRes);
    }

    private String resolveStatusText(ObdeDexTransactionItem item, Context context) {
        int textRes = (item.getOperDate() != null)
                ? ResourceIds.status_text_with_oper_date
                : ResourceIds.status_text_without_oper_date;
        String text= context.getString(textRes);
        // The non-null check lets the method promise a non-null String to setText.
        Intrinsics.checkNotNullExpressionValue(text,"getString(...)");
        return text;
    }

    public Function1<ObdeDexTransactionItem, Unit> getOnItemClick() {
        // The cast is unchecked. The stored handler may accept a supertype of
        // ObdeDexTransactionItem, so calling it with an item still works.
        return (Function1<ObdeDexTransactionItem, Unit>) onItemClick;
    }

    public void setOnItemClick(Function1<? super ObdeDexTransactionItem, Unit> onItemClick) {
        // Null handlers are rejected. The new handler also serves rows bound earlier, because
        // their click lambdas read this field.
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }
}
